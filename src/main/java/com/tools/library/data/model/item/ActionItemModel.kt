/*
 * Describes an action entry in a tool's item list, built from JSON by the nested Gson
 * deserializer. newInstance wraps the model in an ActionItemViewModel and passes the answer
 * listener along. Visibility state is kept on the model: the hidden flag and the item visibleOn
 * conditions come from JSON, while the section id and the section's visibleOn conditions are set
 * after construction through the setters. The explanation state is mutable, because the item is
 * IExpandable.
 */
package com.tools.library.data.model.item

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.tools.library.utils.DeserializeUtils.Companion.getExplanationState
import com.tools.library.utils.DeserializeUtils.Companion.getJsonString
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.item.IItemViewModel
import androidx.appcompat.app.AppCompatActivity
import java.lang.reflect.Type

class ActionItemModel(
    private val id: String,
    val title: String,
    private var isHidden: Boolean,
    override var explanationState: ExplanationState,
    override val explanation: String?,
    val icon: String?,
    val uri: String?,
    val emailSubject: String?,
    val emailBody: String?,
    val emailAttachment: String?,
    val returnID: String?,
    val actionResolver: String?,
    private var itemVisibleOn: List<HashMap<String, Any>>?
) : IItemModel, IExpandable {

    override fun getId(): String = id

    override fun newInstance(
        activity: AppCompatActivity,
        listener: AnswerChangedListener?
    ): IItemViewModel {
        return ActionItemViewModel(activity, this, listener)
    }

    /**
     * Filled in by setSectionId and setSectionVisibleOn after deserialization; both stay null
     * until then.
     */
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

    override fun setSectionVisibleOn(visibleOn: List<HashMap<String, Any>>) {
        this.sectionVisibleOn = visibleOn
    }

    class ActionItemDeserializer : JsonDeserializer<ActionItemModel> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ActionItemModel {
            val jsonObject = json as JsonObject
            // id and title are read without a presence check, so a missing key makes
            // deserialization fail.
            val id = jsonObject["id"].asString
            val title = jsonObject["title"].asString
            // A missing isHidden means the item is visible.
            val isHidden = if (jsonObject.has("isHidden")) {
                val isHidden = jsonObject["isHidden"].asBoolean
                isHidden
            } else {
                false
            }
            val icon = getJsonString("icon", jsonObject)
            var uri = getJsonString("uri", jsonObject)

            // "url" is accepted as a fallback key for the uri
            if (uri.isNullOrEmpty()) {
                uri = getJsonString("url", jsonObject)
            }

            val emailSubject = getJsonString("emailSubject", jsonObject)
            val emailBody = getJsonString("emailBody", jsonObject)
            val emailAttachment = getJsonString("emailAttachment", jsonObject)
            val explanation = getJsonString("explanation", jsonObject)
            val returnID = getJsonString("returnID", jsonObject)
            val actionResolver = getJsonString("actionResolver", jsonObject)
            // getExplanationState reads the explanation display state from the same object.
            val explanationState = getExplanationState(jsonObject)
            // The TypeToken keeps the generic list-of-maps type. Gson's default handling then
            // gives the map values plain types, such as Double for numbers.
            val visibleOnType = object : TypeToken<List<HashMap<String, Any>?>?>() {}.type
            val visibleOn =
                Gson().fromJson<List<HashMap<String, Any>>>(jsonObject["visibleOn"], visibleOnType)
            return ActionItemModel(
                id, title, isHidden, explanationState, explanation, icon, uri,
                emailSubject, emailBody, emailAttachment, returnID, actionResolver, visibleOn
            )
        }
    }
}
