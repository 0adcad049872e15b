/*
 * Provides three purchase use cases without a scope annotation, so Hilt builds a new use case for
 * every injection. The two offering use cases wrap the PurchasingRepository binding, and the
 * entitlements one wraps the app's SharedPreferences. The generated factories in this package call
 * these methods.
 */
package com.fenritra.drugs.di

import android.content.SharedPreferences
import com.fenritra.drugs.data.repository.PurchasingRepository
import com.fenritra.drugs.useCases.GetOfferingsUseCase
import com.fenritra.drugs.useCases.GetPlacementOfferingUseCase
import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The purchase use cases of the paywalls and the subscription screens.
 */
@Module
@InstallIn(SingletonComponent::class)
class UseCasesModule {

    @Provides
    fun provideGetOfferingsUseCase(purchasingRepository: PurchasingRepository): GetOfferingsUseCase =
        GetOfferingsUseCase(purchasingRepository)

    @Provides
    fun provideGetPlacementOfferingUseCase(purchasingRepository: PurchasingRepository): GetPlacementOfferingUseCase =
        GetPlacementOfferingUseCase(purchasingRepository)

    /**
     * Gets the single SharedPreferences that SingletonModule provides, so entitlements read the
     * app's default preferences.
     */
    @Provides
    fun provideGetUserEntitlementsUseCase(sharedPreferences: SharedPreferences): GetUserEntitlementsUseCase =
        GetUserEntitlementsUseCase(sharedPreferences)
}
