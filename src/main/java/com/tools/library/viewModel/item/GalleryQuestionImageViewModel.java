/*
 * Sizes a gallery question's ImageView and loads its picture with Picasso through a data-binding
 * adapter. The view model holds the image reference and a height in dp. The adapter first looks
 * the reference up as a drawable resource name. If no drawable matches, the reference is loaded as
 * a remote address, with a placeholder and an error image, and the outcome is recorded in the
 * loaded flag. For a local drawable, the view's width is set from the drawable's aspect ratio
 * before loading, so the image fills the requested height without distortion.
 */
package com.tools.library.viewModel.item;

import com.squareup.picasso.Callback;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.tools.library.R;
import com.tools.library.utils.ViewUtil;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import androidx.core.view.ViewCompat;

public class GalleryQuestionImageViewModel {

    /**
     * Either a drawable resource name or an http/https address; the binding adapter tells them
     * apart with a resource lookup.
     */
    private String mImage;
    /**
     * Height in dp; loadImage converts it to pixels before applying it to the view's layout
     * params.
     */
    private int mImageHeight;
    /**
     * Set only by the Picasso callback for remote images, true on success and false on error;
     * local drawables leave it untouched.
     */
    private boolean mIsImageLoaded = false;

    public GalleryQuestionImageViewModel(String image, int imageHeight) {
        mImage = image;
        mImageHeight = imageHeight;
    }

    @BindingAdapter("imageViewModel")
    public static void loadImage(ImageView imageView, GalleryQuestionImageViewModel imageViewModel) {
        Context context = imageView.getContext();
        int imageHeight = (int) ViewUtil.convertDpToPixel(imageViewModel.getImageHeight(), context);
        imageView.getLayoutParams().height = imageHeight;
        imageView.requestLayout();

        // The image reference doubles as the shared-element transition name, so two views showing
        // the same image get the same name.
        ViewCompat.setTransitionName(imageView, imageViewModel.getImage());

        // getIdentifier returns 0 when no drawable has this name, which is what sends the
        // reference down the remote branch below.
        int resId = context.getResources().getIdentifier(imageViewModel.getImage(), "drawable", context.getPackageName());
        int color = ContextCompat.getColor(context, R.color.unit_color);

        if (resId == 0) {
            //not found in resources, is external link

            RequestCreator request = Picasso.get().load(imageViewModel.getImage());
            ColorDrawable placeholder = new ColorDrawable(color);
            request.placeholder(placeholder);
            int errorResId = R.drawable.internet_warning;
            if (errorResId == 0) {
                throw new IllegalArgumentException("Error image resource invalid.");
            }
            // Shown in place of the picture when the remote load fails; the colour placeholder
            // covers only the time while loading.
            request.error(errorResId);
            request.into(imageView, new Callback() {

                @Override
                public void onSuccess() {
                    imageViewModel.setImageLoaded(true);
                }

                @Override
                public void onError(Exception e) {
                    imageViewModel.setImageLoaded(false);
                }
            });
        } else {
            //found in resources

            int imageDrawableHeight = ContextCompat.getDrawable(context, resId).getMinimumHeight();
            int imageDrawableWidth = ContextCompat.getDrawable(context, resId).getMinimumWidth();

            // Width = height divided by the drawable's height/width ratio, so a wide drawable gets
            // a wider view at the same height.
            imageView.getLayoutParams().width = calculateImageWidth(imageHeight, imageDrawableHeight, imageDrawableWidth);
            imageView.requestLayout();

            Picasso loader = Picasso.get();

            if (resId == 0) throw new IllegalArgumentException("Resource ID must not be zero.");
            RequestCreator request = loader.load(resId);
            ColorDrawable placeholder = new ColorDrawable(color);
            request.placeholder(placeholder);
            // fit() scales the drawable to the view's measured size, which the width and height
            // set above determine.
            request.fit();
            request.into(imageView, null);
        }
    }

    /**
     * Example: desiredHeight 300 px, drawable 100 high and 200 wide gives ratio 0.5 and width 600
     * px. A zero vectorWidth makes the ratio infinite and the width 0; a zero vectorHeight makes
     * the division infinite, which the int cast turns into Integer.MAX_VALUE.
     */
    public static int calculateImageWidth(int desiredHeight, double vectorHeight, double vectorWidth) {
        double ratio = vectorHeight / vectorWidth;

        return (int) (desiredHeight / ratio);
    }

    public String getImage() {
        return mImage;
    }

    public int getImageHeight() {
        return mImageHeight;
    }

    public boolean isImageLoaded() {
        return mIsImageLoaded;
    }

    public void setImageLoaded(boolean isImageLoaded) {
        mIsImageLoaded = isImageLoaded;
    }

    /**
     * True only for http or https addresses; a drawable resource name gives false.
     */
    public boolean isURL() {
        return URLUtil.isHttpsUrl(mImage) || URLUtil.isHttpUrl(mImage);
    }
}
