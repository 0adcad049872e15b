/*
 * Shows the third registration step. When the fragment is created, it sends an analytics event
 * saying the screen was shown. When the view is built, it sets the activity title, inflates the
 * data-binding layout and binds a new RegistrationViewModel3, made from the host activity and the
 * injected RegistrationModel.
 */
package com.fenritra.drugs.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.RegistrationModel
import com.fenritra.drugs.databinding.FragmentRegistration3Binding
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.viewModel.RegistrationViewModel3

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationFragment3 : Hilt_RegistrationFragment3() {
    @Inject lateinit var registrationModel: RegistrationModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsUtil.getInstance(requireContext()).sendEvent(getString(R.string.analytics_company_screen_shown))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        activity?.setTitle(R.string.registration_step3_title)
        val binding = FragmentRegistration3Binding.inflate(inflater)
        // A new view model is built on every onCreateView call rather than taken from a
        // ViewModelStore, so it lasts only as long as this binding.
        binding.viewModel = RegistrationViewModel3(requireActivity(), registrationModel)
        return binding.root
    }

    companion object {
        fun newInstance(): Fragment = RegistrationFragment3()
    }
}
