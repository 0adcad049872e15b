/*
 * Describes an emphasis entry: a title, an optional image and the background and title colors,
 * read from JSON by the nested deserializer. newInstance builds an EmphasisItemViewModel from the
 * activity and the model only, without the answer listener. As in the other item models, the
 * hidden flag and the item visibleOn conditions come from JSON, while the section id and the
 * section visibility conditions are assigned later through the setters.
 */
package com.tools.library.data.model.item

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.tools.library.utils.DeserializeUtils.Companion.getJsonBoolean
import com.tools.library.utils.DeserializeUtils.Companion.getJsonString
import com.tools.library.utils.DeserializeUtils.Companion.getJsonVisibleOn
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.EmphasisItemViewModel
import com.tools.library.viewModel.item.IItemViewModel
import androidx.appcompat.app.AppCompatActivity
import java.lang.reflect.Type

class EmphasisItemModel(
    private val id: String,
    val title: String,
    val image: String? = null,
    val backgroundColor: String,
    val titleColor: String,
    private var isHidden: Boolean = false,
    private var itemVisibleOn: List<HashMap<String, Any>>?
) : IItemModel {

    override fun getId(): String = id

    override fun newInstance(
        activity: AppCompatActivity,
        listener: AnswerChangedListener?
    ): IItemViewModel {
        // The listener argument is not passed to the view model.
        return EmphasisItemViewModel(activity, this)
    }

    private var sectionId: String? = null
    private var sectionVisibleOn: List<HashMap<String, Any>>? = null

    override fun getSectionId(): String? = sectionId
    override fun getSectionVisibleOn(): List<HashMap<String, Any>>? = sectionVisibleOn

    override fun getItemVisibleOn(): List<HashMap<String, Any>>? = itemVisibleOn
    override fun isHidden(): Boolean = isHidden

    override fun setIsHidden(isHidden: Boolean) {
        this.isHidden = isHidden
    }

    override fun setItemVisibleOn(visibleOn: List<HashMap<String, Any>>) {
        this.itemVisibleOn = visibleOn
    }

    override fun setSectionId(sectionId: String) {
        this.sectionId = sectionId
    }

    /**
     * Unlike setItemVisibleOn, this accepts null and can clear the section conditions.
     */
    override fun setSectionVisibleOn(sectionVisibleOn: List<HashMap<String, Any>>?) {
        this.sectionVisibleOn = sectionVisibleOn
    }

    class EmphasisItemDeserializer : JsonDeserializer<EmphasisItemModel> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): EmphasisItemModel {
            val jsonObject = json as JsonObject
            // All fields go through DeserializeUtils helpers; the next lines rely on their
            // nullable results.
            val id = getJsonString("id", jsonObject)
            val title = getJsonString("title", jsonObject)
            val image = getJsonString("image", jsonObject)
            val backgroundColor = getJsonString("backgroundColor", jsonObject)
            val titleColor = getJsonString("titleColor", jsonObject)
            val isHidden = getJsonBoolean("isHidden", jsonObject)
            // Reads the item's visibility conditions from the same JSON object.
            val visibleOn = getJsonVisibleOn(jsonObject)

            return EmphasisItemModel(
                id!!, title!!, image, backgroundColor!!, titleColor!!, isHidden, visibleOn
            )
        }
    }
}
