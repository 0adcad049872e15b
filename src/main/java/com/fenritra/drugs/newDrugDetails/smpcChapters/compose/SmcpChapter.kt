/*
 * Compose building blocks and an HTML styler for SmPC chapter screens: themed buttons, a paywall
 * call-to-action, self-closing alert popups, a loading dialog that cannot be dismissed, a dosing
 * tool row, and a function that wraps chapter HTML in a CSS header. The three popup composables
 * each keep their own remembered visibility flag, which starts true, and all render through
 * ShowSimpleAlertdialog. Each popup shows as soon as it enters composition and hides itself on OK,
 * back or an outside tap. Because the flag lives in `remember`, removing a popup from composition
 * and adding it again shows it once more. getStyledHtml takes colors as CSS strings and appends
 * the dark-mode block from getHtmlDarkMode only when dark mode is enabled.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.fenritra.drugs.R
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterContent
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import java.util.Locale

/**
 * Default parameter values read MaterialTheme and string resources, so they are resolved during
 * composition. The label is upper-cased with Locale.ROOT, so the result does not depend on the
 * device language. RoundedCornerShape(9) with an Int means 9 percent of the shorter side, so a
 * 40dp-tall button gets corners of about 3.6dp.
 */
@Composable
fun OkButton(
    text: String = stringResource(R.string.ok),
    fontFamily: FontFamily = FontFamily.Default,
    shape: RoundedCornerShape = RoundedCornerShape(9),
    buttonColors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.primaryContainer,
    ),
    textColor: Color = MaterialTheme.colorScheme.onPrimaryContainer,
    onClick: () -> Unit = {},
) {
    Button(
        onClick = onClick,
        shape = shape,
        colors = buttonColors,
        content = {
            Text(
                text = text.uppercase(Locale.ROOT),
                color = textColor,
                fontFamily = fontFamily,
            )
        },
    )
}

@Composable
fun PaywallCTA(
    modifier: Modifier = Modifier,
    chapter: SmpcChapterType = SmpcChapterType.INTERACTIONS,
    onClick: () -> Unit = {},
) {
    // Every chapter other than INTERACTIONS renders nothing, so callers can place this composable
    // on any chapter without checking first.
    if (chapter == SmpcChapterType.INTERACTIONS) {
        Box(
            modifier = modifier.fillMaxWidth().padding(8.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Modifier order matters here. Clip comes before background and clickable, so the
            // green fill and the click ripple both stay inside the 12 percent rounded corners.
            Box(
                modifier = modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(12))
                    .background(FenritraTheme.customColorsPalette.proGreen)
                    .clickable { onClick() },
                contentAlignment = Alignment.Center,
            ) {
                Row(
                    modifier = modifier.fillMaxWidth().padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_pro),
                        contentDescription = "",
                        modifier = Modifier.padding(end = 8.dp),
                        colorFilter = ColorFilter.tint(Color.White),
                    )
                    Column(
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The first positional parameter of TextStyle.copy is color. The heading
                        // therefore keeps bodyMedium1 and only swaps in the on-dark primary text
                        // color.
                        Text(
                            style = FenritraTheme.customTypography.bodyMedium1.copy(
                                OnDarkCustomTextColorsPalette.textPrimaryColor,
                            ),
                            text = stringResource(R.string.check_drug_interactions_heading),
                            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                                .wrapContentHeight(Alignment.CenterVertically),
                        )
                        // Same base style as the heading, but with the secondary on-dark color and
                        // a 14sp font size. The 8dp end padding keeps the text off the card edge.
                        Text(
                            style = FenritraTheme.customTypography.bodyMedium1.copy(
                                OnDarkCustomTextColorsPalette.textSecondaryColor,
                                fontSize = 14.sp,
                            ),
                            text = stringResource(R.string.check_drug_interactions_subtitle),
                            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                                .wrapContentHeight(Alignment.CenterVertically),
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ShowIcxMaxDrugsPopup(
    errorTextTitle: String = stringResource(R.string.icx_max_drugs_title),
    errorTextDescription: String = stringResource(R.string.icx_max_drugs_description),
) {
    // The dialog is visible on the first composition. Both callbacks below only clear this flag,
    // so OK, back and an outside tap all close it the same way.
    var openAlertDialog by remember { mutableStateOf(true) }
    if (openAlertDialog) {
        val confirmText = stringResource(R.string.ok)
        // The lambdas are remembered, so the same instances are passed on every recomposition.
        // They capture the delegated state, so setting it to false triggers a recomposition in
        // which the `if` skips the dialog.
        val confirmOnClick = remember { { openAlertDialog = false } }
        val dismissOnClick = remember { { openAlertDialog = false } }
        ShowSimpleAlertdialog(
            titleText = errorTextTitle,
            messageText = errorTextDescription,
            confirmButtonText = confirmText,
            onConfirmation = confirmOnClick,
            onDismissRequest = dismissOnClick,
        )
    }
}

@Composable
fun ShowIndefiniteLoadingAlertdialog(
    titleText: String = stringResource(R.string.icx_no_internet_title),
) {
    var openDialog by remember { mutableStateOf(true) }
    if (openDialog) {
        // The dialog ignores dismiss requests, so it stays until the caller removes it.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        ) {
            val loadingTitle = titleText
            // The background shape is applied before the padding, so the 28dp rounded surface also
            // covers the padded area around the title and the spinner.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(28.dp))
                    .padding(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 24.dp),
                contentAlignment = Alignment.Center,
            ) {
                Column {
                    Text(
                        text = loadingTitle,
                        modifier = Modifier
                            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                            .wrapContentWidth(Alignment.CenterHorizontally),
                        style = FenritraTheme.customTypography.bodyMedium1.copy(
                            color = LocalTextCustomColorsPalette.current.textPrimaryColor,
                            fontSize = 20.sp,
                        ),
                    )
                    // The indicator is hard-wired to the theme's secondary color over a custom
                    // track color. The round stroke cap rounds the ends of the moving arc.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(28.dp)
                            .padding(bottom = 16.dp)
                            .background(MaterialTheme.colorScheme.surface),
                        color = MaterialTheme.colorScheme.secondary,
                        strokeWidth = 4.dp,
                        trackColor = FenritraTheme.customColorsPalette.lightInfoIconSecondaryDark,
                        strokeCap = StrokeCap.Round,
                    )
                }
            }
        }
    }
}

@Composable
fun ShowNoDrugPopup(
    errorTextTitle: String = stringResource(R.string.no_drug_title),
    errorTextDescription: String = stringResource(R.string.no_drug_description),
) {
    // Same self-closing pattern as ShowIcxMaxDrugsPopup; only the default title and description
    // resources differ.
    var openAlertDialog by remember { mutableStateOf(true) }
    if (openAlertDialog) {
        val confirmText = stringResource(R.string.ok)
        val confirmOnClick = remember { { openAlertDialog = false } }
        val dismissOnClick = remember { { openAlertDialog = false } }
        ShowSimpleAlertdialog(
            titleText = errorTextTitle,
            messageText = errorTextDescription,
            confirmButtonText = confirmText,
            onConfirmation = confirmOnClick,
            onDismissRequest = dismissOnClick,
        )
    }
}

@Composable
fun ShowNoInternetPopup(
    errorTextTitle: String = stringResource(R.string.icx_no_internet_title),
    errorTextDescription: String = stringResource(R.string.icx_no_internet_description),
) {
    // Same self-closing pattern again, here with the no-internet texts as defaults. Callers can
    // still pass their own title and description.
    var openAlertDialog by remember { mutableStateOf(true) }
    if (openAlertDialog) {
        val confirmText = stringResource(R.string.ok)
        val confirmOnClick = remember { { openAlertDialog = false } }
        val dismissOnClick = remember { { openAlertDialog = false } }
        ShowSimpleAlertdialog(
            titleText = errorTextTitle,
            messageText = errorTextDescription,
            confirmButtonText = confirmText,
            onConfirmation = confirmOnClick,
            onDismissRequest = dismissOnClick,
        )
    }
}

@Composable
fun ToolListItem(
    chapter: SmpcChapterType,
    content: SmpcChapterContent,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // TextUtils.isEmpty treats null as empty. A missing tool, a missing id or a missing name
    // therefore all return before anything is drawn, which is what makes the `!!` on tool below
    // safe to reach.
    if (TextUtils.isEmpty(content.tool?.id) || TextUtils.isEmpty(content.tool?.name))
        return
    // Only dosing chapters show a tool entry
    if (chapter == SmpcChapterType.DOSING) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(8.dp)
        ) {
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(
                        color = FenritraTheme.customColorsPalette.spcDosingToolBackground
                    )
                    .clickable { onClick() }
            ) {
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_list_close),
                        contentDescription = "",
                        modifier = Modifier.padding(end = 8.dp)
                    )
                    // weight(1f) gives the name all the width left over after the icon and the
                    // OPEN label. Long names wrap here while the label stays at the right edge.
                    Text(
                        text = content.tool!!.name,
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 0.dp, top = 2.dp, end = 8.dp, bottom = 4.dp)
                            .wrapContentHeight(Alignment.CenterVertically),
                        style = FenritraTheme.customTypography.bodyMedium1
                    )
                    // This label has no clickable of its own, so tapping it reaches the row's
                    // clickable and runs onClick.
                    Text(
                        text = stringResource(R.string.open).uppercase(),
                        modifier = modifier
                            .clip(RoundedCornerShape(12.dp))
                            .background(color = FenritraTheme.colorsPalette.primary)
                            .padding(start = 10.dp, top = 4.dp, end = 10.dp, bottom = 4.dp),
                        color = Color.White,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}

/**
 * Similar to OkButton, but its defaults come from FenritraTheme instead of MaterialTheme.
 * RoundedCornerShape(9.dp) is a fixed 9dp radius here, not a percentage.
 */
@Composable
fun TryAgainButton(
    text: String = stringResource(R.string.common_try_again),
    fontFamily: FontFamily = FontFamily.SansSerif,
    shape: RoundedCornerShape = RoundedCornerShape(9.dp),
    buttonColors: ButtonColors = ButtonDefaults.buttonColors(containerColor = FenritraTheme.colorsPalette.primary),
    textColor: Color = FenritraTheme.colorsPalette.onPrimary,
    onClick: () -> Unit = {},
) {
    Button(
        content = {
            Text(
                text = text.uppercase(),
                color = textColor,
                fontFamily = fontFamily
            )
        },
        shape = shape,
        colors = buttonColors,
        onClick = onClick
    )
}

/**
 * When dark mode is disabled this returns an empty string, so nothing is appended to the
 * stylesheet. When it is enabled, the rules still apply only if the rendering WebView reports
 * prefers-color-scheme dark. Each color is inserted verbatim, so it must already be a valid CSS
 * color value.
 */
private fun getHtmlDarkMode(
    darkModeEnabled: Boolean,
    linkColor: String,
    backgroundColor: String,
    contentColor: String
): String {
    return if (darkModeEnabled) "@media (prefers-color-scheme: dark) {body { background-color: $backgroundColor; color: $contentColor; }table, th, td { border: 1px solid $contentColor;}a { color: $linkColor;}}"
    else ""
}

/**
 * The six color parameters are CSS color strings. Note that toolLinkTextColor is also passed as
 * the link color for the dark-mode rules.
 */
fun getStyledHtml(
    chapterHtml: String,
    toolBorderColor: String,
    toolBackgroundColor: String,
    toolLinkBackgroundColor: String,
    toolLinkTextColor: String,
    backgroundColor: String,
    contentColor: String,
    darkModeEnabled: Boolean
): String {
    // The dark-mode rules are placed after the base rules. Selectors such as body and `table, th,
    // td` have the same specificity in both blocks, so the later dark values for background, text
    // and border colors win.
    val htmlDarkMode = getHtmlDarkMode(darkModeEnabled, toolLinkTextColor, backgroundColor, contentColor)
    // The `:before` rule draws a bordered circle floated left of each .exclamation-mark block.
    // chapterHtml goes into the body unescaped, so it is rendered as markup. The negative left
    // margin on lists pulls bullets and numbers back toward the page edge.
    return "<head><style type=\"text/css\">.exclamation-mark {padding: 12px 12px 4px 16px;font-size: 16px;line-height: 1.5;}.exclamation-mark:before {content: '\\0021';font-weight: bold;height: 22px;width: 22px;display: block;border: 2px solid $toolBorderColor;border-radius: 50%;text-align: center;background: $toolBackgroundColor;color: $toolBorderColor;float: left;}.drug-tool-link {background-color: $toolLinkBackgroundColor;color: $toolLinkTextColor;text-decoration: none;border-radius: 8px;padding: 0px 8px 0px 8px;}body { font-family: sans-serif; font-size: 16px; padding: 10px 8px 10px 8px; }ol, ul, il { margin-left: -20px; }table { border-collapse:collapse; margin: 5px 0 20px 0; }table, th, td { border: 1px solid black; font-size: 16px; }td { vertical-align: top; }$htmlDarkMode</style></head><body>$chapterHtml </body>"
}

/**
 * Show Simple Alert dialog
 *
 * @param titleText
 * @param messageText
 * @param confirmButtonText
 * @param onConfirmation
 * @param dismissButtonText
 * @param onDismissRequest
 */
@Composable
fun ShowSimpleAlertdialog(
    titleText: String = stringResource(R.string.noInternetConnectionTitle),
    messageText: String = stringResource(R.string.noInternetConnectionMessageTryAgain),
    confirmButtonText: String? = stringResource(R.string.okay),
    onConfirmation: () -> Unit = {},
    dismissButtonText: String? = null,
    onDismissRequest: (() -> Unit)? = null,
) {
    // The dialog does not hide itself. It stays until the caller stops composing it. With
    // onDismissRequest left null, back presses and outside taps do nothing.
    AlertDialog(
        onDismissRequest = { onDismissRequest?.invoke() },
        confirmButton = {
            TextButton(onClick = { onConfirmation() }) {
                // The confirm button is always rendered. A null label produces a button with empty
                // text rather than no button.
                Text(text = confirmButtonText ?: "")
            }
        },
        // The dismiss button is only shown when a label is given
        dismissButton = {
            dismissButtonText?.let {
                // The dismiss button reuses onDismissRequest, so tapping it and tapping outside
                // the dialog run the same callback.
                TextButton(onClick = { onDismissRequest?.invoke() }) {
                    Text(text = it)
                }
            }
        },
        title = {
            Text(
                text = titleText,
            )
        },
        text = {
            Text(
                text = messageText,
            )
        }
    )
}
