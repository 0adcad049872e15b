/*
 * Small view helpers: hiding the soft keyboard, converting between dp and px with the system
 * display density, and assembling a list of IView items into one vertical container. createView
 * takes an optional leading space and header and a trailing fine print out of the list. It rounds
 * the outer corners of the items in between and can wrap the result in a ScrollView.
 */
package com.fenritra.drugs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.IView;
import com.fenritra.drugs.views.impl.FinePrintViewImpl;
import com.fenritra.drugs.views.impl.HeaderViewImpl;
import com.fenritra.drugs.views.impl.SpaceViewImpl;
import com.fenritra.drugs.views.nextViews.NextViewRoundedCorners;

import java.util.List;

public class ViewUtil {
    private ViewUtil() {
        throw new AssertionError();
    }

    /**
     * Does nothing when the view is not attached to a window and therefore has no token.
     */
    public static void closeSoftKeyboard(View view, Activity activity) {
        if (view.getApplicationWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            if (imm != null)
                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    /**
     * Removes the space, header and fine-print items from the caller's list, so the list must be
     * mutable and is changed after the call. For example, [Space, Header, A, B, C, FinePrint]
     * gives A the TOP rounding and C the BOTTOM rounding, and the views are added in that same
     * order. A single middle item gets BOTH.
     */
    public static View createView(List<IView> viewList, ViewGroup parent, boolean addAsScrollView) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false, so the parent supplies only layout params. The cast requires the
        // root of the inflated layout to be a LinearLayout.
        LinearLayout container = (LinearLayout) inflater.inflate(R.layout.list_item_view, parent, false);

        if (viewList.isEmpty())
            return container;

        if (viewList.get(0) instanceof SpaceViewImpl)
            container.addView(viewList.remove(0).createView(inflater, container));

        // A header is recognized only as the first item, or as the second item right after a
        // space.
        if (!viewList.isEmpty() && viewList.get(0) instanceof HeaderViewImpl)
            container.addView(viewList.remove(0).createView(inflater, container));

        IView finePrintView = null;

        if (!viewList.isEmpty() && viewList.get(viewList.size() - 1) instanceof FinePrintViewImpl)
            finePrintView = viewList.remove(viewList.size() - 1);

        if (!viewList.isEmpty()) {
            IView element = viewList.get(0);

            if (viewList.size() == 1)
                element.setRoundedCorners(NextViewRoundedCorners.BOTH);
            else {
                element.setRoundedCorners(NextViewRoundedCorners.TOP);
                IView lastElement = viewList.get(viewList.size() - 1);
                lastElement.setRoundedCorners(NextViewRoundedCorners.BOTTOM);
            }

            for (int i = 0; i < viewList.size(); i++)
                container.addView(viewList.get(i).createView(inflater, container));
        }

        if (finePrintView != null)
            container.addView(finePrintView.createView(inflater, container));

        if (addAsScrollView) {
            ScrollView scrollView = (ScrollView) inflater.inflate(R.layout.scroll_view, parent, false);
            scrollView.addView(container);

            return scrollView;
        }

        return container;
    }

    /**
     * Truncates toward zero. For example, 3 dp at density 2.625 gives 7.875, which becomes 7 px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // When nothing has focus, a new View is created so there is still a view to take a window
        // token from.
        if (view == null)
            view = new View(activity);

        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static int pxToDp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }
}
