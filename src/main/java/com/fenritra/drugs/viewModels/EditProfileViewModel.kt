/*
 * Saves an edited profile: updateUser raises the progress flag and uploads the user through the
 * repository on the IO dispatcher inside viewModelScope. The outcome then clears the flag and is
 * published as either the updated user or an error.
 */
package com.fenritra.drugs.viewModels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.network.entity.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditProfileViewModel(application: Application, var userRepository: UserRepository) :
  BaseAndroidViewModel(application) {

  private val _updateOnlineUser: MutableLiveData<User> = MutableLiveData()
  val updateOnlineUser: LiveData<User> = _updateOnlineUser

  private val _showProgress: MutableLiveData<Boolean> = MutableLiveData()
  val showProgress: LiveData<Boolean> = _showProgress

  private val _updateUserError: MutableLiveData<Throwable> = MutableLiveData()
  val updateUserError: LiveData<Throwable> = _updateUserError

  private suspend fun doUserUpload(accessToken: String, user: User) {
    withContext(Dispatchers.IO) {
      val result =
        userRepository.updateUserInfo(accessToken, user)
      // either receives the error handler first and the success handler second, and both run here
      // on the IO dispatcher.
      result.either(this@EditProfileViewModel::onUpdateUserError, this@EditProfileViewModel::onUpdateUserSuccess)
    }
  }

  private fun onUpdateUserError(throwable: Throwable) {
    // postValue is needed because this runs on an IO worker thread, where setValue would throw.
    _showProgress.postValue(false)
    _updateUserError.postValue(throwable)
  }

  private fun onUpdateUserSuccess(updatedUser: User) {
    _showProgress.postValue(false)
    _updateOnlineUser.postValue(updatedUser)
  }

  fun updateUser(accessToken: String, updatedUser: User) {
    // setValue takes effect at once on the main thread, so progress shows before the upload
    // starts; viewModelScope cancels the upload if the view model is cleared.
    _showProgress.setValue(true)
    viewModelScope.launch {
      doUserUpload(accessToken, updatedUser)
    }
  }
}
