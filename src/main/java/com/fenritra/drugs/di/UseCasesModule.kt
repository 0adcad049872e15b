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
    fun pricedeGetOfferingsUseCase(purchasingRepository: PurchasingRepository): GetOfferingsUseCase =
        GetOfferingsUseCase(purchasingRepository)

    @Provides
    fun pricedeGetPlacementOfferingUseCase(purchasingRepository: PurchasingRepository): GetPlacementOfferingUseCase =
        GetPlacementOfferingUseCase(purchasingRepository)

    @Provides
    fun pricedeGetUserEntitlementsUseCase(sharedPreferences: SharedPreferences): GetUserEntitlementsUseCase =
        GetUserEntitlementsUseCase(sharedPreferences)
}
