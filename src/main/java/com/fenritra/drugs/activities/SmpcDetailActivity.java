/*
 * Shows one SmPC chapter of a drug as styled HTML in a WebView, inside a fragment that a small
 * host activity creates. newIntent packs a drug uuid and a chapter key into extras, and the
 * activity's onCreate hands them to the fragment on first creation only. The fragment's onCreate
 * loads the Drug and picks the chapter's title and HTML through the switch helpers; onCreateView
 * then needs those fields. It wraps the HTML with CSS, an optional dosing-tool banner and an
 * optional disclaimer, and loads the result as base64 data. Link taps and the share menu item go
 * through UrlUtil and send analytics events.
 */
package com.fenritra.drugs.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.components.MissingDependencyException;
import com.fenritra.drugs.R;
import com.fenritra.drugs.app.analytics.CrashAnalytics;
import com.fenritra.drugs.data.model.Drug;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.ColorUtil;
import com.fenritra.drugs.utils.DrugUtil;
import com.fenritra.drugs.utils.ThemeUtils;
import com.fenritra.drugs.utils.UrlUtil;

import java.security.InvalidParameterException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Activity that only hosts one SmpcDetailFragment in R.id.fragment_container; all drug loading,
 * rendering and link handling happen in the fragment.
 */
public class SmpcDetailActivity extends Hilt_SmpcDetailActivity {

    /**
     * The extras use the fragment's own key constants, so onCreate can read them back unchanged.
     * TOOL_ID and TOOL_TITLE are not set, so they read back as null and getDosingTool renders no
     * banner for an activity started this way.
     */
    public static Intent newIntent(@NonNull Context packageContext, @NonNull String drugUuid, @NonNull String smpcChapter) {
        Intent intent = new Intent(packageContext, SmpcDetailActivity.class);

        Bundle extras = new Bundle();
        extras.putString(SmpcDetailFragment.DRUG_UUID, drugUuid);
        extras.putString(SmpcDetailFragment.SMPC_CHAPTER, smpcChapter);

        intent.putExtras(extras);

        return intent;
    }

    /**
     * Holds the same eleven chapter keys that getTitle, getContent and getChapterAnalyticsString
     * switch on. Any other string takes their default branch, which logs an
     * InvalidParameterException and falls back to the dosing chapter.
     */
    public static final List<String> SPC_CHAPTERS =
        Arrays.asList("indications",
            "contraindications",
            "dosing",
            "warnings",
            "interactions",
            "pregnancy",
            "driving",
            "undesirable",
            "overdose",
            "pharmacodynamic",
            "pharmacokinetic");


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smpc_detail);

        // Setup toolbar
        Toolbar toolbar = findViewById(R.id.detail_toolbar);
        setSupportActionBar(toolbar);

        // Show the Up button in the actionBar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // savedInstanceState is non-null when there is fragment state
        // saved from previous configurations of this activity
        // (e.g. when rotating the screen from portrait to landscape).
        // In this case, the fragment will automatically be re-added
        // to its container so we don't need to manually add it.
        if (savedInstanceState == null) {
            // A missing extra reads as null. Tool id and title may be null. The chapter key may
            // not, because getTitle switches on it and a switch on a null String throws
            // NullPointerException.
            String drugUuid = getIntent().getStringExtra(SmpcDetailFragment.DRUG_UUID);
            String toolId = getIntent().getStringExtra(SmpcDetailFragment.TOOL_ID);
            String toolTitle = getIntent().getStringExtra(SmpcDetailFragment.TOOL_TITLE);
            String smpcChapter = getIntent().getStringExtra(SmpcDetailFragment.SMPC_CHAPTER);
            // Create the detail fragment and add it to the activity
            // using a fragment transaction.
            setTitle(SmpcDetailFragment.getTitle(this, smpcChapter));

            SmpcDetailFragment fragment = SmpcDetailFragment.newInstance(
                drugUuid,
                toolId,
                toolTitle,
                smpcChapter);

            // commit() is asynchronous, so the fragment's onCreate runs later and resolves the
            // drug from its own arguments, not from this activity.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the activity. The result of super is still returned, so the item is not
        // reported as consumed here.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * A fragment showing one SmPC chapter of a drug in a WebView.
     */
    public static class SmpcDetailFragment extends Hilt_SmpcDetailActivity_SmpcDetailFragment {
        /**
         * The fragment argument representing the item ID that this fragment
         * represents.
         */
        public static final String DRUG_UUID = "drug_uuid";
        /**
         * Argument keys shared by newIntent, the activity's onCreate and both newInstance
         * overloads; the keys must match across all of them.
         */
        public static final String TOOL_ID = "tool_id";
        public static final String TOOL_TITLE = "tool_title";
        public static final String SMPC_CHAPTER = "smpc_chapter";
        /**
         * Filled by Hilt injection before use; the share action and the link handler use it to
         * send analytics events.
         */
        @Inject public AnalyticsUtil analyticsUtil;

        /**
         * Kept so onDestroyView can remove the same instance. It stays null when the device has no
         * WebView feature, because no provider is added then.
         */
        private MenuProvider menuProvider = null;

        /**
         * Read from R.bool.is_tablet in onViewCreated; only when it is true does the fragment set
         * the action bar title itself.
         */
        private boolean mIsMultiPane;

        /**
         * mTitle through mSmpcChapter are all set in onCreate from the arguments. onCreateView and
         * the menu read them, so they must be filled before the view is built.
         */
        private String mTitle;
        private String mText;
        private String mToolId;
        private String mToolTitle;
        private Drug mDrug;
        private String mSmpcChapter;

        //
        // Lifecycle
        //
        public SmpcDetailFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given drug, dosing tool and chapter.
         */
        public static SmpcDetailFragment newInstance(@NonNull String drugUuid, String toolId, String toolTitle, @NotNull String smpcChapter) {
            // Tool id and title may be null. getDosingTool then returns an empty string and no
            // banner is shown.
            SmpcDetailFragment fragment = new SmpcDetailFragment();
            Bundle arguments = new Bundle();
            arguments.putString(DRUG_UUID, drugUuid);
            arguments.putString(TOOL_ID, toolId);
            arguments.putString(TOOL_TITLE, toolTitle);
            arguments.putString(SMPC_CHAPTER, smpcChapter);
            fragment.setArguments(arguments);
            return fragment;
        }

        /**
         * Same as the other overload without tool id and title, so the page never shows the
         * dosing-tool banner.
         */
        public static SmpcDetailFragment newInstance(@NonNull Context context, @NonNull String drugUuid, @NonNull String smpcChapter) {
            SmpcDetailFragment fragment = new SmpcDetailFragment();
            Bundle arguments = new Bundle();
            arguments.putString(DRUG_UUID, drugUuid);
            arguments.putString(SMPC_CHAPTER, smpcChapter);
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // With no arguments every field stays null. Rendering in onCreateView reads mDrug and
            // mText, so this fragment must always be created through newInstance.
            Bundle arguments = getArguments();
            if (arguments != null) {
                String drugUuid = arguments.getString(DRUG_UUID);


                // Resolves the uuid to a Drug through DrugUtil. Later steps read mDrug.spc and
                // mDrug.registeredName directly, so the lookup must yield a drug.
                mDrug = DrugUtil.Companion.getDrug(databaseHelperWrapper.getDatabaseHelper(), drugUuid);


                mToolId = arguments.getString(TOOL_ID);
                mToolTitle = arguments.getString(TOOL_TITLE);
                mSmpcChapter = arguments.getString(SMPC_CHAPTER);

                // getContext() is available here because onAttach has already run, and getTitle
                // needs it to resolve the localized string.
                mTitle = SmpcDetailFragment.getTitle(getContext(), mSmpcChapter);
                // mText is the chapter's HTML taken from the drug. For example, "warnings" gives
                // drug.spc.warnings, which getStyledHtml later wraps into a full page.
                mText = SmpcDetailFragment.getContent(mDrug, mSmpcChapter);

            }
        }

        @Override
        public void onAttach(Context context){
            super.onAttach(context);
            // Assumes the host is an AppCompatActivity, because the cast throws otherwise. The Up
            // arrow is turned on here and turned off again in onDetach, so the pair brackets the
            // fragment's attachment.
            ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }

        @Override
        public void onDetach(){
            super.onDetach();
            // Turns off the Up arrow that onAttach turned on, so a host that shows this fragment
            // only for a while does not keep it afterwards.
            ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
        }

        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            // On phones the title comes from SmpcDetailActivity.onCreate calling setTitle. On
            // tablets the fragment writes mTitle to the host's action bar itself. onViewCreated
            // only runs when onCreateView returned a view.
            mIsMultiPane = getResources().getBoolean(R.bool.is_tablet);
            AppCompatActivity activity = ((AppCompatActivity)getActivity());


            if (mIsMultiPane && activity != null && activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setTitle(mTitle);
            }
        }


        /**
         * Builds the options menu used while the view is resumed: it inflates
         * menu_drug_detail_option and handles Up and share. Any other item returns false and is
         * left to other handlers.
         */
        private MenuProvider createMenuProvider() {
            return new MenuProvider() {
                @Override
                public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                    menuInflater.inflate(R.menu.menu_drug_detail_option, menu);
                }

                @Override
                public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                    int menuItemId = menuItem.getItemId();

                    if (menuItemId == android.R.id.home) {
                        // Up is routed through the back-press dispatcher, so any registered back
                        // callbacks run before the fragment or activity is popped.
                        requireActivity().getOnBackPressedDispatcher().onBackPressed();
                        return true;
                    } else if (menuItemId == R.id.action_share_drug) {
                        // The shared link is built from the drug's registered name, its id and the
                        // chapter key in lower case. The keys in SPC_CHAPTERS are already lower
                        // case, so "dosing" stays "dosing".
                        Uri intentUrl = UrlUtil.Companion.createDrugWebLink(requireContext(), mDrug.registeredName, mDrug.id, mSmpcChapter.toLowerCase());

                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, intentUrl.toString());
                        sendIntent.setType("text/plain");

                        // A null title gives the system chooser its default heading; startActivity
                        // runs before the analytics event is sent.
                        Intent shareIntent = Intent.createChooser(sendIntent, null);
                        startActivity(shareIntent);
                        HashMap<String, String> analyticsAttrs = new HashMap<String, String>();
                        // Records which chapter and drug were shared, under the drugSmpcShared
                        // event. The chapter goes through getChapterAnalyticsString, so an unknown
                        // key is logged and reported as dosing.
                        analyticsAttrs.put(getString(R.string.smpcChapterAttr), getChapterAnalyticsString(getContext(), mSmpcChapter));
                        analyticsAttrs.put(getString(R.string.drugNameAttr), mDrug.registeredName);
                        analyticsUtil.sendEvent(getString(R.string.drugSmpcShared), analyticsAttrs);

                        return true;
                    } else {
                        return false;
                    }
                }
            };
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Stays null when there is no container or no WebView feature. A null view means the
            // framework skips onViewCreated, and the menu provider is never added.
            View rootView = null;
            if (container != null) {
                // Devices without the WebView system feature get a dialog pointing to the Play
                // Store instead of the page, and a MissingDependencyException is logged to crash
                // analytics.
                if (!requireContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_WEBVIEW)) {
                    showAlertDialog(createMissingWebViewDialog());
                    CrashAnalytics.logException(new MissingDependencyException("User is missing WebView"));
                } else {
                    menuProvider = createMenuProvider();
                    // Tied to the view lifecycle and shown only while RESUMED, so the share and Up
                    // items disappear when the fragment is paused. onDestroyView also removes the
                    // provider by hand.
                    requireActivity().addMenuProvider(menuProvider, getViewLifecycleOwner(), Lifecycle.State.RESUMED);

                    // The inflated layout's root is the WebView itself
                    WebView webView = (WebView) inflater.inflate(R.layout.activity_webview, container, false);
                    rootView = webView;

                    webView.setWebViewClient(new WebViewClient() {

                        @Override
                        public boolean shouldOverrideUrlLoading (WebView webView, WebResourceRequest webResourceRequest) {
                            Uri url = webResourceRequest.getUrl();
                            if (TextUtils.isEmpty(url.getQueryParameter("from"))) {
                                HashMap<String, String> analyticsAttrs = new HashMap<String, String>();
                                analyticsAttrs.put(getString(R.string.foundAtAttr), mDrug.registeredName);
                                // The last path segment is reported as the tool id. For a link
                                // ending in /tool/abc the attribute is "abc".
                                analyticsAttrs.put(getString(R.string.toolIdAttr), url.getLastPathSegment());
                                analyticsAttrs.put(getString(R.string.linkAttr), url.toString());
                                analyticsUtil.sendEvent(getString(R.string.openedBiengiveToolEvent), analyticsAttrs);
                                // Tags the link with the drugDetail string as its origin before
                                // handing it on. This only happens for untagged links, so a link
                                // is never tagged twice.
                                url = url.buildUpon().appendQueryParameter("from", getString(R.string.drugDetail)).build();
                                return UrlUtil.Companion.handleUrl(requireContext(), url.toString());
                            }
                            return UrlUtil.Companion.handleUrl(requireContext(), url.toString());
                        }
                    });
                    // Declares UTF-8 as the default text encoding, matching the charset given in
                    // the MIME type passed to loadData.
                    webView.getSettings().setDefaultTextEncodingName("utf-8");
                    // The page is passed base64-encoded, so characters such as '#' and '%' in the
                    // drug text are not read as URL syntax by loadData. getBytes uses the platform
                    // charset, which is UTF-8 on Android.
                    webView.loadData(
                            Base64.encodeToString(getStyledHtml(mText).getBytes(), Base64.NO_PADDING),
                            "text/html; charset=UTF-8",
                            "base64"
                    );
                    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }
            }
            return rootView;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Removes the provider that onCreateView added. It is null when the WebView branch was
            // skipped, and then nothing is removed.
            if (menuProvider != null) {
                requireActivity().removeMenuProvider(menuProvider);
            }
        }

        //
        // General
        //
        private String addDisclaimerWithStyle() {
            // Returns an empty string when the drug's disclaimer is null or empty, so no box is
            // drawn. Otherwise it builds a two-row table: the first row's cell gets the
            // exclamation-mark class defined in getStyledHtml, and the second holds the disclaimer
            // HTML inserted as-is.
            if (TextUtils.isEmpty(mDrug.spc.disclaimer)) {
                return "";
            }
            ColorUtil.Companion companion = ColorUtil.Companion;
            String disclaimerBackgroundColor = companion.colorToRGBA(requireContext(), R.color.custom_syntax_info);
            String disclaimerFontColor = companion.colorToRGBA(requireContext(), R.color.custom_syntax_accent);

            return "<table " +
                    "style=\"" +
                    "background-color: " + disclaimerBackgroundColor +"; " +
                    "border-radius: 12px; " +
                    "border: none; " +
                    "font-size: 14px;\"" +
                    "<tr>" +
                    "<td class=\"exclamation-mark\" " +
                    "style=\"" +
                    "color: " + disclaimerFontColor + "; " +
                    "border: none; " +
                    "vertical-align: middle; " +
                    "horizontal-align: middle;\">" +
                    "</td>" +
                    "</tr>" +
                    "<tr>" +
                    "<td " +
                    "style=\"" +
                    "padding: 4px 16px 12px 16px; " +
                    "border: none; " +
                    "font-size: 14px;\">" +
                    " " + mDrug.spc.disclaimer + "" +
                    "</td>" +
                    "</tr>" +
                    "</table>";
        }

        /**
         * Builds the whole page: a head holding the CSS, then a body with the dosing-tool banner,
         * the disclaimer box and the chapter content, in that order. Each part is plain string
         * concatenation, so content is rendered as HTML markup. Colors are resolved from resources
         * to rgba strings through ColorUtil on every call.
         */
        private String getStyledHtml(String content) {
            ColorUtil.Companion companion = ColorUtil.Companion;
            String dosingToolBackgroundColor = companion.colorToRGBA(requireContext(), R.color.custom_syntax_info);
            String disclaimerTextColor =  companion.colorToRGBA(requireContext(), R.color.custom_syntax_accent);
            String drugLinkTextColor = companion.colorToRGBA(requireContext(), R.color.custom_syntax_additional);
            String drugLinkBackgroundColor = companion.colorToRGBA(requireContext(), R.color.blue_primary);



            // Defines the exclamation-mark and drug-tool-link classes used by the disclaimer and
            // link markup, plus base body, list and table rules. The dark-mode block is appended
            // last, so inside its media query it overrides the earlier body, table and link
            // colors.
            String css = ""
                    + ".exclamation-mark {"
                    + "padding: 12px 12px 4px 16px;"
                    + "font-size: 16px;"
                    + "line-height: 1.5;"
                    + "}"
                    + ".exclamation-mark:before {"
                    + "content: '\\0021';"
                    + "font-weight: bold;"
                    + "height: 22px;"
                    + "width: 22px;"
                    + "display: block;"
                    + "border: 2px solid " + disclaimerTextColor + ";"
                    + "border-radius: 50%;"
                    + "text-align: center;"
                    + "background: " + dosingToolBackgroundColor + ";"
                    + "color: " + disclaimerTextColor + ";"
                    + "float: left;"
                    + "}"
                    + ".drug-tool-link {"
                    + "background-color:" + drugLinkBackgroundColor + " ;"
                    + "color:" + drugLinkTextColor + ";"
                    + "text-decoration: none;"
                    + "border-radius: 8px;"
                    + "padding: 0px 8px 0px 8px;"
                    + "}"
                    + "body { "
                    + "font-family: sans-serif; "
                    + "font-size: 16px; "
                    + "padding: 10px 8px 10px 8px; "
                    + "}"
                    + "ol, ul, il { "
                    + "margin-left: -20px; "
                    + "}"
                    + "table { "
                    + "border-collapse:collapse; "
                    + "margin: 5px 0 20px 0; "
                    + "}"
                    + "table, th, td { "
                    + "border: 1px solid black; "
                    + "font-size: 16px; "
                    + "}"
                    + "td { "
                    + "vertical-align: top; "
                    + "}"
                    + addDarkModeSupport()
                    + "";

            String style = "<style type=\"text/css\">" + css + "</style>";
            String head = "<head>" + style + "</head>";
            // Empty unless both tool id and tool title are set, so the body then starts with the
            // disclaimer or the content.
            String mToolTag = getDosingTool();
            return "" +
                    "" + head +
                    "<body>" +
                        "" + mToolTag +
                        "" + addDisclaimerWithStyle() +
                        "" + content +
                    "</body>";
        }

        /**
         * Returns an empty string unless ThemeUtils reports dark mode as both supported and
         * active. The rules are also wrapped in a prefers-color-scheme: dark media query, so they
         * take effect only when the WebView itself reports a dark scheme.
         */
        private String addDarkModeSupport() {
            String darkModeCss = "";
            if (ThemeUtils.Companion.isDarkModeSupported() && ThemeUtils.Companion.isDarkMode(requireContext())) {
                ColorUtil.Companion companion = ColorUtil.Companion;
                String rgbaDrugLinkTextColor = companion.colorToRGBA(requireContext(), R.color.custom_syntax_additional);
                String rgbaDarkThemeBackgroundColor = companion.colorToRGBA(requireContext(), R.color.cyberspace_blue);
                String rgbaDarkThemeTextColor = companion.colorToRGBA(requireContext(), R.color.white);
                darkModeCss = ""
                        + "@media (prefers-color-scheme: dark) {"
                        + "body { "
                        + "background-color: " + rgbaDarkThemeBackgroundColor + "; "
                        + "color: " + rgbaDarkThemeTextColor + "; "
                        + "}"
                        + "table, "
                        + "th, "
                        + "td { "
                        + "border: 1px solid " + rgbaDarkThemeTextColor + ";"
                        + "}"
                        + "a { "
                        + "color: " + rgbaDrugLinkTextColor + ";"
                        + "}"
                        + "}";
            }
            return darkModeCss;
        }

        /**
         * Returns an empty string when either the tool id or the tool title is empty. Otherwise it
         * renders a banner: a full-width anchor wrapping a one-row table with a 29-pixel inline
         * icon, the tool title and a rounded "open" label.
         */
        private String getDosingTool() {
            if (TextUtils.isEmpty(mToolId) || TextUtils.isEmpty(mToolTitle)) {
                return "";
            }
            ColorUtil.Companion companion = ColorUtil.Companion;
            String backgroundColor = companion.colorToRGBA(requireContext(), R.color.custom_syntax_additional);
            String linkBackgroundColor = companion.colorToRGBA(requireContext(), R.color.blue_light);
            String titleColor = companion.colorToRGBA(requireContext(), R.color.white);
            // The link uses the app's own URL scheme with host "tool", the tool id as path, and
            // resetStack=0, from=SmPC and the drug name as query. For tool id "t1" the path is
            // //tool/t1. A tap goes through shouldOverrideUrlLoading to UrlUtil.handleUrl.
            String drugToolLinkTag = "<a href=\""+getString(R.string.urlScheme)+"://tool/"+this.mToolId+"?resetStack=0&from=SmPC&drug= "+mDrug.registeredName+"\" " +
                    "style=\"" +
                    "display: block; " +
                    "text-decoration: none; " +
                    "user-select: none; " +
                    "-webkit-tap-highlight-color: rgba(255, 255, 255, 0); " +
                    "color: " + titleColor + ";\"" +
                    ">" +
                    "<table " +
                        "border=\"0\" " +
                        "cellpadding=\"0\" " +
                        "cellspacing=\"0\" " +
                        "style=\"" +
                            "left: 16px; " +
                            "right: 16px; " +
                            "padding: 8px 10px 8px 10px; " +
                            "background-color: " + linkBackgroundColor + "; " +
                            "border-radius: 8px; " +
                            "border: 0; " +
                            "border-collapse: inherit;\" " +
                            "width=\"100%\">" +
                        "<tbody>" +
                            "<tr style=\"border: none; vertical-align: middle;\">" +
                                "<td align=\"left\" style=\"border: none; vertical-align: middle;\" width=\"29\">" +
                                    "<img " +
                                        "style=\"padding: 0px 0px;\" " +
                                        "width=\"29\" " +
                                        "height=\"29\" " +
                                        "src=\"data:image/svg+xml;base64,PHN2ZyBoZWlnaHQ9IjI5IiB2aWV3Qm94PSIwIDAgMjkgMjkiIHdpZHRoPSIyOSIgeG1sbnM9Imh0dHA6Ly93d3cudzMub3JnLzIwMDAvc3ZnIj48cGF0aCBkPSJtMCA3LjAwMTYwMTQ3YzAtMy44NjY4Nzc3MiAzLjEzMTA2MTY1LTcuMDAxNjAxNDcgNy4wMDE2MDE0Ny03LjAwMTYwMTQ3aDE0Ljk5Njc5NzAzYzMuODY2ODc3NyAwIDcuMDAxNjAxNSAzLjEzMTA2MTY1IDcuMDAxNjAxNSA3LjAwMTYwMTQ3djE0Ljk5Njc5NzAzYzAgMy44NjY4Nzc3LTMuMTMxMDYxNiA3LjAwMTYwMTUtNy4wMDE2MDE1IDcuMDAxNjAxNWgtMTQuOTk2Nzk3MDNjLTMuODY2ODc3NzIgMC03LjAwMTYwMTQ3LTMuMTMxMDYxNi03LjAwMTYwMTQ3LTcuMDAxNjAxNXptMjAuMjEzMyAyLjMyNzA1NDUzYy4xNDgyLS4xNDgyLjE0ODItLjM4OTEyIDAtLjUzNzMyLTEuMzMzMDQtMS4zMzMwNC0zLjUwMjg0LTEuMzMzMDQtNC44MzY2NCAwbC0xLjYxMTIgMS42MTE5NmMtLjE0ODk2LjE0ODk2LS4xNDg5Ni4zODk4OCAwIC41MzgwOC4wNzM3Mi4wNzQ0OC4xNzEuMTEwOTYuMjY4MjguMTEwOTZzLjE5NDU2LS4wMzY0OC4yNjkwNC0uMTEwOTZsMS42MTEyLTEuNjEyNzJjMS4wMzc0LTEuMDM3NCAyLjcyNTM2LTEuMDM3NCAzLjc2MiAwIC4xNDgyLjE0ODIuMzg5MTIuMTQ4Mi41MzczMiAwem0tNS45MTEyOCAxMS44MjMzMmMtMS43Nzg0IDEuNzc3NjQtNC42NzE3MiAxLjc3NzY0LTYuNDQ5MzYgMC0xLjc3ODQtMS43Nzc2NC0xLjc3ODQtNC42NzA5NiAwLTYuNDQ5MzZsMy4yMjM5Mi0zLjIyNDY4IDYuNDQ5MzYgNi40NDkzNnptNy41MjMyNC0xMy45NzI2Yy0xLjAwMDkyLTEuMDAwOTItMi4zMzctMS41NTE5Mi0zLjc2Mi0xLjU1MTkycy0yLjc2MTA4LjU1MS0zLjc2MTI0IDEuNTUxOTJsLTMuMjcxMDQgMy4yNzEwNC0uMDAwNzYuMDAwNzYtMy43MTQ4OCAzLjcxNDEyYy0yLjA3NDA0IDIuMDc0OC0yLjA3NDA0IDUuNDQ5MiAwIDcuNTI0IDEuMDM3NCAxLjAzNzQgMi4zOTkzMiAxLjU1NTcyIDMuNzYyIDEuNTU1NzIgMS4zNjE5MiAwIDIuNzI0Ni0uNTE5MDggMy43NjItMS41NTU3MmwzLjYwMzkyLTMuNjA0NjhoLjAwMDc2bDMuMzgxMjQtMy4zODJjMi4wNzQ4LTIuMDc0MDQgMi4wNzQ4LTUuNDQ5MiAwLTcuNTIzMjR6IiBmaWxsPSIjZmY5ODAwIiBmaWxsLXJ1bGU9ImV2ZW5vZGQiLz48L3N2Zz4=\" /> " +
                                "</td>" +
                                "<td class=\"title\" style=\"vertical-align: middle; border: none; font: -apple-system-headline; font-family: -apple-system, system-ui, Roboto, sans-serif; color: " + titleColor + "; padding: 0px 12px\">" +
                                    "" + this.mToolTitle + "" +
                                "</td>" +
                                "<td align=\"right\" style=\"border: none; vertical-align: middle;\" width=\"1\">" +
                                    "<span class=\"open-cta\" style=\"font-size: 14px; font: -apple-system-caption1; font-family: -apple-system, system-ui, Roboto, sans-serif; background-color: " + backgroundColor + "; border-radius: 100px; color: white; text-transform: uppercase; padding: 8px 16px; display: block;\">" +
                                        "" + getString(R.string.open) + "" +
                                    "</span>" +
                                "</td>" +
                            "</tr>" +
                        "</tbody>" +
                    "</table>" +
                    "</a>";
            return drugToolLinkTag;
        }

        /**
         * Maps a chapter key to its localized label. For example, "undesirable" gives
         * label_s_spc_undesirable_effects. An unknown key logs an InvalidParameterException and
         * returns the dosing label; a null key throws NullPointerException.
         */
        public static String getTitle(@NonNull Context context, @NonNull String smpcChapter) {
            switch (smpcChapter) {
                case "indications":
                    return context.getString(R.string.label_s_spc_indications);
                case "dosing":
                    return context.getString(R.string.label_s_spc_dosing);
                case "contraindications":
                    return context.getString(R.string.label_s_spc_contraindications);
                case "warnings":
                    return context.getString(R.string.label_s_spc_warnings);
                case "interactions":
                    return context.getString(R.string.label_s_spc_interactions);
                case "pregnancy":
                    return context.getString(R.string.label_s_spc_pregnancy);
                case "driving":
                    return context.getString(R.string.label_s_spc_driving);
                case "undesirable":
                    return context.getString(R.string.label_s_spc_undesirable_effects);
                case "overdose":
                    return context.getString(R.string.label_s_spc_overdose);
                case "pharmacodynamic":
                    return context.getString(R.string.label_s_spc_pharmacodynamics);
                case "pharmacokinetic":
                    return context.getString(R.string.label_s_spc_pharmacokinetics);
                default:
                    CrashAnalytics.logException(new InvalidParameterException("Used default case in SmpcDetailActivity.java getTitle() switch statement. Check if there are missing chapter cases."));
                    return context.getString(R.string.label_s_spc_dosing);
            }
        }

        /**
         * Maps a chapter key to the matching SmPC field of the drug. For example,
         * "pharmacodynamic" gives drug.spc.pharmacodynamics. An unknown key logs and falls back to
         * the dosing text, just as getTitle does.
         */
        public static String getContent(@NonNull Drug drug, @NonNull String smpcChapter) {
            switch (smpcChapter) {
                case "indications":
                    return drug.spc.indications;
                case "dosing":
                    return drug.spc.dosing;
                case "contraindications":
                    return drug.spc.contraindications;
                case "warnings":
                    return drug.spc.warnings;
                case "interactions":
                    return drug.spc.interactions;
                case "pregnancy":
                    return drug.spc.pregnancy;
                case "driving":
                    return drug.spc.driving;
                case "undesirable":
                    return drug.spc.undesirableEffects;
                case "overdose":
                    return drug.spc.overdose;
                case "pharmacodynamic":
                    return drug.spc.pharmacodynamics;
                case "pharmacokinetic":
                    return drug.spc.pharmacokinetics;
                default:
                    CrashAnalytics.logException(new InvalidParameterException("Used default case in SmpcDetailActivity.java getContent() switch statement. Check if there are missing chapter cases."));
                    return drug.spc.dosing;
            }
        }

        /**
         * Gives the analytics value for a chapter from string resources separate from the display
         * labels, so the reported names do not follow the UI titles. Unknown keys are logged and
         * reported as dosing.
         */
        public static String getChapterAnalyticsString(@NonNull Context context, @NonNull String smpcChapter) {
            switch (smpcChapter) {
                case "indications":
                    return context.getString(R.string.indications);
                case "dosing":
                    return context.getString(R.string.dosing);
                case "contraindications":
                    return context.getString(R.string.contraindications);
                case "warnings":
                    return context.getString(R.string.warnings);
                case "interactions":
                    return context.getString(R.string.interactions);
                case "pregnancy":
                    return context.getString(R.string.pregnancy);
                case "driving":
                    return context.getString(R.string.driving);
                case "undesirable":
                    return context.getString(R.string.undesirableEffects);
                case "overdose":
                    return context.getString(R.string.overdose);
                case "pharmacodynamic":
                    return context.getString(R.string.pharmacodynamics);
                case "pharmacokinetic":
                    return context.getString(R.string.pharmacokinetics);
                default:
                    CrashAnalytics.logException(new InvalidParameterException("Used default case in SmpcDetailActivity.java getChapterAnalyticsString() switch statement. Check if there are missing chapter cases."));
                    return context.getString(R.string.dosing);
            }
        }

        /**
         * A cancelable dialog with one positive button. The button passes its listener arguments
         * to openWebViewInstallPage.
         */
        private AlertDialog createMissingWebViewDialog() {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
            builder.setMessage("Missing WebView install it from Play Store")
                .setPositiveButton(
                    "Play store",
                    (dialog, id) -> openWebViewInstallPage(dialog, id)
                )
                .setCancelable(true);
            return builder.create();
        }

        /**
         * Opens the Play Store page of the Android System WebView package with ACTION_VIEW. Its
         * parameters match the dialog click-listener signature used by the lambda in
         * createMissingWebViewDialog.
         */
        private void openWebViewInstallPage(DialogInterface dialog, int id) {
            Intent webViewInstallIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview"));
            startActivity(webViewInstallIntent);
        }



    }
}
