package com.fenritra.drugs.data.repository

import com.fenritra.drugs.data.dataSource.FenritraApi
import com.fenritra.drugs.network.entity.User
import rx.Observable

class FenritraRepository(
    var fenritraApi: FenritraApi,
) {
    /**
     * Forwards the call to fenritraApi without caching or changing the result.
     */
    suspend fun getUserInfo(id: String): Observable<User> {
        return fenritraApi.getUserInfo(id)
    }
}
