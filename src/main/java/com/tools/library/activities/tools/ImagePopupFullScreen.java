/*
 * Shows a single image full screen on a black background, zoomable through PhotoView, with a close
 * button whose label the caller supplies. Callers build the launch intent with one of the two
 * createIntent overloads. One carries a drawable resource id. The other carries a string, which is
 * tried first as a drawable name and otherwise loaded with Picasso. onCreate reads the image and
 * label from saved state when present, else from the intent extras, and onSaveInstanceState writes
 * them back under the same keys. The close button, the back press and the home menu item each end
 * in supportFinishAfterTransition, so a shared-element transition can run in reverse.
 */
package com.tools.library.activities.tools;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;

import com.github.chrisbanes.photoview.PhotoView;
import com.tools.library.R;
import com.tools.library.activities.BaseActivity;

import com.squareup.picasso.Picasso;

import androidx.appcompat.app.ActionBar;

import androidx.core.view.ViewCompat;

public class ImagePopupFullScreen extends BaseActivity {
    /**
     * These keys serve both the intent extras and the saved state: IMAGE_ID holds an int resource
     * id, IMAGE a string, CLOSE the button label.
     */
    public static String IMAGE_ID = "image_id";
    public static String IMAGE = "image";
    public static String CLOSE = "close";

    private PhotoView mPhotoView;

    private ColorDrawable colorDrawable;

    private Button mCloseFullScreenButton;

    private String mImage;
    private int mImageId;
    private String mCloseTitle;

    private RelativeLayout relativeLayout;

    /**
     * Passes a drawable resource id. onCreate also turns the id into the view's transition name,
     * so the launching screen must use the same string for the shared element.
     */
    public static Intent createIntent(Context context, int imageId, String closeTitle) {
        Intent intent = new Intent(context, ImagePopupFullScreen.class);

        intent.putExtra(IMAGE_ID, imageId);
        intent.putExtra(CLOSE, closeTitle);

        return intent;
    }

    /**
     * The string may be a drawable name in this package or anything Picasso can load. The drawable
     * lookup is tried first.
     */
    public static Intent createIntent(Context context, String imageUrl, String closeTitle) {
        Intent intent = new Intent(context, ImagePopupFullScreen.class);

        intent.putExtra(IMAGE, imageUrl);
        intent.putExtra(CLOSE, closeTitle);

        return intent;
    }

    public static void finishScreen(ImagePopupFullScreen imagePopupFullScreen) {
        imagePopupFullScreen.returnAnimation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_popup_full_screen);

        mPhotoView = findViewById(R.id.image_popup_fullscreen);
        mCloseFullScreenButton = findViewById(R.id.close_fullscreen_button);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.hide();
        }

        Bundle extras = getIntent().getExtras();

        // After recreation, saved state takes precedence over the intent. IMAGE_ID is checked
        // before IMAGE, so if both keys are present the resource id is used.
        if (savedInstanceState != null) {
            mCloseTitle = savedInstanceState.getString(CLOSE);
            if (savedInstanceState.containsKey(IMAGE_ID)) {
                mImageId = savedInstanceState.getInt(IMAGE_ID);
            } else if (savedInstanceState.containsKey(IMAGE)) {
                mImage = savedInstanceState.getString(IMAGE);
            }
        } else {
            // This relies on non-null extras, which both createIntent overloads always supply.
            if (extras.containsKey(IMAGE_ID)) {
                mImageId = extras.getInt(IMAGE_ID);
            } else if (extras.containsKey(IMAGE)) {
                mImage = extras.getString(IMAGE);
            }
            mCloseTitle = extras.getString(CLOSE);
        }

        // A null or empty string selects the resource-id path, so a string launch with an empty
        // value falls back to mImageId, which defaults to 0.
        if (TextUtils.isEmpty(mImage)) {
            ViewCompat.setTransitionName(mPhotoView, String.valueOf(mImageId));
            mPhotoView.setImageResource(mImageId);
        } else {
            ViewCompat.setTransitionName(mPhotoView, String.valueOf(mImage));
            // getIdentifier returns 0 when no drawable of that name exists. For example, "photo"
            // finds an id only if res/drawable has photo, and otherwise the string goes to
            // Picasso.
            int drawableId = getResources().getIdentifier(mImage, "drawable", getPackageName());
            if (drawableId != 0) {
                mPhotoView.setImageResource(drawableId);
            } else {
                ViewCompat.setTransitionName(mPhotoView, mImage);
                // The null callback means load success and failure are not reported back.
                Picasso.get().load(mImage)
                        .into(mPhotoView, null);
            }
        }

        mCloseFullScreenButton.setText(mCloseTitle);

        mCloseFullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishScreen(ImagePopupFullScreen.this);
            }
        });

        relativeLayout = findViewById(R.id.main_background);

        // The black background is built in code rather than taken from the layout.
        colorDrawable = new ColorDrawable(Color.BLACK);
        relativeLayout.setBackground(colorDrawable);

        initBackpress();
    }

    private void initBackpress() {
        // Binding the callback to this activity removes it automatically on destroy. It starts
        // enabled, so it replaces the default back behaviour.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finishScreen(ImagePopupFullScreen.this);
                finish();
            }
        });
    }

    //Start activity return to startPosition
    private void returnAnimation() {
        supportFinishAfterTransition();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases view and string references after the activity is destroyed.
        mPhotoView = null;
        relativeLayout = null;
        colorDrawable = null;
        mCloseFullScreenButton = null;
        mImage = null;
        mCloseTitle = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            returnAnimation();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The close button is made visible again on every resume.
        mCloseFullScreenButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(CLOSE, mCloseTitle);
        // This repeats the branch in onCreate. An empty image string saves the resource id,
        // otherwise the string is saved, so restoring takes the same path as the first launch.
        if (TextUtils.isEmpty(mImage)) {
            outState.putInt(IMAGE_ID, mImageId);
        } else {
            outState.putString(IMAGE, mImage);
        }
    }
}
