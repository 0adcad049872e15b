/*
 * Shows one SmPC chapter of a drug in a Compose view, built from the drug id, name, registration
 * id, chapter and a flag that newInstance stores in the fragment arguments. onCreateView reads
 * those arguments, builds a share-and-up menu provider bound to them and registers it with the
 * host activity, and onDestroyView unregisters it. The WebViewClient passed into the chapter sends
 * every link click to UrlUtil.handleUrl and adds a "from" marker to links that lack one. onAttach
 * and onDetach switch the action bar's up arrow on and off, and onViewCreated sets the chapter
 * title on tablets.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.MenuProvider
import com.fenritra.drugs.R
import com.fenritra.drugs.app.analytics.sendDrugShared
import com.fenritra.drugs.app.analytics.sendNoActiveIngredientResults
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.FenritraTheme
import com.fenritra.drugs.newDrugDetails.smpcChapters.compose.SmcpChapter
import com.fenritra.drugs.utils.UrlUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SmpcChaptersFragment : Hilt_SmpcChaptersFragment() {
    /**
     * Assigned by createMenuProvider in onCreateView; initMenu and removeMenu read it, so either
     * one throws UninitializedPropertyAccessException if it runs before the provider is created.
     */
    private lateinit var menuProvider: MenuProvider

    private fun createMenuProvider(
        drugName: String,
        drugUuid: String,
        smpcChapter: SmpcChapterType,
    ) {
        // The provider captures this drug and chapter, so the share action always links to the
        // chapter currently shown.
        menuProvider =
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.share_menu, menu)
                }

                override fun onPrepareMenu(menu: Menu) {}

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    when (menuItem.itemId) {
                        // The up arrow, enabled in onAttach, goes through the back dispatcher, so
                        // registered back callbacks handle it just as they handle a system back.
                        android.R.id.home -> {
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                            return true
                        }
                        R.id.shareButton -> {
                            // The chapter id is passed in, so the shared link points at this
                            // chapter and not only at the drug.
                            val url: Uri =
                                UrlUtil.createDrugWebLink(requireContext(), drugName, drugUuid, smpcChapter.id)

                            val intent =
                                Intent().apply {
                                    action = Intent.ACTION_SEND
                                    putExtra(Intent.EXTRA_TEXT, url.toString())
                                    type = "text/plain"
                                }

                            // The chooser has no title, and the analytics event is sent as soon as
                            // it opens, whether or not the user then picks a target.
                            val shareIntent = Intent.createChooser(intent, null)
                            startActivity(shareIntent)
                            analyticsUtil.sendDrugShared(smpcChapter.smpcChapterAnalyticsEventName, drugName)
                            return true
                        }
                    }
                    // Any other item returns false, which leaves it for other menu handlers.
                    return false
                }

                override fun onMenuClosed(menu: Menu) {}
            }
    }

    fun getWebClient(drugName: String): WebViewClient {
        return object : WebViewClient() {
            /**
             * Every link goes to UrlUtil.handleUrl, and the Boolean it returns decides whether the
             * WebView skips loading the page itself.
             */
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url
                // TextUtils.isEmpty also returns true for null, so a missing "from" parameter and
                // an empty one both count as untagged. For example, "…?from=app" is tagged, while
                // "…?from=" and a URL with no query are not.
                val isFromLinkSet = !TextUtils.isEmpty(url.getQueryParameter("from"))
                return if (isFromLinkSet) {
                    UrlUtil.handleUrl(requireContext(), url.toString())
                } else {
                    // Untagged links are reported, then opened with a "from" marker
                    analyticsUtil.sendNoActiveIngredientResults(drugName, url)
                    // Uri.Builder encodes the value, so the link gains "from=SmPC%20chapter" next
                    // to any query it already has.
                    val uriWithFrom = url.buildUpon().appendQueryParameter("from", "SmPC chapter").build()
                    UrlUtil.handleUrl(requireContext(), uriWithFrom.toString())
                }
            }
        }
    }

    private fun initBackpress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // No-op: consumes the back press
                }
            },
        )
    }

    private fun initMenu() {
        requireActivity().addMenuProvider(menuProvider)
    }

    private fun removeMenu() {
        requireActivity().removeMenuProvider(menuProvider)
    }

    private fun updateTitle(titleRes: Int) {
        // The nullable cast lets a detached fragment through as null, but it still throws if the
        // host is not an AppCompatActivity.
        val hostActivity = activity as AppCompatActivity?
        if (resources.getBoolean(R.bool.isTablet) && hostActivity != null && hostActivity.supportActionBar != null) {
            hostActivity.supportActionBar!!.setTitle(titleRes)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The non-null cast throws if the host is not an AppCompatActivity.
        val hostActivity = activity as AppCompatActivity
        val actionBar = hostActivity.supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Missing arguments come back as null, and the !! checks at createMenuProvider then throw
        // a NullPointerException for the uuid, the name or the chapter.
        val drugUuid = requireArguments().getString(DRUG_UUID, null)
        val registrationId = requireArguments().getString(REGISTRATION_ID, null)
        val drugName = requireArguments().getString(DRUG_NAME, null)
        val smpcChapter = SmpcChapterType.Companion.valueOf(requireArguments().getString(CHAPTER, null))
        // Defaults to true when the argument is absent, the same default that newInstance uses.
        val showAddToIcx = requireArguments().getBoolean(SHOW_ADD_TO_IC, true)
        createMenuProvider(drugName!!, drugUuid!!, smpcChapter!!)
        initMenu()

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it is
            // rebuilt each time the view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FenritraTheme {
                    SmcpChapter(
                        drugUuid,
                        registrationId,
                        drugName,
                        smpcChapter,
                        getWebClient(drugName),
                        showAddToIcx,
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with initMenu in onCreateView, so recreating the view does not leave several
        // providers on the activity.
        removeMenu()
    }

    override fun onDetach() {
        super.onDetach()
        val hostActivity = activity as AppCompatActivity
        val actionBar = hostActivity.supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The chapter is decoded from the arguments again because onCreateView keeps its value in
        // a local variable.
        val smpcChapter = SmpcChapterType.Companion.valueOf(requireArguments().getString(CHAPTER, null))
        updateTitle(smpcChapter!!.title)
    }

    companion object {
        const val DRUG_UUID = "drug_uuid"
        const val REGISTRATION_ID = "registration_id"
        const val DRUG_NAME = "drug_name"
        const val CHAPTER = "chapter"
        const val SHOW_ADD_TO_IC = "show_add_to_icx"

        /**
         * The chapter is stored by its id and turned back into a SmpcChapterType by valueOf;
         * registrationId may be null.
         */
        fun newInstance(
            drugUuid: String,
            registrationId: String?,
            drugName: String,
            chapter: SmpcChapterType,
            showAddToIcx: Boolean = true,
        ) = SmpcChaptersFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(DRUG_UUID, drugUuid)
                        putString(DRUG_NAME, drugName)
                        putString(REGISTRATION_ID, registrationId)
                        putString(CHAPTER, chapter.id)
                        putBoolean(SHOW_ADD_TO_IC, showAddToIcx)
                    }
            }
    }
}
