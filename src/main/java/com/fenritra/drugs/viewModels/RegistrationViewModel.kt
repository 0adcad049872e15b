/*
 * Drives user registration: construction starts a background refresh of professions, and
 * createUser runs the request on the IO dispatcher and publishes its Either result through the
 * createUser LiveData.
 */
package com.fenritra.drugs.viewModels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.data.repository.ProfessionsRepository
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.network.entity.CreateUserRequest
import com.fenritra.drugs.network.entity.CreateUserResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegistrationViewModel(
    application: Application,
    var userRepository: UserRepository,
    var professionsRepository: ProfessionsRepository,
) : BaseAndroidViewModel(application) {

    private val _createUser = MutableLiveData<Either<Throwable, CreateUserResponse>>()
    val createUser: LiveData<Either<Throwable, CreateUserResponse>> = _createUser

    init {
        viewModelScope.launch(Dispatchers.IO) {
            professionsRepository.updateAll()
        }
    }

    fun createUser(createUser: CreateUserRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs off the main thread, where setValue would throw;
            // values posted in quick succession can collapse so observers see only the last.
            _createUser.postValue(userRepository.createUser(createUser))
        }
    }

}
