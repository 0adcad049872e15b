/*
 * Forwards all of its state and behaviour to NewsContentManager. Every property is a getter that
 * reads the manager again on each access, and the section builders are plain delegating calls.
 * updateNews runs the manager's refresh on the IO dispatcher in viewModelScope, and onCleared
 * clears the manager when the view model ends.
 */
package com.fenritra.drugs.viewModels

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.fenritra.drugs.app.NewsContentManager
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.nextViews.DatabaseProgressNextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewsViewModel(application: Application, private val newsContentManager: NewsContentManager) : BaseAndroidViewModel(application) {

    val news get() = newsContentManager.news
    val cme get() = newsContentManager.cme
    val drugs get() = newsContentManager.drugs
    val tools get() = newsContentManager.tools
    val paywallCTA get() = newsContentManager.paywallCta
    /**
     * Calls getTutorialSection on every read rather than caching the result.
     */
    val tutorialSection get() = newsContentManager.getTutorialSection()
    val databaseInfoSection get() = newsContentManager.databaseInfoSection

    val databasePromptSection: ISection get() = newsContentManager.promptSection
    val databaseProgressNextView: DatabaseProgressNextView get() = newsContentManager.databaseProgressNextView
    val databaseProgressSection: ISection get() = newsContentManager.downloadSection

    fun recreateNewsList(isPro: Boolean = false) = newsContentManager.recreateNewsList(isPro)
    fun getAdSection(isDfp: Boolean) = newsContentManager.getAdSection(isDfp)
    fun getNewsFeed(mySpacesIsNotEmptySection: ISection? = null, isDfp: Boolean = false) = newsContentManager.getNewsFeed(mySpacesIsNotEmptySection, isDfp)

    override fun onCleared() {
        super.onCleared()
        // Ties the manager's cleanup to this view model's lifetime.
        newsContentManager.clear()
    }

    fun updateNews() {
        // Launched in viewModelScope, so the refresh is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            newsContentManager.updateNews()
        }
    }
}
