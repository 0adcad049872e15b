package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.fenritra.drugs.R
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterContent
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView
import com.fenritra.drugs.utils.FreemiumUtil
import kotlinx.coroutines.launch

@Composable
fun ChapterView(
    chapter: SmpcChapterType,
    content: SmpcChapterContent,
    showPaywallCta: Boolean,
    addToIcxState: AddToInteractionsNextView.AddToIcxState,
    webViewClient: WebViewClient,
    onToolClick: () -> Unit = {},
    onPaywallClick: () -> Unit = {},
    showSnackbar: Boolean = false,
    onSnackbarClick: () -> Unit = {},
    onAddToInteractionsClick: (AddToInteractionsNextView.AddToIcxState) -> Unit,
    isDarkMode: Boolean = isSystemInDarkTheme(),
    showAddToIc: Boolean,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val scroll = rememberScrollState()
    val tmpCtx = LocalContext.current

    // Reset the scroll position when the context changes
    LaunchedEffect(tmpCtx) {
        // Runs through the remembered scope rather than the effect itself, so the scroll back to
        // the top starts whenever the LocalContext instance changes, including on first
        // composition.
        scope.launch {
            scroll.scrollTo(0)
        }
    }

    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = { padding ->

            if (showSnackbar) {
                val message = stringResource(R.string.update_interactions_for_change)
                val actionLabel = stringResource(R.string.smpc_ok_button).uppercase()
                // The key is always true inside this branch, so the snackbar is shown once each
                // time showSnackbar turns true and this branch enters composition. The strings are
                // resolved above because stringResource can only be called from composition, not
                // from inside the coroutine.
                LaunchedEffect(showSnackbar) {
                    scope.launch {
                        val result = snackbarHostState.showSnackbar(
                            message = message,
                            actionLabel = actionLabel
                        )
                        // Only the action button triggers the callback. A timeout or swipe
                        // dismissal leaves onSnackbarClick uncalled.
                        if (result == SnackbarResult.ActionPerformed) {
                            onSnackbarClick()
                        }
                    }
                }
            }

            Column(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .background(color = FenritraTheme.customColorsPalette.webViewBackground)
                    .verticalScroll(scroll)
            ) {

                // Both the freemium check and country support for interactions must pass, or
                // neither banner is shown. Inside, the paywall CTA takes priority over the
                // add-to-interactions banner, and when both flags are false nothing is rendered.
                if (FreemiumUtil.hasFreemiumFeatures(tmpCtx) && CountryDataImpl.isInteractionsSupported(tmpCtx)) {
                    when {
                        showPaywallCta -> {
                            PaywallCTA(
                                type = chapter,
                                onClick =
                                    onPaywallClick
                            )
                        }

                        showAddToIc -> {
                            AddToInteractions(
                                type = chapter,
                                onClick = onAddToInteractionsClick,
                                addToInteractionsState = addToIcxState
                            )
                        }

                        else -> {
                        }
                    }
                }

                // Fixed order inside the scrolling column: banner, disclaimer, tool button, then
                // the chapter HTML.
                DisclaimerItem(content.disclaimer)

                ToolListItem(
                    type = chapter,
                    content = content,
                    onClick = onToolClick
                )

                ChapterWebView(
                    content = content,
                    webViewClient = webViewClient,
                    isDarkMode = isDarkMode
                )
            }
        }
    )


}

@Composable
fun AddToInteractions(
    modifier: Modifier = Modifier,
    type: SmpcChapterType,
    onClick: (AddToInteractionsNextView.AddToIcxState) -> Unit,
    addToInteractionsState: AddToInteractionsNextView.AddToIcxState,
) {

    // Only contraindications and interactions chapters can show the button. Each needs both its
    // enabled and visible flag true; for any other type nothing is drawn.
    when (type) {

        SmpcChapterType.CONTRAINDICATIONS -> {

            if (addToInteractionsState.contraindicationsEnabled &&
                addToInteractionsState.contraindicationsVisible
            ) {
                PaywallButton(
                    stringResource(R.string.smpc_addToInteractions_bannerText), stringResource(
                        R.string.smpc_addToInteractions
                    ),
                    { onClick(addToInteractionsState) }, type
                )
            }
        }

        SmpcChapterType.INTERACTIONS -> {

            if (addToInteractionsState.interactionsEnabled &&
                addToInteractionsState.interactionsVisible
            ) {
                PaywallButton(
                    stringResource(R.string.smpc_addToInteractions_bannerText), stringResource(
                        R.string.smpc_addToInteractions
                    ),
                    { onClick(addToInteractionsState) }, type
                )
            }
        }

        else -> {
        }
    }
}

@Preview(widthDp = 480)
@Composable
private fun PreviewAddToInteractions() {
    FenritraTheme {
        AddToInteractions(
            type = SmpcChapterType.CONTRAINDICATIONS,
            onClick = {},
            addToInteractionsState = AddToInteractionsNextView.AddToIcxState(
                contraindicationsEnabled = true,
                contraindicationsVisible = true
            )
        )
    }
}

@Composable
fun ChapterWebView(
    content: SmpcChapterContent,
    webViewClient: WebViewClient,
    isDarkMode: Boolean,
) {
    Box {
        // The client is set in the factory before the first load, so that load already goes
        // through it. Update reloads the HTML whenever it runs, using the captured content and
        // isDarkMode. A null base URL gives the page no origin, so relative links inside the HTML
        // do not resolve against any host.
        AndroidView(
            factory = { context ->
                val webView = SmpcWebView(context, null)
                webView.webViewClient = webViewClient

                val data: String = initialHtml(content.html, false, isDarkMode)
                webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
                webView
            },
            update = { webView ->
                val data: String = initialHtml(content.html, false, isDarkMode)
                webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
            }, modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
fun DisclaimerItem(text: String?, modifier: Modifier = Modifier) {
    // Null or empty text renders nothing, not an empty rounded box.
    if (text.isNullOrEmpty()) {
        return
    }

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(
                color = MaterialTheme.colors.surface,
            )
            .fillMaxWidth()
            .padding(12.dp)
    ) {
        Column {
            Text(
                style = MaterialTheme.typography.legalMedium16,
                text = stringResource(R.string.chapterDisclaimer_disclaimer_bold),
            )
            Text(
                style = MaterialTheme.typography.legalMedium16,
                text = text + " " + stringResource(R.string.chapterDisclaimer_disclaimer)
            )
        }
    }
}


@Composable
fun ToolListItem(
    type: SmpcChapterType,
    content: SmpcChapterContent,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Without meta info, or without tools, nothing is rendered. Chapter types other than
    // interactions and contraindications still get an empty Box.
    if (content.metaInfo == null || !content.metaInfo.hasTools()) {
        return
    }

    Box(modifier = modifier) {
        when (type) {

            SmpcChapterType.INTERACTIONS ->
                PaywallButton(
                    stringResource(R.string.smpc_paywall_interactions_bannerText), stringResource(
                        R.string.smpc_paywall_interactions_button
                    ),
                    onClick, type
                )

            SmpcChapterType.CONTRAINDICATIONS -> {

                PaywallButton(
                    stringResource(R.string.smpc_paywall_contraindications_bannerText), stringResource(
                        R.string.smpc_paywall_contraindications_button
                    ),
                    onClick, type
                )
            }

            else -> {
            }
        }
    }
}

@Preview(widthDp = 480)
@Composable
private fun PreviewToolListItem(modifier: Modifier = Modifier) {
    FenritraTheme {
        // Shows both supported chapter variants stacked, each with a non-null toolsPath.
        Column(modifier = modifier.size(480.dp)) {
            ToolListItem(
                SmpcChapterType.CONTRAINDICATIONS, SmpcChapterContent(
                    "foo",
                    null,
                    ChapterMetaInfo(toolsPath = "fo")
                ), onClick = {}
            )

            ToolListItem(
                SmpcChapterType.INTERACTIONS, SmpcChapterContent(
                    "foo",
                    null,
                    ChapterMetaInfo(toolsPath = "fo")
                ), onClick = {}
            )
        }

    }
}
