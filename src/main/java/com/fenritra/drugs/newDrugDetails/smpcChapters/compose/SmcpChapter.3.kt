package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import android.text.TextUtils

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenritra.drugs.R
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterContent
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType

/**
 * Nothing is drawn unless the chapter is DOSING and the tool has both an id and a title.
 */
@Composable
fun ToolListItem(
    chapter: SmpcChapterType,
    content: SmpcChapterContent,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // TextUtils.isEmpty treats null as empty, so this returns when tool is null. The
    // content.tool!! below depends on this check and cannot throw while it stays.
    if (TextUtils.isEmpty(content.tool?.id) || TextUtils.isEmpty(content.tool?.localizedTitle))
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
                    // weight(1f) gives the title all remaining width, keeping the open label at
                    // the row's end.
                    Text(
                        text = content.tool!!.localizedTitle,
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 0.dp, top = 2.dp, end = 8.dp, bottom = 4.dp)
                            .wrapContentHeight(Alignment.CenterVertically),
                        style = FenritraTheme.customTypography.bodyMedium1
                    )
                    Text(
                        text = stringResource(R.string.open).uppercase(),
                        modifier = modifier
                            .clip(RoundedCornerShape(12.dp))
                            .background(color = FenritraTheme.colors.primary)
                            .padding(start = 10.dp, top = 4.dp, end = 10.dp, bottom = 4.dp),
                        color = Color.White,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}

@Composable
fun TryAgainButton(
    text: String = stringResource(R.string.common_try_again),
    fontFamily: FontFamily = FontFamily.SansSerif,
    shape: RoundedCornerShape = RoundedCornerShape(9.dp),
    buttonColors: ButtonColors = ButtonDefaults.buttonColors(backgroundColor = FenritraTheme.colors.primary),
    textColor: Color = FenritraTheme.colors.contentSurface,
    onClick: () -> Unit = {},
) {
    // The label is always uppercased, including text passed in by the caller.
    FenritraSolidButton(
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

private fun getHtmlDarkMode(
    darkModeEnabled: Boolean,
    linkColor: String,
    backgroundColor: String,
    contentColor: String
): String {
    // The rules sit inside a prefers-color-scheme media query, so they apply only when the WebView
    // reports a dark scheme. They come last in the style block and override the earlier body and
    // black table border rules.
    return if (darkModeEnabled) "@media (prefers-color-scheme: dark) {body { background-color: $backgroundColor; color: $contentColor; }table, th, td { border: 1px solid $contentColor;}a { color: $linkColor;}}"
    else ""
}

private fun getStyledHtml(
    chapterHtml: String,
    toolBorderColor: String,
    toolBackgroundColor: String,
    toolLinkBackgroundColor: String,
    toolLinkTextColor: String,
    backgroundColor: String,
    contentColor: String,
    darkModeEnabled: Boolean
): String {
    // The tool link text color is reused as the dark-mode color for all links.
    val htmlDarkMode = getHtmlDarkMode(darkModeEnabled, toolLinkTextColor, backgroundColor, contentColor)
    // Every color argument and chapterHtml is put into the markup unescaped, so colors must
    // already be valid CSS color strings. The doubled backslash reaches CSS as a single backslash
    // escape.
    return "<head><style type=\"text/css\">.exclamation-mark {padding: 12px 12px 4px 16px;font-size: 16px;line-height: 1.5;}.exclamation-mark:before {content: '\\0021';font-weight: bold;height: 22px;width: 22px;display: block;border: 2px solid $toolBorderColor;border-radius: 50%;text-align: center;background: $toolBackgroundColor;color: $toolBorderColor;float: left;}.drug-tool-link {background-color: $toolLinkBackgroundColor;color: $toolLinkTextColor;text-decoration: none;border-radius: 8px;padding: 0px 8px 0px 8px;}body { font-family: sans-serif; font-size: 16px; padding: 10px 8px 10px 8px; }ol, ul, il { margin-left: -20px; }table { border-collapse:collapse; margin: 5px 0 20px 0; }table, th, td { border: 1px solid black; font-size: 16px; }td { vertical-align: top; }$htmlDarkMode</style></head><body>$chapterHtml </body>"
}
