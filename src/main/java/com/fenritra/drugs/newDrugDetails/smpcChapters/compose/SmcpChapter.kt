package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenritra.drugs.R
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import java.util.Locale

/**
 * The defaults read the theme and string resources, so they resolve only during composition.
 * RoundedCornerShape(9) rounds each corner by 9 percent.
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
    // Only the interactions chapter gets a call to action; every other chapter renders nothing
    // here.
    if (chapter == SmpcChapterType.INTERACTIONS) {
        // The outer box leaves an 8dp margin around the green card.
        Box(
            modifier = modifier.fillMaxWidth().padding(8.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The clip comes before background and clickable, so both the green fill and the click
            // ripple follow the rounded corners. RoundedCornerShape(12) means 12 percent of the
            // smaller side.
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
                        Text(
                            style = FenritraTheme.customTypography.bodyMedium1.copy(
                                onDarkCustomTextColorsPalette.textPrimaryColor,
                            ),
                            text = stringResource(R.string.check_drug_interactions_heading),
                            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                                .wrapContentHeight(Alignment.CenterVertically),
                        )
                        // The subtitle keeps bodyMedium1 but drops to 14sp in the secondary color.
                        // The 8dp end padding keeps long text off the card's right edge.
                        Text(
                            style = FenritraTheme.customTypography.bodyMedium1.copy(
                                onDarkCustomTextColorsPalette.textSecondaryColor,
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
