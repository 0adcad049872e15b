// DEV SHIM
package com.fenritra.drugs.data.repository

import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.network.entity.OnlineUser
import com.fenritra.drugs.network.entity.SubscriptionInfo

interface UserRepository {
    suspend fun updateUserSubscriptions(accessToken: String, subscriptionInfo: SubscriptionInfo): Either<Throwable, OnlineUser>
}
