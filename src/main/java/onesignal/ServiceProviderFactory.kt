/*
 * Supplies the lazy initializer, and each call constructs a new OneSignalImp.
 */
package onesignal

import com.onesignal.internal.OneSignalImp

class ServiceProviderFactory : () -> OneSignalImp {
    override fun invoke(): OneSignalImp = OneSignalImp()

    companion object {
        val instance = ServiceProviderFactory()
    }
}
