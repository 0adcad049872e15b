/*
 * Binds the DrugOpenHelper interface to a DrugOpenHelperImpl built around a GetDrugInfoUseCase;
 * the provider is unscoped, so each injection point gets a new helper.
 */
package com.fenritra.drugs.interactions.di

import com.fenritra.drugs.interactions.useCases.GetDrugInfoUseCase
import com.fenritra.drugs.interactions.util.DrugOpenHelper
import com.fenritra.drugs.interactions.util.DrugOpenHelperImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Helpers the interactions view models delegate to.
 */
@Module
@InstallIn(SingletonComponent::class)
class UtilModule {

    @Provides
    fun provideDrugOpenHelper(getDrugInfoUseCase: GetDrugInfoUseCase): DrugOpenHelper =
        DrugOpenHelperImpl(getDrugInfoUseCase)
}
