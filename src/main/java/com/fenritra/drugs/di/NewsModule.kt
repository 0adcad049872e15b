/*
 * Provides, for the singleton graph, the repositories behind news, CME and the ICD-9 and ICD-10
 * lookups, plus a CmeContentManager. Each is built from the application context; the news and CME
 * repositories also take the graph's SharedPreferences.
 */
package com.fenritra.drugs.di

import android.content.Context
import android.content.SharedPreferences
import com.fenritra.drugs.app.CmeContentManager
import com.fenritra.drugs.data.dao.CmeDao
import com.fenritra.drugs.data.repository.CmeRepository
import com.fenritra.drugs.data.repository.CmeRepositoryImpl
import com.fenritra.drugs.data.repository.NewsRepository
import com.fenritra.drugs.data.repository.icdRepository.Icd10Repository
import com.fenritra.drugs.data.repository.icdRepository.Icd9Repository
import com.fenritra.drugs.network.FenritraClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The sources of the news feed, the CME tab and the ICD browser: the news and CME repositories
 * (one each, since the CME table's readers share its LiveData), the CME sections and the two ICD
 * classifications.
 */
@Module
@InstallIn(SingletonComponent::class)
object NewsModule {

    @Provides
    @Singleton
    fun provideNewsRepository(@ApplicationContext context: Context, preferences: SharedPreferences): NewsRepository =
        NewsRepository(preferences, FenritraClient.getNewsDataSource(context))

    @Provides
    @Singleton
    fun provideCmeRepository(@ApplicationContext context: Context, preferences: SharedPreferences): CmeRepository =
        CmeRepositoryImpl(preferences, CmeDao(context), FenritraClient.getCmeDataSource(context))

    @Provides
    fun provideCmeContentManager(@ApplicationContext context: Context): CmeContentManager = CmeContentManager(context)

    @Provides
    @Singleton
    fun provideIcd9Repository(@ApplicationContext context: Context): Icd9Repository = Icd9Repository(context)

    @Provides
    @Singleton
    fun provideIcd10Repository(@ApplicationContext context: Context): Icd10Repository = Icd10Repository(context)
}
