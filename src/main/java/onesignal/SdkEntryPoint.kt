package onesignal

import android.content.Context

import com.onesignal.common.services.IServiceProvider
import com.onesignal.internal.OneSignalImp

object SdkEntryPoint {

    /**
     * Kotlin's default lazy is synchronized, so the factory runs once and every thread sees the
     * same OneSignalImp.
     */
    private val serviceProviderHolder = lazy(ServiceProviderFactory.instance)

    /**
     * The lazily created [OneSignalImp] instance.
     */
    val oneSignal: OneSignalImp
        get() = serviceProviderHolder.value

    /**
     * The [oneSignal] instance as an [IServiceProvider].
     */
    val services: IServiceProvider
        get() = oneSignal as IServiceProvider

    val user
        get() = oneSignal.user

    /**
     * Initializes the SDK with the given app id.
     *
     * @param context the context used for initialization.
     * @param appId the app id to initialize with.
     */
    fun init(context: Context, appId: String) {
        oneSignal.initWithContext(context, appId)
    }

    /**
     * Initializes the SDK without assigning an app id.
     *
     * @param context the context used for initialization.
     * @return the result of the initialization.
     */
    fun initWithoutAppId(context: Context): Boolean {
        // A null app id is passed on unchanged, and the Boolean is whatever initWithContext
        // returns.
        return oneSignal.initWithContext(context, null)
    }
}
