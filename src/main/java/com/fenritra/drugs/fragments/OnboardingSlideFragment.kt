/*
 * Shows one onboarding slide chosen by the OnboardingScreens value passed to newInstance.
 * onCreateView reads that value back from the arguments and sets the slide's picture, title and
 * text from its resource fields.
 */
package com.fenritra.drugs.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.OnboardingSlideFragmentBinding
import com.fenritra.drugs.viewModel.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * One onboarding slide: a picture, a title and a text.
 */
@AndroidEntryPoint
class OnboardingSlideFragment : Hilt_OnboardingSlideFragment() {

    companion object {
        /**
         * Arguments key under which newInstance stores the screen and onCreateView reads it back.
         */
        private const val ONBOARDING_SCREEN = "onboarding_screen"

        fun newInstance(onboardingScreen: OnboardingViewModel.OnboardingScreens): OnboardingSlideFragment {
            val fragment = OnboardingSlideFragment()
            // The enum goes into the bundle as a Serializable, so it survives the fragment being
            // recreated.
            fragment.arguments = Bundle().apply { putSerializable(ONBOARDING_SCREEN, onboardingScreen) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: OnboardingSlideFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.onboarding_slide_fragment, container, false)
        @Suppress("DEPRECATION")
        val onboardingScreen = requireArguments().getSerializable(ONBOARDING_SCREEN) as OnboardingViewModel.OnboardingScreens
        binding.onboardingSlideImage.setImageResource(onboardingScreen.image)
        binding.onboardingSlideTitle.setText(onboardingScreen.title)
        binding.onboardingSlideText.setText(onboardingScreen.text)
        return binding.root
    }
}
