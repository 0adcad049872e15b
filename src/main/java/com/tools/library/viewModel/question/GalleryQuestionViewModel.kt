/*
 * Turns the model's images into a list of image item view models and shows a tapped image
 * fullscreen with a shared-element transition. During construction, each entry of model.images
 * becomes a GalleryQuestionImageViewModel sized by model.maxHeight, and the list is handed to a
 * BindingAdapter2 keyed to BR.item. The layout then binds that adapter through
 * galleryQuestionLastAdapter, which configures the RecyclerView. Item taps read the currently
 * bound item and open only local images or remote images that have finished loading. setAnswer is
 * empty, so this question records no answer.
 */
package com.tools.library.viewModel.question

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.BindingViewHolder
import adapter.BindableItem
import adapter.BindingAdapter2
import com.tools.library.BR
import com.tools.library.R
import com.tools.library.activities.tools.ImagePopupFullScreen
import com.tools.library.data.model.question.GalleryQuestionModel
import com.tools.library.databinding.GalleryQuestionImageLayoutBinding
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.GalleryQuestionImageViewModel
import androidx.core.app.ActivityOptionsCompat
import androidx.appcompat.app.AppCompatActivity

open class GalleryQuestionViewModel<E : GalleryQuestionModel>(context: Context, model: E, listener: AnswerChangedListener) :
    AbstractQuestionViewModel<E>(context, model, listener) {
    /**
     * Null only until init calls createLastAdapter; the layout reads it, but only this class sets
     * it.
     */
    var lastAdapter: BindingAdapter2? = null
        private set
    private val TAG = GalleryQuestionViewModel::class.java.canonicalName
    private val galleryQuestionImageViewModels = mutableListOf<GalleryQuestionImageViewModel>()
    /**
     * Registered for GalleryQuestionImageViewModel items; onCreate attaches one listener per view
     * holder, and the listener reads holder.binding at tap time, so a recycled holder opens
     * whichever item it currently shows.
     */
    private val onImageClick: BindableItem = object : BindableItem(R.layout.gallery_question_image_layout) {
        override fun onCreate(holder: BindingViewHolder) {
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The context must be a AppCompatActivity, otherwise this cast throws on the first tap.
                    val activity = this@GalleryQuestionViewModel.context as AppCompatActivity
                    val imageView = view.findViewById<View>(R.id.gallery_question_image) as ImageView
                    val item = (holder.binding as GalleryQuestionImageLayoutBinding).item
                    // The bound item must already be set when a tap arrives.
                    val isNotURL = !item!!.isURL
                    // Remote images are only opened once they have been loaded
                    if (isNotURL || item.isImageLoaded) {
                        startFullscreenImagePreview(activity, imageView, item.image)
                    }
                }
            })
        }
    }

    init {
        createLastAdapter()
    }

    private fun createLastAdapter() {
        for (s in model.images) galleryQuestionImageViewModels.add(
            GalleryQuestionImageViewModel(
                s,
                model.maxHeight
            )
        )
        val adapter = BindingAdapter2(BR.item, galleryQuestionImageViewModels)
        adapter.itemTypes.put(GalleryQuestionImageViewModel::class.java, onImageClick)
        lastAdapter = adapter
    }

    private fun startFullscreenImagePreview(activity: Activity, view: ImageView, imageURL: String) {
        var closeLabel = model.closeTitle
        if (TextUtils.isEmpty(model.closeTitle)) {
            closeLabel = context.getString(R.string.close)
        }
        // imageURL is also the transition name passed for the tapped ImageView.
        activity.startActivity(
            ImagePopupFullScreen.createIntent(context, imageURL, closeLabel ?: ""),
            ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, imageURL).toBundle()
        )
    }

    override fun setAnswer(d: Double?) {
    }

    companion object {
        @BindingAdapter("galleryQuestionLastAdapter")
        @JvmStatic
        fun galleryQuestionLastAdapter(recyclerView: RecyclerView, adapter: BindingAdapter2) {
            // Precondition: the RecyclerView must already have a LinearLayoutManager, or this cast
            // throws.
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager

            linearLayoutManager.setItemPrefetchEnabled(true)
            // The initial prefetch count matters when this list is nested inside another scrolling
            // RecyclerView.
            linearLayoutManager.setInitialPrefetchItemCount(3)
            recyclerView.setHasFixedSize(true)
            recyclerView.setAdapter(adapter)
        }
    }
}
