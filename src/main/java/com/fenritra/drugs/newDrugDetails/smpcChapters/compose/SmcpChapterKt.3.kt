package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.fenritra.drugs.R
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterContent

/**
 * Renders one chapter's HTML in a WebView, styled with the current theme colours and dark-mode
 * flag.
 */
@Composable
fun ChapterWebView(
    content: SmpcChapterContent,
    webViewClient: WebViewClient,
    isDarkMode: Boolean = isSystemInDarkTheme()
) {
    // Throws if content.content is null, so callers must only pass chapters that have content. The
    // theme colours are read here, so a theme change recomposes and rebuilds the HTML.
    val styledHtml = getStyledHtml(
        htmlContent = content.content!!,
        detailsTextColor = MaterialTheme.colorScheme.error.toRGBA(),
        expandablePanelText = MaterialTheme.colorScheme.errorContainer.toRGBA(),
        backgroundForm = FenritraTheme.customColorsPalette.healthyBlueLight.toRGBA(),
        highlightTextColor = MaterialTheme.colorScheme.primaryContainer.toRGBA(),
        background = FenritraTheme.customColorsPalette.webViewBackground.toRGBA(),
        expandableToggleColor = MaterialTheme.colorScheme.onPrimaryContainer.toRGBA(),
        isDarkMode = isDarkMode
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = FenritraTheme.customColorsPalette.webViewBackground)
    ) {
        // factory runs once per composition slot, so the client set here stays even if a different
        // webViewClient is passed later; update runs again whenever styledHtml changes and reloads
        // the whole page.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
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

@Composable
fun DisclaimerItem(
    disclaimer: String? = null,
    modifier: Modifier = Modifier
) {
    // Both null and "" render nothing at all, not an empty card.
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
                        // A TextView is used for the disclaimer, and update sets its text again on
                        // each recomposition.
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
            // The retry button is shown only when a handler is supplied, so a caller passing null
            // gets a message-only screen.
            if (onRetry != null) {
                TryAgainButton(
                    onClick = onRetry
                )
            }
        }
    }
}
