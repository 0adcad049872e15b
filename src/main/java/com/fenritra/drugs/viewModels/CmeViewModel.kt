/*
 * Backs the CME screens by reading CME entries from CmeRepository and turning them into list
 * sections through CmeContentManager. Plain reads are synchronous, and searches come back as
 * LiveData. updateCme and updateAllCme fetch on the IO dispatcher, sending the stored ETag and an
 * optional access token, and publish the outcome through cmeUpdated.
 */
package com.fenritra.drugs.viewModels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import android.app.Application
import android.content.SharedPreferences
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.fenritra.drugs.app.BaseApplication
import com.fenritra.drugs.app.CmeContentManager
import com.fenritra.drugs.data.repository.CmeRepository
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.map
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.views.adapters.ISection

class CmeViewModel(
    application: Application,
    var preferences: SharedPreferences,
    var analyticsUtil: AnalyticsUtil,
    var cmeRepository: CmeRepository,
    private val cmeContentManager: CmeContentManager,
) : BaseAndroidViewModel(application) {

    private val application = getApplication<BaseApplication>()
    var lastOpenedCMEName: String? = null

    /**
     * Posted after each update; a null repository result is posted as null, otherwise the list
     * side holds built sections.
     */
    private val _cmeUpdated = MutableLiveData<Either<*, List<ISection>>?>()
    val cmeUpdated: LiveData<Either<*, List<ISection>>?> = _cmeUpdated

    private val _newCme = MutableLiveData<Any>()
    val newCme: LiveData<Any> = _newCme

    fun getCmeList(): List<ISection> {
        return cmeContentManager.createCmeSections(cmeRepository.getAll().toList())
    }

    fun clearAllData() {
        cmeRepository.clearAll()
    }

    fun getSearchCmeList(query: String): LiveData<List<ISection>> = cmeRepository
        .getFilteredLiveData(query)
        .map { filteredList: List<Cme> ->
            if (filteredList.isEmpty() && !TextUtils.isEmpty(query) && query.length > 3) {
                analyticsUtil.sendEvent("No CME results", hashMapOf(Pair("Query", query)))
            }

            cmeContentManager.createSearchCmeSections(filteredList.toList())
        }

    fun updateCme(cmeName: String) {
        // Falls back to an empty string when no ETag is stored, so the !! below does not throw for
        // a missing key.
        val eTag = preferences.getString("cme_etag", "")
        val headers = HashMap<String, String>().apply {
            // The access_token header is added only for a non-empty token; otherwise the request
            // goes out with an empty header map.
            UserUtil.getAccessToken(application)
                .takeIf { !TextUtils.isEmpty(it) }
                ?.let { this["access_token"] = it }
        }

        // Runs off the main thread, which is why postValue is used instead of setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val apiResult = cmeRepository.update(cmeName, eTag!!, headers)

            _cmeUpdated.postValue(apiResult?.map {
                cmeContentManager.createCmeSections(it.toList())
            })
        }
    }

    fun updateAllCme() {
        val eTag = preferences.getString("cme_etag", "")
        val headers = HashMap<String, String>().apply {
            UserUtil.getAccessToken(application)
                .takeIf { !TextUtils.isEmpty(it) }
                ?.let { this["access_token"] = it }
        }

        viewModelScope.launch(Dispatchers.IO) {
            val apiResult = cmeRepository.updateAll(eTag!!, headers)

            _cmeUpdated.postValue(apiResult?.map {
                cmeContentManager.createCmeSections(it.toList())
            })
        }
    }

    fun getCmeByName(name: String): Cme? = cmeRepository.get(name)
}
