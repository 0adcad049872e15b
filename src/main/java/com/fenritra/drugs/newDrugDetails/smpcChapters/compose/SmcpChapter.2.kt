package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.fenritra.drugs.R

/**
 * One-shot informational popup. Default texts are read from resources at the call site, so callers
 * can pass other strings without touching the close logic.
 */
@Composable
fun ShowIcxMaxDrugsPopup(
    errorTextTitle: String = stringResource(R.string.icx_max_drugs_title),
    errorTextDescription: String = stringResource(R.string.icx_max_drugs_description),
) {
    // The flag starts true, so the dialog shows as soon as this enters composition. Once closed,
    // it stays hidden until the caller drops this composable and adds it again, which resets the
    // remembered state.
    var openAlertDialog by remember { mutableStateOf(true) }
    if (openAlertDialog) {
        val confirmText = stringResource(R.string.ok)
        // Both callbacks are remembered so the same lambda instances reach the dialog on every
        // recomposition. Pressing OK and dismissing (back press or outside tap) both just hide the
        // popup.
        val confirmOnClick = remember { { openAlertDialog = false } }
        val dismissOnClick = remember { { openAlertDialog = false } }
        ShowSimpleAlertdialog(
            title = errorTextTitle,
            text = errorTextDescription,
            confirmText = confirmText,
            onConfirm = confirmOnClick,
            onDismiss = dismissOnClick,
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
            // The rounded surface background is drawn before the padding is applied, so the
            // 32/16/24 dp insets fall inside the rounded card rather than outside it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(MaterialTheme.colors.surface, RoundedCornerShape(28.dp))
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
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(28.dp)
                            .padding(bottom = 16.dp)
                            .background(MaterialTheme.colors.surface),
                        color = MaterialTheme.colors.secondary,
                        strokeWidth = 4.dp,
                        backgroundColor = FenritraTheme.customColorsPalette.lightInfoIconSecondaryDark,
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
    // Same one-shot behaviour as the other popups: visible on entry, hidden after OK or dismiss.
    var openAlertDialog by remember { mutableStateOf(true) }
    if (openAlertDialog) {
        val confirmText = stringResource(R.string.ok)
        val confirmOnClick = remember { { openAlertDialog = false } }
        val dismissOnClick = remember { { openAlertDialog = false } }
        ShowSimpleAlertdialog(
            title = errorTextTitle,
            text = errorTextDescription,
            confirmText = confirmText,
            onConfirm = confirmOnClick,
            onDismiss = dismissOnClick,
        )
    }
}

@Composable
fun ShowNoInternetPopup(
    errorTextTitle: String = stringResource(R.string.icx_no_internet_title),
    errorTextDescription: String = stringResource(R.string.icx_no_internet_description),
) {
    // Same one-shot behaviour: visible on entry, hidden after OK or dismiss, shown again only
    // after re-entering composition.
    var openAlertDialog by remember { mutableStateOf(true) }
    if (openAlertDialog) {
        val confirmText = stringResource(R.string.ok)
        val confirmOnClick = remember { { openAlertDialog = false } }
        val dismissOnClick = remember { { openAlertDialog = false } }
        ShowSimpleAlertdialog(
            title = errorTextTitle,
            text = errorTextDescription,
            confirmText = confirmText,
            onConfirm = confirmOnClick,
            onDismiss = dismissOnClick,
        )
    }
}
