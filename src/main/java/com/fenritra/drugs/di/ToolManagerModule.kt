/*
 * Provides the app's ToolsManager as a Hilt singleton, built once from the application context and
 * the analytics data source that the graph supplies.
 */
package com.fenritra.drugs.di

import android.content.Context
import com.fenritra.drugs.app.ToolsManager
import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The one ToolsManager of the app, which the tools library also reaches as its IToolsManager.
 */
@Module
@InstallIn(SingletonComponent::class)
object ToolManagerModule {

    @Provides
    @Singleton
    fun providesToolsManager(
        @ApplicationContext context: Context,
        fenritraAnalyticsDataSource: FenritraAnalyticsDataSource,
    ): ToolsManager = ToolsManager(context, fenritraAnalyticsDataSource)
}
