/*
 * Exposes the analytics data source to the singleton dependency graph. It does so by asking the
 * network client for it, using the application context.
 */
package com.fenritra.drugs.di

import android.content.Context
import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource
import com.fenritra.drugs.network.FenritraClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * The backend's analytics service for ToolsManager (ToolManagerModule asks for it).
 */
@Module
@InstallIn(SingletonComponent::class)
object AnalyticsDataSourceModule {

    /**
     * Unscoped, so each injection calls the client's getter again; whether callers share one
     * object depends only on that getter.
     */
    @Provides
    fun providesFenritraAnalyticsDataSource(@ApplicationContext context: Context): FenritraAnalyticsDataSource =
        FenritraClient.getFenritraAnalyticsDataSource(context)
}
