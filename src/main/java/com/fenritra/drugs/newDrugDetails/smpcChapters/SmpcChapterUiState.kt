package com.fenritra.drugs.newDrugDetails.smpcChapters

/**
 * The state of the chapter screen. A retry callback that is set means that error screen shows;
 * the click callbacks run the actions the view model built for the loaded chapter.
 */
data class SmpcChapterUiState(
    val title: String? = null,
    val smpcContent: SmpcChapterContent? = null,
    val isLoading: Boolean = false,
    val isLocalDrugNotFound: Boolean = false,
    val toolOnClick: (() -> Unit)? = null,
    val paywallOnClick: (() -> Unit)? = null,
    val addRemoveToInteractions: (() -> Unit)? = null,
    val networkErrorRetry: (() -> Unit)? = null,
    val generalErrorRetry: (() -> Unit)? = null,
    val isLoadingFreemium: Boolean = true,
    val addToIcxUiState: AddToIcxUiState = AddToIcxUiState(),
)
