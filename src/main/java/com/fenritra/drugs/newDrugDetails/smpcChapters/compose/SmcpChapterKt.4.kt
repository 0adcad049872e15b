package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.fenritra.drugs.R

@Composable
fun ErrorText(
    modifier: Modifier = Modifier,
    text: String = "ErrorText",
    fontSize: TextUnit = 18.sp,
    color: Color = MaterialTheme.colorScheme.onPrimary,
) {
    // letterSpacing is given in em, so it scales with fontSize. At the default 18.sp it comes to
    // about 0.32.sp.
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
 * The default texts are read from resources during composition, so they follow the current locale.
 * Without a caller-supplied onRetry, retrying does nothing.
 */
@Composable
fun GeneralErrorScreen(
    errorTextTitle: String = stringResource(R.string.error_general_title),
    errorTextDescription: String = stringResource(R.string.error_general_description),
    onRetry: () -> Unit = {},
) {
    ErrorScreen(errorTextTitle, errorTextDescription, onRetry)
}

@Composable
fun InternetErrorScreen(
    errorTextTitle: String = stringResource(R.string.error_no_internet_title),
    errorTextDescription: String = stringResource(R.string.error_no_internet_description),
    onRetry: () -> Unit = {},
) {
    ErrorScreen(errorTextTitle, errorTextDescription, onRetry)
}

@Composable
fun LoadingScreen() {
    // Modifier order matters here: padding comes before background, so the outer 32.dp inset is
    // not painted and only the area inside it gets the background colour.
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

@Composable
fun LocalDrugNotFoundErrorScreen(
    errorTextTitle: String = stringResource(R.string.error_local_drug_not_found_title),
    errorTextDescription: String = stringResource(R.string.error_local_drug_not_found_description),
) {
    // No retry callback is passed here, unlike the general and internet error screens.
    ErrorScreen(
        errorTextTitle = errorTextTitle,
        errorTextDescription = errorTextDescription,
    )
}
