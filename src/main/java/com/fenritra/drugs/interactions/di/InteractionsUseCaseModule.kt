/*
 * Tells Hilt how to build each interactions use case in the application-wide component. Most
 * providers are unscoped and pass the repository to a constructor, so every injection point gets a
 * new instance; three also take the I/O dispatcher. The five @Singleton providers take no
 * arguments and return one instance per application component, which every screen that injects
 * them shares.
 */
package com.fenritra.drugs.interactions.di

import com.fenritra.drugs.interactions.domain.InteractionsRepository
import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverSuggestionsUseCase
import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendUseCase
import com.fenritra.drugs.interactions.useCases.GetInteractionsSingleUseCase
import com.fenritra.drugs.interactions.useCases.GetInteractionsUseCase
import com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetResolverSearchPaginationFlowUseCase
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase
import com.fenritra.drugs.interactions.useCases.GetSavedInteractionsResultsUseCase
import com.fenritra.drugs.interactions.useCases.GetSearchPaginationFlowUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase
import com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase
import com.fenritra.drugs.interactions.useCases.RemoveAllDrugsUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase
import com.fenritra.drugs.interactions.useCases.RemoveDrugUseCase
import com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Singleton

/**
 * The interactions use cases. The selection use cases and the resolver's added alternatives hold
 * what the user picked while moving from screen to screen, so there is one of each for the app.
 */
@Module
@InstallIn(SingletonComponent::class)
class InteractionsUseCaseModule {

    /**
     * Dagger keys each binding by the inferred return type, not the function name, so renaming a
     * provider changes nothing, while two providers that return the same type fail as a duplicate
     * binding.
     */
    @Provides
    fun provideInteractionsUseCase(interactionsRepository: InteractionsRepository) =
        GetInteractionsUseCase(interactionsRepository)

    @Provides
    fun provideInteractionsSearchUseCase(interactionsRepository: InteractionsRepository) =
        GetSearchPaginationFlowUseCase(interactionsRepository)

    @Provides
    fun provideInteractionsResolverSearchUseCase(interactionsRepository: InteractionsRepository) =
        GetResolverSearchPaginationFlowUseCase(interactionsRepository)

    @Provides
    fun provideSavedInteractionResultsUseCase(interactionsRepository: InteractionsRepository) =
        GetSavedInteractionsResultsUseCase(interactionsRepository)

    @Provides
    fun provideSaveInteractionResultUseCase(interactionsRepository: InteractionsRepository) =
        SaveIxDrugUseCase(interactionsRepository)

    @Provides
    fun provideRemoveInteractionResultUseCase(interactionsRepository: InteractionsRepository) =
        RemoveDrugUseCase(interactionsRepository)

    @Provides
    fun provideRemoveDrugByIxIdUseCase(interactionsRepository: InteractionsRepository) =
        RemoveDrugByIxIdUseCase(interactionsRepository)

    @Provides
    fun provideRemoveAllInteractionResultsUseCase(interactionsRepository: InteractionsRepository) =
        RemoveAllDrugsUseCase(interactionsRepository)

    @Provides
    fun provideIsInteractionDrugSavedUseCase(interactionsRepository: InteractionsRepository) =
        IsInteractionDrugSavedUseCase(interactionsRepository)

    @Provides
    fun provideGetMinDrugsUseCase(interactionsRepository: InteractionsRepository) =
        GetMinDrugsUseCase(interactionsRepository)

    @Provides
    fun provideGetSavedDrugsUseCase(interactionsRepository: InteractionsRepository) =
        GetSavedDrugsUseCase(interactionsRepository)

    @Provides
    fun provideGetSavedActiveIngredientUseCase(interactionsRepository: InteractionsRepository) =
        GetSavedActiveIngredientsUseCase(interactionsRepository)

    @Provides
    fun provideGetInteractionDrugFromRemoteByIxIdUseCase(interactionsRepository: InteractionsRepository) =
        GetInteractionDrugFromRemoteByIxIdUseCase(interactionsRepository)

    /**
     * Injection points ask for GetInteractionsLegendUseCase; the function name plays no part in
     * resolving it.
     */
    @Provides
    fun providesGetInteractionClassificationsUseCaseFromRemote(interactionsRepository: InteractionsRepository) =
        GetInteractionsLegendUseCase(interactionsRepository)

    @Provides
    fun provideGetInteractionsSingleUseCase(
        interactionsRepository: InteractionsRepository,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ) = GetInteractionsSingleUseCase(interactionsRepository, ioDispatcher)

    @Provides
    fun provideGetInteractionResolverSuggestionsUseCase(
        interactionsRepository: InteractionsRepository,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ) = GetInteractionResolverSuggestionsUseCase(interactionsRepository, ioDispatcher)

    @Provides
    fun provideGetInteractionResolverDrugsListUseCase(
        interactionsRepository: InteractionsRepository,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ) = GetInteractionResolverDrugsUseCase(interactionsRepository, ioDispatcher)

    @Provides
    @Singleton
    fun provideGetUserSelectedInteractionUseCase() = GetSelectedInteractionUseCase()

    /**
     * With no parameters, the no-argument constructor runs; Dagger's scoping makes that call
     * happen only once.
     */
    @Provides
    @Singleton
    fun provideGetUserSelectedInteractionItemToReplaceUseCase() = GetSelectedInteractionItemUseCase()

    @Provides
    @Singleton
    fun provideGetUserSelectedSuggestionUseCase() = GetSelectedSuggestionUseCase()

    @Provides
    @Singleton
    fun provideGetSelectedDrugUseCase() = GetSelectedDrugUseCase()

    /**
     * Scoped like the selection providers: one shared instance, created on first request.
     */
    @Provides
    @Singleton
    fun provideGetResolverSearchSavedResultsFlowUseCase() = GetResolverSearchSavedResultsFlowUseCase()
}
