/*
 * Runs password and SSO sign-in through LoginUserUseCase in the view model scope and reports
 * through three LiveData streams. Both paths end in publish, which turns progress off and then
 * sends the Either result to the error stream or the success stream. The screen therefore observes
 * one outcome whichever sign-in method was used.
 */
package com.fenritra.drugs.viewModels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.useCases.LoginUserUseCase
import com.fenritra.drugs.utils.AnalyticsUtil
import kotlinx.coroutines.launch

/**
 * Signs the user in for LoginActivity and the SSO buttons of SSOActivity's screens. The screen
 * observes the progress, the backend's answer and the failure.
 */
class LoginAndSSOViewModel(
    application: Application,
    var userRepository: UserRepository,
    var analyticsUtil: AnalyticsUtil,
    private val loginUserUseCase: LoginUserUseCase,
) : BaseAndroidViewModel(application) {

    /** The name the SSO provider gave, kept until the backend answers. */
    var ssoName: String? = null

    /** The AuthProvider value of the SSO sign-in under way. */
    var ssoProvider: String? = null

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress

    private val _loginSuccess = MutableLiveData<LoginUserUseCase.LoginResponse>()
    val loginSuccess: LiveData<LoginUserUseCase.LoginResponse> = _loginSuccess

    private val _loginError = MutableLiveData<Throwable>()
    val loginError: LiveData<Throwable> = _loginError

    fun login(email: String, password: String) {
        // Set synchronously before launching, so the spinner is on before any result arrives.
        // Setting a LiveData value this way requires the main thread.
        _showProgress.value = true
        viewModelScope.launch {
            publish(loginUserUseCase.login(email, password))
        }
    }

    fun ssoLogin(token: String, provider: UserRepository.AuthProviderReqPath) {
        _showProgress.value = true
        viewModelScope.launch {
            publish(loginUserUseCase.ssoLogin(token, provider))
        }
    }

    private fun publish(result: Either<Throwable, LoginUserUseCase.LoginResponse>) {
        // Progress is cleared before the outcome is sent, so observers of the result see the
        // spinner already off. The left side of the Either is the failure.
        _showProgress.value = false
        result.either({ _loginError.value = it }, { _loginSuccess.value = it })
    }
}
