// DEV SHIM
package com.fenritra.drugs.data.model

import android.content.Context
import com.fenritra.drugs.network.entity.OnlineUser
import com.fenritra.drugs.network.entity.SubscriptionInfo

interface SubscriptionHandlingModel {
    suspend fun getCustomerData(forceRefresh: Boolean = false): RCCustomerInfo
    fun updateLocalUserEntitlementsAndSubscriptions(context: Context, rcCustomerInfo: RCCustomerInfo, info: SubscriptionInfo? = null)
    suspend fun doSubscriptionUpload(userId: String, info: RCCustomerInfo): OnlineUser?
}
