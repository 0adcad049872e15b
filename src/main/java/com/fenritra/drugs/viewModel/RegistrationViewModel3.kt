/*
 * Binds a registration step's name and workplace fields two-way to a shared RegistrationModel, so
 * the values live in the model rather than in this object. Next checks the name first, and only
 * then asks the hosting RegistrationActivity to advance.
 */
package com.fenritra.drugs.viewModel

import android.app.Activity
import android.widget.Toast
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.RegistrationActivity
import com.fenritra.drugs.data.model.RegistrationModel

/**
 * The third registration step: the user's name and the workplace (company or institution) they
 * work at. Next moves on once a name is given.
 */
class RegistrationViewModel3(
    private val activity: Activity,
    private val registrationModel: RegistrationModel,
) : BaseObservable() {

    @Bindable
    fun getName(): String = registrationModel.name

    fun setName(name: String) {
        // Returning on an equal value keeps two-way binding from notifying the field that just
        // wrote it, which would push the value straight back into this setter.
        if (name == registrationModel.name) return
        registrationModel.name = name
        notifyPropertyChanged(BR.name)
    }

    @Bindable
    fun getWorkplace(): String = registrationModel.institution

    fun setWorkplace(workplace: String) {
        if (workplace == registrationModel.institution) return
        registrationModel.institution = workplace
        notifyPropertyChanged(BR.workplace)
    }

    fun onNextClick() {
        // An invalid name stops here with a short toast. With a valid name but a host that is not
        // a RegistrationActivity, Next does nothing.
        if (!registrationModel.isNameValid()) {
            Toast.makeText(activity, R.string.registration_name_required, Toast.LENGTH_SHORT).show()
            return
        }
        (activity as? RegistrationActivity)?.showNextStep()
    }
}
