/*
 * A plain stand-in for Google sign-in (the sign-in service is not rebuilt here): Android's
 * credential service, which this host lacks, as a Robolectric shadow (named in
 * robolectric.properties). It answers the Google ID option with a Google ID token credential for
 * the account that the setting google.account names (-Dgoogle.account=E-MAIL on the start
 * command, or a test's System.setProperty): an unsigned JWT whose payload carries the e-mail, the
 * form the replacement backend reads. With no account set it answers "no credential".
 */
package com.fenritra.drugs.backend

import android.content.Context
import android.credentials.Credential
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import android.util.Base64
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.Executor

/**
 * Answers with no account picker, takes the account from a system property and gives an unsigned
 * token, whereas real Google ID tokens are signed by Google.
 */
@Implements(CredentialManager::class, minSdk = 34)
class GoogleSignInService {

    @Implementation
    protected fun getCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>,
    ) {
        val type = GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
        val account = System.getProperty(ACCOUNT)?.takeIf { it.isNotBlank() }
        // The cancellation signal is ignored, unlike the platform's CredentialManager, which
        // honours it.
        executor.execute {
            if (account == null || request.credentialOptions.none { it.type == type }) {
                callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No Google account"))
            } else {
                val idToken = listOf("""{"alg":"none","typ":"JWT"}""", """{"email":"$account","sub":"$account"}""")
                    .joinToString(".", postfix = ".") { Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
                val credential = GoogleIdTokenCredential.Builder().setId(account).setIdToken(idToken).build()
                callback.onResult(GetCredentialResponse(Credential(type, credential.data)))
            }
        }
    }

    companion object {
        /** The setting that names the signed-in Google account. */
        const val ACCOUNT = "google.account"
    }
}
