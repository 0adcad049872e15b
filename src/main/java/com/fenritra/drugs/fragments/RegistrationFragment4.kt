/*
 * Shows the fourth registration step. Building the view sets the activity title, inflates the
 * data-binding layout and binds a new RegistrationViewModel4 that works on the injected
 * RegistrationModel.
 */
package com.fenritra.drugs.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.RegistrationModel
import com.fenritra.drugs.databinding.FragmentRegistration4Binding
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.viewModel.RegistrationViewModel4

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationFragment4 : Hilt_RegistrationFragment4() {
    @Inject lateinit var registrationModel: RegistrationModel
    @Inject lateinit var analyticsUtil: AnalyticsUtil

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        activity?.setTitle(R.string.registration_step4_title)
        val binding = FragmentRegistration4Binding.inflate(inflater)
        // Unlike step three, this view model gets only the registration model and no activity. A
        // fresh one is made each time the view is created.
        binding.viewModel = RegistrationViewModel4(registrationModel)
        return binding.root
    }

    companion object {
        fun newInstance(): Fragment = RegistrationFragment4()
    }
}
