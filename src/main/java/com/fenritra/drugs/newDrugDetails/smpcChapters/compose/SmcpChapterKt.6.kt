/*
 * Renders one SmPC chapter screen in Compose. ChapterView picks one of three layouts from its
 * dialog state and the add-to-interactions state, shows the chapter HTML in a web view, and may
 * draw a timed snackbar on top. PaywallCta and LaunchDosingTool are helper cards that only
 * ChapterView places, and SmcpChapterPreview drives ChapterView with fixed sample data. The dialog
 * and snackbar flags are kept with rememberSaveable, so they survive configuration changes.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import android.webkit.WebViewClient
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenritra.drugs.R
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterContent
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView
import kotlinx.coroutines.delay

//region Content Composables
@Composable
private fun ChapterView(
    chapter: SmpcChapterType,
    content: SmpcChapterContent,
    showPaywallCta: Boolean,
    addToIcxState: AddToInteractionsNextView.AddToIcxState?,
    webViewClient: WebViewClient,
    openDosingTool: () -> Unit,
    openPaywall: () -> Unit,
    showIcxSnackBar: Boolean,
    snackBarActionClick: (() -> Unit?)?,
    addToInteractionClick: (AddToInteractionsNextView.AddToIcxState) -> Unit,
    isToolTipExpanded: Boolean = false,
    isDarkModeEnabled: Boolean,
) {
    // Both flags are computed on every recomposition. The dosing flag adds the dosing tool card
    // and changes how the snackbar looks and acts. The interactions flag enables the
    // add-to-interactions view and the paywall CTA.
    val isDosingAndDirectionChapter = chapter == SmpcChapterType.DOSING_AND_DIRECTIONS
    val isInteractionsChapter = chapter == SmpcChapterType.INTERACTIONS

    var showOpenWebConfirmationDialog by rememberSaveable { mutableStateOf(false) }
    // The initializer runs only on first composition, so the snackbar starts from showIcxSnackBar.
    // A later change to that parameter does not reset this flag.
    var showFromIcxSnackbar by rememberSaveable { mutableStateOf(showIcxSnackBar) }

    when {
        // Branch order sets priority: if the dialog flag and the CTA flag are both true, only the
        // dialog is shown, and the chapter content is not drawn in that pass.
        showOpenWebConfirmationDialog -> {
            OpenWebConfirmationAlertDialog(
                dismiss = { showOpenWebConfirmationDialog = false },
                openWebClick = { content.webViewUrl?.let { FenritraApp.INSTANCE.openURL(it) } },
            )
            showOpenWebConfirmationDialog = false
        }

        // Comparing with true sends a null addToIcxState, or a false flag, to the plain else
        // layout.
        addToIcxState?.showAddToIcxCtaView == true -> {
            Box(
                contentAlignment = Alignment.BottomCenter,
                modifier = Modifier.fillMaxSize()
                    .background(color = MtBranding.Fenritra.Background),
            ) {
                // The bottom padding of Size56 keeps the web content clear of the bottom-aligned
                // CTA views drawn later in the outer Box.
                Box(modifier = Modifier.fillMaxSize().padding(bottom = MtSpacing.Size56)) {
                    // When html is null or empty, isContentReady is false and an empty string is
                    // passed. For example, null html gives isContentReady false and html "".
                    FenritraWebView(
                        isContentReady = !content.html.isNullOrEmpty(),
                        html = content.html.orEmpty(),
                        webViewClient = webViewClient,
                        modifier = Modifier.fillMaxSize(),
                    )
                }

                // AddToInteractionsNextView and PaywallCta are both children of the outer
                // bottom-centred Box. When both are shown, they are stacked at the same bottom
                // position, not laid out one after the other.
                if (isInteractionsChapter) {
                    AddToInteractionsNextView(
                        addToIcxState = addToIcxState,
                        modifier = Modifier
                            .padding(horizontal = MtSpacing.Size16)
                            .wrapContentHeight(),
                        onClickAddToInteractions = { addToInteractionClick(it) },
                    )
                }

                // The paywall CTA needs the interactions chapter and showPaywallCta together. It
                // still only appears inside the CTA branch.
                if (isInteractionsChapter && showPaywallCta) {
                    PaywallCta(
                        openPaywallClick = openPaywall,
                        isTooltipExpanded = isToolTipExpanded,
                        isDarkModeEnabled = isDarkModeEnabled,
                    )
                }
            }
        }

        else -> {
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // The dosing card sits above the web view. The two padding calls add up, so the
                // card's bottom gap is Size16 plus 16.dp.
                if (isDosingAndDirectionChapter) {
                    LaunchDosingTool(
                        modifier = Modifier.padding(bottom = MtSpacing.Size16).padding(16.dp),
                        openDosingToolClick = openDosingTool,
                    )
                }

                Box(modifier = Modifier.fillMaxSize()) {
                    FenritraWebView(
                        isContentReady = !content.html.isNullOrEmpty(),
                        html = content.html.orEmpty(),
                        webViewClient = webViewClient,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }
    }

    // The snackbar is drawn after the when block, so it shows over whichever layout was chosen.
    if (showFromIcxSnackbar) {
        val titleUppercase = AppText.snackbar_addDrugToIcx.uppercase()

        // On the dosing chapter, the uppercase text goes in as leadingIcon and there is no button
        // text or icon. On other chapters, it is the button text with a done icon. The snackbar is
        // raised by Size56 × 2 while the add-to-interactions CTA view is shown, so it clears that
        // view.
        Snackbar(
            buttonText = if (isDosingAndDirectionChapter) null else titleUppercase,
            leadingIcon = if (isDosingAndDirectionChapter) titleUppercase else null,
            iconRes = if (!isDosingAndDirectionChapter) R.drawable.ic_done_24px else null,
            message = null,
            modifier = Modifier.padding(
                bottom = if (addToIcxState?.showAddToIcxCtaView == true) MtSpacing.Size56 * 2 else 0.dp,
            ),
            onButtonClick = {
                if (isDosingAndDirectionChapter) {
                    // On the dosing chapter, a tap opens the dosing tool but leaves the snackbar
                    // up until the timer hides it.
                    openDosingTool()
                } else {
                    // The action runs only when showAddToInteractionCta is true. The snackbar is
                    // hidden either way.
                    if (addToIcxState?.showAddToInteractionCta == true) {
                        snackBarActionClick?.invoke()
                    }
                    showFromIcxSnackbar = false
                }
            },
            containerColor = SnackbarDefaults.color,
        )

        // The Unit key starts the timer once, each time the snackbar enters composition. After
        // 3000 ms it clears the flag. If a button tap hides the snackbar first, the effect leaves
        // composition and its coroutine is cancelled.
        LaunchedEffect(Unit) {
            delay(3000)
            showFromIcxSnackbar = false
        }
    }
}

/**
 * Builds a shadowed two-part card. The top part holds an optional PlusPill and the title. The
 * bottom PlusBar is the only area that opens the paywall.
 */
@Composable
private fun PaywallCta(
    openPaywallClick: () -> Unit,
    modifier: Modifier = Modifier,
    isTooltipExpanded: Boolean,
    isDarkModeEnabled: Boolean,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(12.dp, RoundedCornerShape(12.dp)),
    ) {
        // The clip is applied before the background, so the background follows the rounded top
        // corners and meets the PlusBar below with square edges.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .background(color = MaterialTheme.colors.background),
        ) {
            // The pill appears only while the tooltip is expanded. Otherwise the top part holds
            // just the title.
            if (isTooltipExpanded) {
                PlusPill(
                    corner = FenritraCorner.Top,
                    isDarkModeEnabled = isDarkModeEnabled,
                    titleRes = R.string.snackbar_savePrints,
                )
            }

            Text(
                text = AppText.CTA_title,
                fontSize = FenritraTypography.titleMedium.fontSize,
                lineHeight = FenritraTypography.titleMedium.lineHeight,
                fontWeight = FenritraTypography.titleMedium.fontWeight,
                color = FenritraColors.Black,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }

        // Only the bar is clickable, so a tap on the title text does nothing.
        PlusBar(
            modifier = Modifier.clickable { openPaywallClick() },
            titleRes = R.string.saveDrugs_customizePrints,
            corner = FenritraCorner.Bottom,
            isDarkModeEnabled = isDarkModeEnabled,
        )
    }
}

@Composable
private fun LaunchDosingTool(modifier: Modifier, openDosingToolClick: () -> Unit) {
    // The whole card is the click target. Its flat elevation and 1 dp border set it apart from the
    // web view instead of a shadow.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable { openDosingToolClick() },
        shape = RoundedCornerShape(8.dp),
        elevation = 0.dp,
        border = BorderStroke(1.dp, color = FenritraColors.LightGrey2),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.il_dosing_tool_icn),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp),
            )

            // weight(1f) gives the text column all remaining width, which keeps the chevron pinned
            // to the end for any text length.
            Column(
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
                    .weight(1f),
            ) {
                Text(
                    text = AppText.newDrugDetails_trustedAICalculatorTitle,
                    modifier = Modifier,
                    fontSize = FenritraTypography.labelMedium.fontSize,
                    lineHeight = FenritraTypography.labelMedium.lineHeight,
                    color = FenritraTheme.colors.textPrimary,
                    fontWeight = FontWeight.Bold,
                )

                Text(
                    text = AppText.newDrugDetails_trustedAICalculatorDesc,
                    modifier = Modifier.padding(top = 2.dp),
                    fontSize = 13.sp,
                    lineHeight = 18.sp,
                    color = FenritraTheme.colors.textPrimary,
                )
            }

            // Both images have a null contentDescription, so accessibility services treat them as
            // decoration.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right_rounded_24px),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 14.dp)
                    .size(24.dp),
                tint = Purple600,
            )
        }
    }
}

/**
 * The preview passes the TITLE chapter and a null addToIcxState, so it takes the plain else layout
 * with no dosing card. The snackbar stays hidden because showIcxSnackBar is false.
 */
@AllModePreview
@Composable
fun SmcpChapterPreview() {
    FenritraTheme {
        ChapterView(
            SmpcChapterType.TITLE,
            content = SmpcChapterContent(
                html = "<h2>HTML CONTENT</h2>",
                toolTip = SimpleTooltip(isInteractionsToolTip = true).toolTip,
            ),
            showPaywallCta = true,
            addToIcxState = null,
            webViewClient = object : WebViewClient() {},
            openDosingTool = {},
            openPaywall = {},
            isToolTipExpanded = false,
            isDarkModeEnabled = true,
            showIcxSnackBar = false,
            snackBarActionClick = {},
            addToInteractionClick = { },
        )
    }
}
//endregion
