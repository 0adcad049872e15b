/*
 * Compose rows for an SmPC chapter screen. Parent items render their order and title as a
 * header-styled HTML paragraph, and child items render their body as plain HTML indented by level.
 * A collapsible "files and images" section lists attachments as tappable tiles, each of which asks
 * the HtmlFileHandler to open the file by name. A no-internet alert closes itself through
 * remembered state and can trigger a retry callback.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenritra.drugs.R

/**
 * Smpc Chapter ChildItemRow
 * @param contentItem
 */
@Composable
fun SmpcChapterChildItemRow(
    contentItem: ContentItem,
    appearanceSettings: AppearanceSettings,
    colors: AppThemeColors,
) {
    val htmlText = contentItem.body
    // A null level counts as 0, and each level adds 10dp of start padding, so level 2 gives 20dp.
    val startPadding = ((contentItem.level ?: 0) * 10).dp
    // Both link and star callbacks are empty lambdas, so the row only displays content and reacts
    // to neither.
    ClickableHtmlHeaderView(
        htmlText = htmlText,
        style = HtmlTextStyle.ParagraphStyle.PLAIN,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = startPadding),
        onLinkClick = {},
        onStarClick = {}
    )
}

/**
 * Smpc Chapter ExternalOptionsRow
 * @param value FileAndEntity
 * @param htmlFileHandler
 */
@Composable
fun SmpcChapterExternalOptionsRow(
    value: FileAndEntity,
    htmlFileHandler: HtmlFileHandler,
    appearanceSettings: AppearanceSettings,
    showDialog: MutableState<Boolean>? = null
) {
    val context = LocalContext.current
    // The blur radius comes from a shared constant turned into dp, and any value of zero or below
    // becomes 0.dp, so a constant of -5 yields no blur.
    val blurIntensityDp = GlassmorphismConstants.GLASS_BLUR_INTENSITY_DP.toFloat()
    val interactionSource = remember { MutableInteractionSource() }

    // The clip comes before the blur, so the blurred drawing stays inside the 20dp rounded
    // corners. The padding comes last, so the clickable area includes it. The blur is skipped when
    // isReducedTransparency is true for this context and these appearance settings.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .bounceClick(interactionSource)
            .clip(RoundedCornerShape(20.dp))
            .then(
                if (!isReducedTransparency(context, appearanceSettings))
                    Modifier.blur(radius = blurIntensityDp.dp.takeIf { it > 0.dp } ?: 0.dp)
                else Modifier
            )
            .clickable {
                // A tap anywhere on the tile passes the raw name to the handler, so the handler
                // gets the original case and may get null.
                htmlFileHandler.openFile(value.name)
            }
            .animateContentSize()
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The name is uppercased only for display, and a null name shows as empty text.
            Text(
                text = value.name?.uppercase() ?: "",
                style = FenritraTheme.typography.small.regular,
                color = FenritraTheme.colors.primary,
                modifier = Modifier.padding(horizontal = 4.dp)
            )
            Icon(
                painter = painterResource(R.drawable.ic_download),
                contentDescription = null,
                tint = FenritraTheme.colors.red50
            )
        }
    }
}

/**
 * Show No Internet Popup With TryAgain
 *
 * @param errorTextTitle
 * @param errorTextDescription
 * @param onRetry
 */
@Composable
fun ShowNoInternetPopupWithTryAgain(
    errorTextTitle: String = stringResource(R.string.noInternetConnectionTitle),
    errorTextDescription: String = stringResource(R.string.noInternetConnectionMessageTryAgain),
    onRetry: (() -> Unit)? = null,
) {
    // The flag is remembered across recompositions and starts true, so the alert shows on first
    // composition. Once either button clears it, the alert stays hidden until this call leaves and
    // re-enters the composition.
    var openAlertDialog = remember { mutableStateOf(true) }
    if (openAlertDialog.value) {
        // The "okay" action only closes the alert. The "try again" action is wired to the dismiss
        // callback, which closes the alert and then runs onRetry if one was given.
        ShowSimpleAlertdialog(
            titleText = errorTextTitle,
            messageText = errorTextDescription,
            confirmButtonText = stringResource(R.string.okay),
            onConfirmation = { openAlertDialog.value = false },
            dismissButtonText = stringResource(R.string.tryAgain),
            onDismissRequest = {
                openAlertDialog.value = false
                onRetry?.invoke()
            }
        )
    }
}


/**
 * Smpc Chapter ParentItemRow
 * @param contentItem
 */
@Composable
fun SmpcChapterParentItemRow(
    contentItem: ContentItem,
    appearanceSettings: AppearanceSettings,
    colors: AppThemeColors,
) {
    // The order and title go through toString, so a null shows as the text "null". For example,
    // order 4 with title "Posology" gives "<p>4. Posology</p>".
    val htmlText =
        "<p>" + contentItem.order.toString() + ". " + contentItem.title.toString() + "</p>"
    ClickableHtmlHeaderView(
        htmlText = htmlText,
        style = HtmlTextStyle.ParagraphStyle.HEADER_3,
        modifier = Modifier.fillMaxWidth(),
        onLinkClick = {},
        onStarClick = {}
    )
}

@Composable
fun SmpcChapterExternalOptions(
    listExternalLinks: List<FileAndEntity>,
    htmlFileHandler: HtmlFileHandler,
    appearanceSettings: AppearanceSettings,
    showDialog: MutableState<Boolean>
) {
    // The section starts collapsed, and each tap on the header row flips this flag.
    val expanded = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded.value = !expanded.value },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(R.string.filesAndImages),
                style = FenritraTheme.typography.small.regular,
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The arrow points down while collapsed and up while expanded.
            Icon(
                painter = painterResource(
                    if (!expanded.value) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up
                ),
                contentDescription = null,
                tint = FenritraTheme.colors.blue30
            )
        }
        // Attachment tiles are composed only while the section is expanded, so collapsing removes
        // them from the composition.
        if (expanded.value) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceAround
                ) {
                    // Every attachment becomes one tile, and all tiles sit side by side in a
                    // single row spaced with SpaceAround. The same handler, settings and dialog
                    // state go to each tile.
                    listExternalLinks.forEach { it ->
                        SmpcChapterExternalOptionsRow(
                            it,
                            htmlFileHandler = htmlFileHandler,
                            appearanceSettings,
                            showDialog
                        )
                    }
                }
            }
        }
    }
}
