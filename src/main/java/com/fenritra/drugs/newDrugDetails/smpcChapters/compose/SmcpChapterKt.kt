/*
 * Shows one chapter of a drug's summary of product characteristics as a Compose screen.
 * SmcpChapter collects the view model's UI state and chooses one screen: loading, network error,
 * general error, missing local drug, or the chapter itself. The chapter screen is a scrolling
 * column. It holds an optional paywall or add-to-interactions control, a disclaimer, a tool entry,
 * and a WebView that shows the chapter HTML restyled with the current theme colours. Clicks are
 * passed back as callbacks taken from the UI state, and a snackbar reports changes to
 * interactions.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenritra.drugs.R
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterContent
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterViewModel
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView.AddToIcxState
import com.fenritra.drugs.utils.FreemiumUtil
import kotlinx.coroutines.launch

/**
 * Entry point for a chapter. The `when` is checked top to bottom, so loading wins over any error,
 * and a network error wins over a general error. Content is shown only when no earlier branch
 * matches. If every flag is false and there is no content, nothing is drawn. The retry and click
 * lambdas read `uiState` through its delegate when they run, so they call the callback held by the
 * latest state, not the one present at composition.
 */
@Composable
fun SmcpChapter(
    drugUuid: String,
    registrationId: String?,
    drugName: String,
    chapter: SmpcChapterType,
    webViewClient: WebViewClient,
    showAddToIc: Boolean,
    smpcChapterViewModel: SmpcChapterViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Collection pauses while the lifecycle is below STARTED, so state emitted in the background
    // is only seen after returning to the screen.
    val uiState by smpcChapterViewModel.smpcChapterUiState.collectAsStateWithLifecycle()

    when {
        uiState.isLoading -> LoadingScreen()

        uiState.networkErrorRetry != null -> InternetErrorScreen { uiState.networkErrorRetry!!.invoke() }

        uiState.generalErrorRetry != null -> GeneralErrorScreen { uiState.generalErrorRetry!!.invoke() }

        uiState.isLocalDrugNotFound -> LocalDrugNotFoundErrorScreen()

        // The three interaction popups are drawn alongside the chapter, not in place of it, and
        // more than one can show if several flags are set.
        uiState.smpcContent != null -> {
            if (uiState.addToIcxUiState.showMaxIcxDrugsPopup) {
                ShowIcxMaxDrugsPopup()
            }
            if (uiState.addToIcxUiState.showNoInternetIcxPopup) {
                ShowNoInternetPopup()
            }
            if (uiState.addToIcxUiState.showNoIcxDrugFoundPopup) {
                ShowNoDrugPopup()
            }

            // The paywall call to action shows while the user has no entitlements. The view model
            // reads the add/remove state itself when the interactions button is clicked.
            ChapterView(
                chapter = chapter,
                content = uiState.smpcContent!!,
                showPaywallCta = uiState.isLoadingFreemium,
                addToIcxState = uiState.addToIcxUiState.state,
                webViewClient = webViewClient,
                showSnackbar = uiState.addToIcxUiState.showSnackBar,
                onToolClick = { uiState.toolOnClick?.invoke() },
                onPaywallClick = { uiState.paywallOnClick?.invoke() },
                onSnackbarClick = { uiState.addToIcxUiState.snackBarActionClick?.invoke() },
                onAddToInteractionsClick = { uiState.addRemoveToInteractions?.invoke() },
                showAddToIc = showAddToIc,
            )
        }

        else -> {}
    }

    // Load the chapter content, restarting when the context changes
    LaunchedEffect(context) {
        // Keyed only on `context`, so passing a different drugUuid or chapter into the same
        // composition does not fetch again. The effect starts after the first composition, and the
        // screen shows whatever the initial state holds until the view model updates it.
        smpcChapterViewModel.fetchSmpcChapterInfo(drugUuid, registrationId, drugName, chapter, context)
    }
}

// Add/remove interactions control, shown only for the interactions chapter.
@Composable
fun AddToInteractions(
    modifier: Modifier = Modifier,
    chapter: SmpcChapterType = SmpcChapterType.INTERACTIONS,
    onAddToInteractionsClick: (AddToIcxState) -> Unit = {},
    state: AddToIcxState = AddToIcxState.API_CALL,
) {
    // For any other chapter the function emits nothing, and the caller's modifier is ignored.
    if (chapter == SmpcChapterType.INTERACTIONS) {
        Box(
            modifier
                .fillMaxWidth()
                .padding(8.dp),
        ) {
            // The clip comes before the background and the click handler, so both the fill and the
            // ripple follow the 12dp rounded corners. The current `state` is passed to the
            // callback so the receiver knows whether this tap means add or remove.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .padding(0.dp)
                    .background(FenritraTheme.customColorsPalette.spcDosingToolBackground)
                    .clickable { onAddToInteractionsClick.invoke(state) },
            ) {
                Row(
                    modifier.fillMaxWidth().padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight lets the label take all width left after the fixed 28dp icon box,
                    // so long translations wrap instead of pushing the icon off screen.
                    Text(
                        text = if (state == AddToIcxState.REMOVE) {
                            // Only REMOVE shows the remove label. ADD, API_CALL and any other
                            // state show the add label, so a request in progress still reads as
                            // "add".
                            stringResource(R.string.smpc_screen_add_interactions_remove_action)
                        } else {
                            stringResource(R.string.smpc_screen_add_interactions_action)
                        },
                        modifier =
                            Modifier
                                .weight(1f, fill = true)
                                .padding(
                                    start = 0.dp,
                                    top = 2.dp,
                                    end = 8.dp,
                                    bottom = 4.dp,
                                ).wrapContentHeight(Alignment.CenterVertically),
                        style = FenritraTheme.customTypography.bodyMedium1,
                    )
                    Box(
                        Modifier
                            .width(28.dp)
                            .height(28.dp),
                    ) {
                        // Any state not handled here leaves the 28dp box empty. The box keeps its
                        // size, so the label does not shift when the icon disappears.
                        when (state) {
                            AddToIcxState.ADD, AddToIcxState.REMOVE -> {
                                Image(
                                    painter = painterResource(
                                        id = if (state == AddToIcxState.ADD) R.drawable.ic_add else R.drawable.ic_remove,
                                    ),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .width(28.dp)
                                        .height(28.dp)
                                        .align(Alignment.Center),
                                )
                            }

                            AddToIcxState.API_CALL -> {
                                // Positional arguments: modifier, colour, stroke width, track
                                // colour and stroke cap.
                                CircularProgressIndicator(
                                    Modifier
                                        .size(22.dp)
                                        .align(Alignment.Center),
                                    MaterialTheme.colorScheme.primaryContainer,
                                    2.dp,
                                    FenritraTheme.customColorsPalette.lightInfoIconSecondaryDark,
                                    StrokeCap.Round,
                                )
                            }

                            else -> Unit
                        }
                    }
                }
            }
        }
    }
}

/**
 * Stateless chapter layout. The freemium control, the disclaimer, the tool entry and the WebView
 * are stacked in one vertically scrolling column, so the WebView scrolls with the rest rather than
 * by itself. The snackbar host sits in the Scaffold, and the inner padding it supplies is applied
 * to the column.
 */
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
    // Remembered so the snackbar queue survives recomposition. A new host would drop a snackbar
    // that is showing.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val scroll = rememberScrollState()
    val tmpCtx = LocalContext.current

    // Reset the scroll position when the context changes
    LaunchedEffect(tmpCtx) {
        // The scroll is launched in the remembered composition scope, not in the effect's own
        // coroutine.
        scope.launch {
            scroll.scrollTo(0)
        }
    }

    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = { padding ->

            if (showSnackbar) {
                // The strings are resolved here because `stringResource` is composable and cannot
                // be called inside the coroutine below.
                val message = stringResource(R.string.update_interactions_for_change)
                val actionLabel = stringResource(R.string.smpc_ok_button).uppercase()
                // Keyed on `showSnackbar`, so one snackbar is queued each time the flag becomes
                // true and stays true. The work runs in the remembered `scope`, so if the flag
                // turns false the effect leaves composition but the snackbar keeps showing. Its
                // action can still call `onSnackbarClick`.
                LaunchedEffect(showSnackbar) {
                    scope.launch {
                        val result = snackbarHostState.showSnackbar(
                            message = message,
                            actionLabel = actionLabel
                        )
                        // A dismissal or timeout returns Dismissed and calls nothing. Only the
                        // action button triggers the callback.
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

                // The paywall and add-to-interactions controls appear only when both checks pass.
                // Inside, the paywall wins: if `showPaywallCta` and `showAddToIc` are both true,
                // only the paywall is drawn. If both are false, neither is drawn.
                if (FreemiumUtil.hasFreemiumFeatures(tmpCtx) && CountryDataImpl.isInteractionsSupported(tmpCtx)) {
                    when {
                        showPaywallCta -> {
                            PaywallCTA(
                                chapter = chapter,
                                onClick =
                                    onPaywallClick
                            )
                        }

                        showAddToIc -> {
                            AddToInteractions(
                                chapter = chapter,
                                onAddToInteractionsClick = onAddToInteractionsClick,
                                state = addToIcxState
                            )
                        }

                        else -> {
                        }
                    }
                }

                // Drawn above the tool entry and the chapter body. It renders nothing when the
                // chapter has no disclaimer text.
                DisclaimerItem(content.disclaimer)

                ToolListItem(
                    chapter = chapter,
                    content = content,
                    onClick = onToolClick
                )

                // Placed last, so the HTML body appears below all native elements in the scroll
                // order.
                ChapterWebView(
                    content = content,
                    webViewClient = webViewClient,
                    isDarkMode = isDarkMode
                )
            }
        }
    )


}

/**
 * Renders the chapter HTML in a platform WebView inside a full-size box filled with the WebView
 * background colour.
 */
@Composable
fun ChapterWebView(
    content: SmpcChapterContent,
    webViewClient: WebViewClient,
    isDarkMode: Boolean = isSystemInDarkTheme()
) {
    // Throws if content.htmlContent is null, so callers must only pass chapters that have content. The
    // theme colours are read here, so a theme change recomposes and rebuilds the HTML.
    val styledHtml = getStyledHtml(
        chapterHtml = content.htmlContent!!,
        toolBorderColor = MaterialTheme.colorScheme.error.toRGBA(),
        toolBackgroundColor = MaterialTheme.colorScheme.errorContainer.toRGBA(),
        toolLinkBackgroundColor = FenritraTheme.customColorsPalette.healthyBlueLight.toRGBA(),
        toolLinkTextColor = MaterialTheme.colorScheme.primaryContainer.toRGBA(),
        backgroundColor = FenritraTheme.customColorsPalette.webViewBackground.toRGBA(),
        contentColor = MaterialTheme.colorScheme.onPrimaryContainer.toRGBA(),
        darkModeEnabled = isDarkMode
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = FenritraTheme.customColorsPalette.webViewBackground)
    ) {
        // The factory runs once per AndroidView instance, so `webViewClient` is attached only when
        // the view is created. A different client passed in later is not applied. `update` runs on
        // composition and again when its captured `styledHtml` changes, reloading the whole page
        // each time.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // Sets the default encoding the WebView uses for pages that do not state one.
                    settings.setDefaultTextEncodingName("utf-8")
                    setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    this.webViewClient = webViewClient
                }
            },
            update = { webView ->
                webView.loadData(
                    Base64.encodeToString(styledHtml.toByteArray(), Base64.NO_PADDING),
                    "text/html; charset=UTF-8",
                    "base64"
                )
            }

        )
    }
}

/**
 * Warning box drawn only when `disclaimer` has text. TextUtils.isEmpty is true for both null and
 * "", so either case emits nothing.
 */
@Composable
fun DisclaimerItem(
    disclaimer: String? = null,
    modifier: Modifier = Modifier
) {
    if (!TextUtils.isEmpty(disclaimer)) {
        Box(modifier = modifier.fillMaxWidth().padding(8.dp)) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.colorScheme.error.copy(alpha = 0.2f)
            ) {
                Box(
                    modifier = modifier.fillMaxWidth()
                ) {
                    Column(
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(8.dp)

                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_warning),
                            contentDescription = "",
                            modifier = Modifier.padding(end = 8.dp)
                        )
                        // The disclaimer is set on a platform TextView as plain text, so any
                        // markup in the string is shown as written, not rendered.
                        AndroidView(
                            factory = { context -> TextView(context) },
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp)
                                .wrapContentHeight(align = Alignment.Top),
                            update = { textView -> textView.text = disclaimer }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shared error layout: a centred title, a smaller description, and an optional retry button. The
 * GeneralErrorScreen and InternetErrorScreen wrappers always pass a non-null lambda, so their
 * button always shows. LocalDrugNotFoundErrorScreen passes none, so it has no retry button.
 */
@Composable
fun ErrorScreen(
    errorTextTitle: String = stringResource(R.string.webview_error_smth_wrong),
    errorTextDescription: String = stringResource(R.string.webview_error_please_try_again),
    onRetry: (() -> Unit)? = null
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.background)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 76.dp, top = 48.dp, end = 76.dp, bottom = 48.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ErrorText(
                text = errorTextTitle,
                modifier = Modifier.padding(bottom = 8.dp)
            )
                ErrorText(
                    text = errorTextDescription,
                    fontSize = 16.sp,
                    color = MaterialTheme.colorScheme.onSecondary,
                    modifier = Modifier.padding(bottom = 25.dp)
                )
            // A null `onRetry` leaves the error final, with no way to reload from this screen.
            if (onRetry != null) {
                TryAgainButton(
                    onClick = onRetry
                )
            }
        }
    }
}

/**
 * Centred text used for both error lines. The defaults are 18sp in the onPrimary colour, which the
 * description overrides with 16sp in onSecondary.
 */
@Composable
fun ErrorText(
    modifier: Modifier = Modifier,
    text: String = "ErrorText",
    fontSize: TextUnit = 18.sp,
    color: Color = MaterialTheme.colorScheme.onPrimary,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        letterSpacing = 0.0178571429.em,
        textAlign = TextAlign.Center,
    )
}

/**
 * Passes a non-null retry, so the button shows even when the caller keeps the default no-op
 * lambda.
 */
@Composable
fun GeneralErrorScreen(
    errorTextTitle: String = stringResource(R.string.error_general_title),
    errorTextDescription: String = stringResource(R.string.error_general_description),
    onRetry: () -> Unit = {},
) {
    ErrorScreen(errorTextTitle, errorTextDescription, onRetry)
}

/**
 * Same as the general error screen, but with no-internet strings. A tap calls the given retry.
 */
@Composable
fun InternetErrorScreen(
    errorTextTitle: String = stringResource(R.string.error_no_internet_title),
    errorTextDescription: String = stringResource(R.string.error_no_internet_description),
    onRetry: () -> Unit = {},
) {
    ErrorScreen(errorTextTitle, errorTextDescription, onRetry)
}

/**
 * Full-width column with a single spinner at the top centre. The padding comes before the
 * background, so the background covers only the area inside the 32dp inset.
 */
@Composable
fun LoadingScreen() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp)
            .background(MaterialTheme.colorScheme.background),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(28.dp)
                .background(MaterialTheme.colorScheme.background)
                .padding(top = 32.dp, bottom = 32.dp),
            color = MaterialTheme.colorScheme.primaryContainer,
            strokeWidth = 4.dp,
            trackColor = FenritraTheme.customColorsPalette.lightInfoIconSecondaryDark,
            strokeCap = StrokeCap.Round,
        )
    }
}

/**
 * Built without a retry, because the error screen only draws the button when `onRetry` is
 * non-null.
 */
@Composable
fun LocalDrugNotFoundErrorScreen(
    errorTextTitle: String = stringResource(R.string.error_local_drug_not_found_title),
    errorTextDescription: String = stringResource(R.string.error_local_drug_not_found_description),
) {
    ErrorScreen(
        errorTextTitle = errorTextTitle,
        errorTextDescription = errorTextDescription,
    )
}
