package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenritra.drugs.R
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterType
import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView.AddToIcxState

// Add/remove interactions control, shown only for the interactions chapter.
@Composable
fun AddToInteractions(
    modifier: Modifier = Modifier,
    chapter: SmpcChapterType = SmpcChapterType.INTERACTIONS,
    onAddToInteractionsClick: (AddToIcxState) -> Unit = {},
    state: AddToIcxState = AddToIcxState.API_CALL,
) {
    // For any other chapter this emits nothing, so callers can place it under every chapter
    // unconditionally.
    if (chapter == SmpcChapterType.INTERACTIONS) {
        Box(
            modifier
                .fillMaxWidth()
                .padding(8.dp),
        ) {
            // Clip comes before background and clickable so both the fill and the press ripple
            // keep the 12dp rounded corners.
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
                    // Only REMOVE shows the remove label; ADD, API_CALL and any other state show
                    // the add label.
                    Text(
                        text = if (state == AddToIcxState.REMOVE) {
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
                    // The fixed 28dp slot keeps the row height and text width the same whether it
                    // holds an icon, the 22dp spinner or nothing.
                    Box(
                        Modifier
                            .width(28.dp)
                            .height(28.dp),
                    ) {
                        // States other than ADD, REMOVE and API_CALL leave the slot empty but
                        // still sized.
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
                                // Arguments are positional: modifier, indicator color, stroke
                                // width, track color, then stroke cap.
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
