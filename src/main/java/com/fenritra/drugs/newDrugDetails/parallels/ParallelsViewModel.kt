/*
 * Turns a drug's parallels data into the sections the tab shows and publishes them through a
 * StateFlow. fetchParallelsInfo tries the remote call first. If that gives nothing, it builds a
 * ParallelsModel from the locally stored drug on the IO dispatcher. sections then builds the ATC
 * section and the group list, and noInternetSections is used instead when neither source gives a
 * model.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.Section
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The parallels tab's rows: the drug's ATC code, then the groups of related drugs (same ATC code
 * and ingredient, supplement indication and health topic, MZZ and TS groups, imported drugs).
 * Read from the backend, or from the local database when the backend can't be reached; without
 * either a no-internet row offers a retry.
 */
@HiltViewModel
class ParallelsViewModel @Inject constructor(
    private val drugRepository: DrugRepository,
) : ViewModel() {

    /**
     * null means nothing has loaded yet. After any fetch it is never null, and holds either the
     * rows or the no-internet row.
     */
    data class ParallelsUiState(val sections: List<ISection>? = null)

    private val _parallelsUiState = MutableStateFlow(ParallelsUiState())
    val parallelsUiState: StateFlow<ParallelsUiState> = _parallelsUiState

    fun fetchParallelsInfo(drugUuid: String) {
        viewModelScope.launch {
            // either's first function maps any remote failure to null, not only a missing network,
            // so every failure falls through to the local read.
            val model = drugRepository.getRemoteParallels(drugUuid).either({ null }, { it })
                ?: withContext(Dispatchers.IO) { localParallels(drugUuid) }
            // Each call replaces the state whole. When two fetches are in flight, the one that
            // completes last wins.
            _parallelsUiState.value = ParallelsUiState(model?.let(::sections) ?: noInternetSections())
        }
    }

    /**
     * Returns null when the drug is not stored locally. A missing active ingredient becomes an
     * empty string, because the model's field is non-null.
     */
    private fun localParallels(drugUuid: String): ParallelsModel? = drugRepository.getLocalDrug(drugUuid)?.drug?.let {
        ParallelsModel(
            drugUuid = it.id,
            registeredName = it.registeredName,
            activeIngredient = it.activeIngredient.orEmpty(),
            atcCode = it.atc,
            supplementIndication = it.supplementIndication,
            supplementHealthTopic = it.supplementHealthTopic,
        )
    }

    private fun sections(model: ParallelsModel): List<ISection> {
        // One lambda is shared by every row, so all taps read this same model.
        val selected = { model }
        val sections = mutableListOf<ISection>()
        // An empty ATC code is treated like a missing one, and no ATC section is added.
        model.atcCode?.takeIf { it.isNotEmpty() }?.let { atc ->
            sections.add(
                Section(
                    "parallels_atc",
                    listOf(AtcParallelsNextView(atc, "atc", atc, UiText.Text(atc), selected)),
                    R.string.parallels_atc_info,
                ),
            )
        }
        val groups = mutableListOf<Any>()
        // Example: with atcCode null and activeIngredient "x", the PARALLELS row still appears.
        // With both empty, it is left out.
        if (!model.atcCode.isNullOrEmpty() || !model.activeIngredient.isNullOrEmpty()) {
            groups.add(ParallelsCountNextView(ParallelsCountNextView.Kind.PARALLELS, UiText.ResourceText(R.string.parallels), selected))
        }
        if (!model.supplementIndication.isNullOrEmpty()) {
            groups.add(ParallelsCountNextView(ParallelsCountNextView.Kind.HEALTH_INDICATIONS, UiText.ResourceText(R.string.health_indications), selected))
        }
        if (!model.supplementHealthTopic.isNullOrEmpty()) {
            groups.add(ParallelsCountNextView(ParallelsCountNextView.Kind.HEALTH_TOPIC, UiText.ResourceText(R.string.health_topic), selected))
        }
        // The MZZ, TS and imported rows are always added, so the list section is never empty, even
        // for a model with no codes.
        groups.add(ParallelsCountNextView(ParallelsCountNextView.Kind.MZZ, UiText.ResourceText(R.string.mzz), selected))
        groups.add(ParallelsCountNextView(ParallelsCountNextView.Kind.TS, UiText.ResourceText(R.string.ts), selected))
        groups.add(ParallelsInfoClickableNextView(UiText.ResourceText(R.string.imported_drugs), selected))
        sections.add(Section("parallels_list", groups, R.string.parallels_list))
        return sections
    }

    private fun noInternetSections(): List<ISection> = listOf(
        Section(
            "parallels_no_internet",
            listOf(
                InteractionsErrorNextView(
                    UiText.ResourceText(R.string.error_no_internet_title),
                    UiText.ResourceText(R.string.error_no_internet_description),
                    UiText.ResourceText(R.string.common_try_again),
                ),
            ),
        ),
    )
}
