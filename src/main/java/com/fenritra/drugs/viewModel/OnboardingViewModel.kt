/*
 * Supplies the onboarding pager with a fixed list of four slides. Each slide holds only three
 * resource ids, so its pictures and text are resolved wherever the slide is shown. The list is
 * built once with the view model and never changes afterwards.
 */
package com.fenritra.drugs.viewModel

import android.app.Application
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenritra.drugs.R
import com.fenritra.drugs.viewModels.BaseAndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import javax.inject.Inject

/**
 * The onboarding slides, in the order the pager shows them.
 */
@HiltViewModel
class OnboardingViewModel @Inject constructor(application: Application) : BaseAndroidViewModel(application) {

    /**
     * The list order is the page order: a slide's index here is its page index in the pager, so
     * reordering these lines reorders the pages.
     */
    val onboardingScreens: List<OnboardingScreens> = listOf(
        OnboardingScreens(R.drawable.onboarding_drugs, R.string.onboarding_drugs_title, R.string.onboarding_drugs_text),
        OnboardingScreens(R.drawable.onboarding_interactions, R.string.onboarding_interactions_title, R.string.onboarding_interactions_text),
        OnboardingScreens(R.drawable.onboarding_tools, R.string.onboarding_tools_title, R.string.onboarding_tools_text),
        OnboardingScreens(R.drawable.onboarding_news, R.string.onboarding_news_title, R.string.onboarding_news_text),
    )

    /**
     * One slide: its picture, title and text. Serializable, so a slide fragment keeps it in its
     * arguments.
     */
    data class OnboardingScreens(
        @DrawableRes val image: Int,
        @StringRes val title: Int,
        @StringRes val text: Int,
    ) : Serializable
}
