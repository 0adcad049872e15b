/*
 * Runs UserRepositoryImpl and LoginUserUseCase over the user Retrofit data source, against a
 * backend server started before each test and stopped after it. Results come back as Either: Right
 * holds a login response, user or subscription, and Left holds the exception. Each test casts to
 * the side it expects, so the wrong side fails with a ClassCastException. RegistrationModel's
 * request building and ProfessionsRepository's kept list are checked as well.
 */
package com.fenritra.drugs.data.repository

import android.app.Application
import android.content.Context
import android.util.Base64
import android.preference.PreferenceManager
import com.fenritra.drugs.app.exceptions.UnauthorisedException
import com.fenritra.drugs.backend.BackendServer
import com.fenritra.drugs.data.model.RegistrationModel
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.network.FenritraClient
import com.fenritra.drugs.network.entity.AuthProvider
import com.fenritra.drugs.network.entity.Profession
import com.fenritra.drugs.network.entity.Subscription
import com.fenritra.drugs.network.entity.SubscriptionInfo
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.useCases.LoginUserUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Sign-in, SSO sign-in, registration and the professions list, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer
    private lateinit var repository: UserRepository
    private lateinit var loginUserUseCase: LoginUserUseCase

    @Before
    fun startServer() {
        server = BackendServer.startForApp(context)
        repository = UserRepositoryImpl(FenritraClient.getUserDataSource(context))
        // Dispatchers.IO is the dispatcher handed to the use case for its calls.
        loginUserUseCase = LoginUserUseCase(repository, Dispatchers.IO)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun loginSignsInWithEmailAndPassword() = runBlocking {
        val physician = server.users[0]

        // The same account signs in with the right password and then a wrong one; the second must
        // come back as Left with UnauthorisedException.
        val signedIn = loginUserUseCase.login(physician.email, "heart-2026")
        val wrongPassword = loginUserUseCase.login(physician.email, "pills-2026")

        val response = ((signedIn as Either.Right).value as LoginUserUseCase.LoginResponse.NormalResponse).response
        assertEquals(physician.accessToken, response.accessToken)
        assertEquals(physician.email, response.user.email)
        assertTrue((wrongPassword as Either.Left).value is UnauthorisedException)
    }

    @Test
    fun ssoLoginOfAnUnknownAccountGivesOnlyItsEmail() = runBlocking {
        // SSO with an account the server knows returns its token. With an unknown account a Right
        // still comes back, but it carries only the e-mail.
        val known = loginUserUseCase.ssoLogin(idToken(server.users[1].email), UserRepository.AuthProviderReqPath.GOOGLE)
        val unknown = loginUserUseCase.ssoLogin(idToken("new.doctor@fenritra.example"), UserRepository.AuthProviderReqPath.GOOGLE)

        val knownResponse = ((known as Either.Right).value as LoginUserUseCase.LoginResponse.SSOResponse).response
        val unknownResponse = ((unknown as Either.Right).value as LoginUserUseCase.LoginResponse.SSOResponse).response
        assertEquals(server.users[1].accessToken, knownResponse.accessToken)
        assertEquals("new.doctor@fenritra.example", unknownResponse.email)
        assertNull(unknownResponse.accessToken)
        assertNull(unknownResponse.user)
    }

    @Test
    fun registrationCreatesTheUserTheTokenSignsIn() = runBlocking {
        val model = RegistrationModel().apply {
            email = "new.doctor@fenritra.example"
            password = "stetho-2026"
            name = "Jana Nová"
            profession = Profession("MD", "Physician")
            institution = "Faculty Hospital"
        }

        val created = (repository.createUser(model.toCreateUserRequest()) as Either.Right).value
        // Registering the same e-mail again gives Left, with a message that starts with the HTTP
        // status 409.
        val again = repository.createUser(model.toCreateUserRequest())
        // Signing in with the new password must give the token returned at creation, which shows
        // the server stored the created user.
        val signedIn = loginUserUseCase.login(model.email, model.password)

        assertEquals("MD", created.user.internationalTitle)
        assertEquals("Faculty Hospital", created.user.institution)
        val response = ((signedIn as Either.Right).value as LoginUserUseCase.LoginResponse.NormalResponse).response
        assertEquals(created.accessToken, response.accessToken)
        assertTrue((again as Either.Left).value.message!!.startsWith("409"))
    }

    @Test
    fun profileUpdateAndSubscriptionUploadAreStored() = runBlocking {
        val physician = server.users[0]
        val edited = User().apply { institution = "City Hospital" }

        // Only institution is set on the edited user; the rest of the answer, such as the e-mail,
        // must still be the stored user's.
        val updated = (repository.updateUserInfo(physician.accessToken, edited) as Either.Right).value
        val uploaded = repository.updateUserSubscriptions(physician.accessToken, SubscriptionInfo(Subscription(setOf("pro"), setOf("pro_yearly"), mapOf("interactions" to true))))
        // A token the server does not accept gives Left with UnauthorisedException, just as a
        // wrong password does.
        val expired = repository.updateUserInfo("expired", edited)

        assertEquals("City Hospital", updated.institution)
        assertEquals(physician.email, updated.email)
        assertEquals(setOf("pro"), (uploaded as Either.Right).value.entitlements)
        assertTrue((expired as Either.Left).value is UnauthorisedException)
    }

    @Test
    fun ssoRegistrationSendsNoPassword() {
        val model = RegistrationModel().apply {
            email = "new.doctor@fenritra.example"
            authProvider = AuthProvider.GOOGLE
        }

        // With an SSO provider set, the password check passes without a password and the request
        // carries none.
        assertTrue(model.isPasswordValid())
        assertNull(model.toCreateUserRequest().password)
    }

    @Test
    fun professionsAreDownloadedAndKept() = runBlocking {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val professions = ProfessionsRepository(preferences, FenritraClient.getUserDataSource(context))
        // Nothing is kept before the first update.
        assertEquals(emptyList<Profession>(), professions.getAll())

        professions.updateAll()

        // A new repository over the same preferences reads the saved list, which shows updateAll
        // stored it rather than only holding it in memory.
        val kept = ProfessionsRepository(preferences, FenritraClient.getUserDataSource(context)).getAll()
        assertEquals(server.professions.values.toList(), kept.map { it.localTitle })
    }

    /** An ID token as Google sends it: a JWT whose payload names the account's e-mail. */
    private fun idToken(email: String): String {
        // The payload is URL-safe Base64 without padding or line breaks, as JWT segments are;
        // header and signature are plain words, so only the payload carries data.
        val payload = Base64.encodeToString("{\"email\":\"$email\"}".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        return "header.$payload.signature"
    }
}
