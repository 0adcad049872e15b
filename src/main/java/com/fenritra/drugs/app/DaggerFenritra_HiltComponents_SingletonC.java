/*
 * Builds the app's object graph as a tree of components. SingletonCImpl holds app-wide bindings;
 * ActivityRetainedCImpl holds what must outlive an activity's configuration changes; ActivityCImpl
 * and FragmentCImpl set @Inject fields on screens; ViewModelCImpl creates view models. Each child
 * keeps references to its parents and reads their bindings through package methods such as
 * singletonCImpl.analyticsUtil(), so a binding lives as long as the component that owns it.
 * Bindings behind a DoubleCheck provider are built on first use and reused within that component;
 * every other accessor builds a new object per call.
 */
package com.fenritra.drugs.app;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import com.fenritra.drugs.workers.DownloadWorker;
import com.appsflyer.AppsFlyerLib;
import com.fenritra.drugs.activities.ATCResultsActivity;
import com.fenritra.drugs.activities.AdminSettingsActivity;
import com.fenritra.drugs.activities.AdminSettingsActivity_MembersInjector;
import com.fenritra.drugs.activities.BaseActivity;
import com.fenritra.drugs.activities.BaseActivity_MembersInjector;
import com.fenritra.drugs.activities.CountrySelectionActivity;
import com.fenritra.drugs.activities.CountrySelectionActivity_MembersInjector;
import com.fenritra.drugs.activities.DataCollectionActivity;
import com.fenritra.drugs.activities.DatabaseInfoActivity;
import com.fenritra.drugs.activities.DrugListActivityFragment;
import com.fenritra.drugs.activities.LoginActivity;
import com.fenritra.drugs.activities.MainActivity;
import com.fenritra.drugs.activities.MainActivity_MembersInjector;
import com.fenritra.drugs.activities.ManageSubscriptionActivity;
import com.fenritra.drugs.activities.OnboardingActivity;
import com.fenritra.drugs.activities.PaywallActivity;
import com.fenritra.drugs.activities.PaywallActivity_MembersInjector;
import com.fenritra.drugs.activities.ProfilePageActivity;
import com.fenritra.drugs.activities.ProfilePageEditActivity;
import com.fenritra.drugs.activities.RegistrationActivity;
import com.fenritra.drugs.activities.RegistrationActivity_MembersInjector;
import com.fenritra.drugs.activities.RevenueCatPaywalls;
import com.fenritra.drugs.activities.SSOActivity;
import com.fenritra.drugs.activities.SSOActivity_MembersInjector;
import com.fenritra.drugs.activities.SmpcDetailActivity;
import com.fenritra.drugs.activities.SmpcDetailActivity_SmpcDetailFragment_MembersInjector;
import com.fenritra.drugs.activities.SubscriptionsActivity;
import com.fenritra.drugs.activities.SubscriptionsActivity_MembersInjector;
import com.fenritra.drugs.activities.tools.AtcActivityFragment;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper_Factory;
import com.fenritra.drugs.app.locale.CountryCodeLoaderImpl_Factory;
import com.fenritra.drugs.app.locale.DetectedCountryLoaderImpl;
import com.fenritra.drugs.app.locale.DetectedCountryLoaderImpl_Factory;
import com.fenritra.drugs.app.locale.DetectedCountryLoaderImpl_MembersInjector;
import com.fenritra.drugs.app.locale.RegionLoaderImpl_Factory;
import com.fenritra.drugs.app.locale.SavedCountryCodeLoaderImpl_Factory;
import com.fenritra.drugs.contentProvider.AdContentProvider;
import com.fenritra.drugs.contentProvider.AdContentProvider_Factory;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource;
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource_Factory;
import com.fenritra.drugs.data.dataSource.DatabaseApi;
import com.fenritra.drugs.data.dataSource.DatabaseApiHostSelectionInterceptor;
import com.fenritra.drugs.data.dataSource.FenritraApiHostSelectionInterceptor;
import com.fenritra.drugs.data.model.EntitlementAccessModel;
import com.fenritra.drugs.data.model.RegistrationModel;
import com.fenritra.drugs.data.model.RegistrationModel_Factory;
import com.fenritra.drugs.data.model.SubscriptionHandlingModel;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.data.model.impl.BottomSheetManager_Factory;
import com.fenritra.drugs.data.model.impl.EntitlementAccessModelImpl_Factory;
import com.fenritra.drugs.data.model.impl.SubscriptionHandlingModelImpl_Factory;
import com.fenritra.drugs.data.repository.CmeRepository;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.data.repository.DrugRepositoryImpl;
import com.fenritra.drugs.data.repository.NewsRepository;
import com.fenritra.drugs.data.repository.ProfessionsRepository;
import com.fenritra.drugs.data.repository.ProfessionsRepository_Factory;
import com.fenritra.drugs.data.repository.PurchasingRepository;
import com.fenritra.drugs.data.repository.PurchasingRepositoryImpl;
import com.fenritra.drugs.data.repository.UserRepository;
import com.fenritra.drugs.data.repository.icdRepository.Icd10Repository;
import com.fenritra.drugs.data.repository.icdRepository.Icd9Repository;
import com.fenritra.drugs.di.AnalyticsDataSourceModule_ProvidesFenritraAnalyticsDataSourceFactory;
import com.fenritra.drugs.di.NewsModule_ProvideCmeContentManagerFactory;
import com.fenritra.drugs.di.NewsModule_ProvideCmeRepositoryFactory;
import com.fenritra.drugs.di.NewsModule_ProvideIcd10RepositoryFactory;
import com.fenritra.drugs.di.NewsModule_ProvideIcd9RepositoryFactory;
import com.fenritra.drugs.di.NewsModule_ProvideNewsRepositoryFactory;
import com.fenritra.drugs.di.SingletonModule;
import com.fenritra.drugs.di.SingletonModule_ProvideDatabaseProgressNextViewFactory;
import com.fenritra.drugs.di.SingletonModule_ProvideDatabasePromptNextViewFactory;
import com.fenritra.drugs.di.SingletonModule_ProvideDefaultSharedPreferencesFactory;
import com.fenritra.drugs.di.SingletonModule_ProvideNewsfeedTutorialHelperFactory;
import com.fenritra.drugs.di.SingletonModule_ProvideNotificationManagerFactory;
import com.fenritra.drugs.di.SingletonModule_ProvideWorkManagerFactory;
import com.fenritra.drugs.di.ToolManagerModule_ProvidesToolsManagerFactory;
import com.fenritra.drugs.di.TopBarIconManagerModule;
import com.fenritra.drugs.di.TopBarIconManagerModule_ProvidesTopBarIconManagerModuleFactory;
import com.fenritra.drugs.di.UseCasesModule;
import com.fenritra.drugs.di.UseCasesModule_ProvideGetOfferingsUseCaseFactory;
import com.fenritra.drugs.di.UseCasesModule_ProvideGetPlacementOfferingUseCaseFactory;
import com.fenritra.drugs.di.UseCasesModule_ProvideGetUserEntitlementsUseCaseFactory;
import com.fenritra.drugs.di.UserModule_ProvidesUserDataSourceFactory;
import com.fenritra.drugs.di.UserModule_ProvidesUserRepositoryFactory;
import com.fenritra.drugs.di.WidgetDeepLinkResolverModule_ProvidesWidgetDeepLinkResolverFactory;
import com.fenritra.drugs.fragments.BaseFragment;
import com.fenritra.drugs.fragments.BaseFragment_MembersInjector;
import com.fenritra.drugs.fragments.CmeFragment;
import com.fenritra.drugs.fragments.CmeFragment_MembersInjector;
import com.fenritra.drugs.fragments.DrugsFragment;
import com.fenritra.drugs.fragments.DrugsFragment_MembersInjector;
import com.fenritra.drugs.fragments.Icd10DetailFragment;
import com.fenritra.drugs.fragments.Icd10Fragment;
import com.fenritra.drugs.fragments.Icd10Fragment_MembersInjector;
import com.fenritra.drugs.fragments.MzzFragment;
import com.fenritra.drugs.fragments.NewsFragment;
import com.fenritra.drugs.fragments.NewsFragment_MembersInjector;
import com.fenritra.drugs.fragments.OnboardingSlideFragment;
import com.fenritra.drugs.fragments.RegistrationFragment1;
import com.fenritra.drugs.fragments.RegistrationFragment1_MembersInjector;
import com.fenritra.drugs.fragments.RegistrationFragment2;
import com.fenritra.drugs.fragments.RegistrationFragment2_MembersInjector;
import com.fenritra.drugs.fragments.RegistrationFragment3;
import com.fenritra.drugs.fragments.RegistrationFragment3_MembersInjector;
import com.fenritra.drugs.fragments.RegistrationFragment4;
import com.fenritra.drugs.fragments.RegistrationFragment4_MembersInjector;
import com.fenritra.drugs.fragments.SettingsFragment;
import com.fenritra.drugs.fragments.SettingsFragment_MembersInjector;
import com.fenritra.drugs.fragments.ToolsTabFragment;
import com.fenritra.drugs.fragments.ToolsTabFragment_MembersInjector;
import com.fenritra.drugs.fragments.TsFragment;
import com.fenritra.drugs.interactions.BaseInteractionFragment;
import com.fenritra.drugs.interactions.BaseInteractionFragment_MembersInjector;
import com.fenritra.drugs.interactions.InteractionsLockFragment;
import com.fenritra.drugs.interactions.InteractionsRepositoryImpl;
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmActivity;
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmFragment;
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmViewModel;
import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource;
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetInteractionDrugFromRemoteByIxIdUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetMinDrugsUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetResolverSearchSavedResultsFlowUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetSavedActiveIngredientUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetSavedDrugsUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetSelectedDrugUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetUserSelectedInteractionItemToReplaceUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetUserSelectedInteractionUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideGetUserSelectedSuggestionUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideInteractionsResolverSearchUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideInteractionsSearchUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideIsInteractionDrugSavedUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory;
import com.fenritra.drugs.interactions.di.UtilModule;
import com.fenritra.drugs.interactions.di.UtilModule_ProvideDrugOpenHelperFactory;
import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.drugsTab.InteractionDrugsTabFragment;
import com.fenritra.drugs.interactions.drugsTab.InteractionDrugsViewModel;
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesFragment;
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesViewModel_Factory;
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesViewModel_HiltModules;
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsActivity;
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsFragment;
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsViewModel_Factory;
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsViewModel_HiltModules;
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverActivity;
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverFragment;
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverViewModel_Factory;
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverViewModel_HiltModules;
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionDrugsListViewModel_Factory;
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionDrugsListViewModel_HiltModules;
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrugsActivity;
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrugsFragment;
import com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchFragment;
import com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchViewModel;
import com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendFragment;
import com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendViewModel_Factory;
import com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendViewModel_HiltModules;
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegendViewModel_Factory;
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegendViewModel_HiltModules;
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionsResolverLegendFragment;
import com.fenritra.drugs.interactions.interactionsTab.InteractionsTabFragment;
import com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel_Factory;
import com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel_HiltModules;
import com.fenritra.drugs.interactions.search.InteractionSearchViewModel;
import com.fenritra.drugs.interactions.useCases.GetDrugInfoUseCase;
import com.fenritra.drugs.interactions.useCases.GetInteractionDetailsUseCase;
import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendResolverUseCase;
import com.fenritra.drugs.interactions.util.DrugOpenHelper;
import com.fenritra.drugs.network.FenritraClient;
import com.fenritra.drugs.newDrugDetails.NewDrugDetailActivity;
import com.fenritra.drugs.newDrugDetails.NewDrugDetailFragment;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcViewModel_Factory;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcViewModel_HiltModules;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NewBasicDrugInfoFragment;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NewSmpcFragment;
import com.fenritra.drugs.newDrugDetails.packagings.NewPackagingsFragment;
import com.fenritra.drugs.newDrugDetails.packagings.NewPackagingsViewModel_Factory;
import com.fenritra.drugs.newDrugDetails.packagings.NewPackagingsViewModel_HiltModules;
import com.fenritra.drugs.newDrugDetails.parallels.NewParallelsFragment;
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsViewModel_Factory;
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsViewModel_HiltModules;
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseBottomSheetFragment;
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseViewModel_Factory;
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseViewModel_HiltModules;
import com.fenritra.drugs.newDrugDetails.smpcChapters.GetSmpcChapterUseCase;
import com.fenritra.drugs.newDrugDetails.smpcChapters.GetSmpcChapterUseCase_Factory;
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterViewModel_Factory;
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterViewModel_HiltModules;
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChaptersFragment;
import com.fenritra.drugs.newDrugDetails.useCases.GetBasicDrugInfoAndSmpcUseCase;
import com.fenritra.drugs.newDrugDetails.useCases.GetBasicDrugInfoAndSmpcUseCase_Factory;
import com.fenritra.drugs.useCases.GetOfferingsUseCase;
import com.fenritra.drugs.useCases.GetPlacementOfferingUseCase;
import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase;
import com.fenritra.drugs.useCases.LoginUserUseCase;
import com.fenritra.drugs.useCases.LoginUserUseCase_Factory;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.CountryManager;
import com.fenritra.drugs.utils.CountryManager_Factory;
import com.fenritra.drugs.viewModel.DrugDetailsAddToIcxViewModel_Factory;
import com.fenritra.drugs.viewModel.DrugDetailsAddToIcxViewModel_HiltModules;
import com.fenritra.drugs.viewModel.OnboardingViewModel_Factory;
import com.fenritra.drugs.viewModel.OnboardingViewModel_HiltModules;
import com.fenritra.drugs.viewModels.ABEditViewModel_Factory;
import com.fenritra.drugs.viewModels.ABEditViewModel_HiltModules;
import com.fenritra.drugs.viewModels.AtcViewModel_Factory;
import com.fenritra.drugs.viewModels.AtcViewModel_HiltModules;
import com.fenritra.drugs.viewModels.CmeViewModel_Factory;
import com.fenritra.drugs.viewModels.CmeViewModel_HiltModules;
import com.fenritra.drugs.viewModels.CountrySelectionViewModel_Factory;
import com.fenritra.drugs.viewModels.CountrySelectionViewModel_HiltModules;
import com.fenritra.drugs.viewModels.DrugsViewModel_Factory;
import com.fenritra.drugs.viewModels.DrugsViewModel_HiltModules;
import com.fenritra.drugs.viewModels.EditProfileViewModel_Factory;
import com.fenritra.drugs.viewModels.EditProfileViewModel_HiltModules;
import com.fenritra.drugs.viewModels.IcdViewModel_Factory;
import com.fenritra.drugs.viewModels.IcdViewModel_HiltModules;
import com.fenritra.drugs.viewModels.LoginAndSSOViewModel_Factory;
import com.fenritra.drugs.viewModels.LoginAndSSOViewModel_HiltModules;
import com.fenritra.drugs.viewModels.ManageSubscriptionViewModel_Factory;
import com.fenritra.drugs.viewModels.ManageSubscriptionViewModel_HiltModules;
import com.fenritra.drugs.viewModels.NewsViewModel_Factory;
import com.fenritra.drugs.viewModels.NewsViewModel_HiltModules;
import com.fenritra.drugs.viewModels.PaywallViewModel_Factory;
import com.fenritra.drugs.viewModels.PaywallViewModel_HiltModules;
import com.fenritra.drugs.viewModels.RegistrationViewModel_Factory;
import com.fenritra.drugs.viewModels.RegistrationViewModel_HiltModules;
import com.fenritra.drugs.viewModels.RevenueCatPaywallViewModel_Factory;
import com.fenritra.drugs.viewModels.RevenueCatPaywallViewModel_HiltModules;
import com.fenritra.drugs.viewModels.SharedViewModel_Factory;
import com.fenritra.drugs.viewModels.SharedViewModel_HiltModules;
import com.fenritra.drugs.viewModels.SubscriptionSelectionViewModel_Factory;
import com.fenritra.drugs.viewModels.SubscriptionSelectionViewModel_HiltModules;
import com.fenritra.drugs.views.nextViews.DatabaseProgressNextView;
import com.fenritra.drugs.views.nextViews.DatabasePromptNextView;
import com.fenritra.drugs.widget.WidgetDeepLinkResolver;
import com.tools.library.activities.PDFViewerActivity;
import com.tools.library.activities.PDFViewerActivity_MembersInjector;
import com.tools.library.activities.tools.ToolActivity;
import com.tools.library.fragments.tools.ToolActivityFragment;
import com.tools.library.fragments.tools.ToolActivityFragment_MembersInjector;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;

/**
 * The component implementation behind Fenritra_HiltComponents, written by hand in the form Dagger
 * generates (no annotation processor runs in this build). Each level calls the existing
 * create/newInstance/inject/provide statics. Where a module method and a constructor factory
 * give the same type, the module's method is used.
 */
@DaggerGenerated
public final class DaggerFenritra_HiltComponents_SingletonC {
  /**
   * Never instantiated: the class only groups builder() and the nested component classes.
   */
  private DaggerFenritra_HiltComponents_SingletonC() {
  }

  /**
   * The only route to a SingletonCImpl: a caller passes an ApplicationContextModule, optionally
   * the other three modules, then calls build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The one required module: context() and application() read it, and through them every binding
     * that needs a Context, so build() refuses to run without it.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional: when left unset, build() creates it with its no-argument constructor. Supplying
     * one replaces the module object through which every InteractionsUseCaseModule use case is
     * provided.
     */
    private InteractionsUseCaseModule interactionsUseCaseModule;

    /**
     * Same optional rule; SingletonModule backs the preferences, notification manager,
     * WorkManager, tutorial manager and next-view providers.
     */
    private SingletonModule singletonModule;

    /**
     * Same optional rule; read only by the top bar icon manager provider, id 5.
     */
    private TopBarIconManagerModule topBarIconManagerModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException at once for null, so a bad argument fails at the
      // setter rather than later inside build() or a provider.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder interactionsUseCaseModule(InteractionsUseCaseModule interactionsUseCaseModule) {
      this.interactionsUseCaseModule = Preconditions.checkNotNull(interactionsUseCaseModule);
      return this;
    }

    public Builder singletonModule(SingletonModule singletonModule) {
      this.singletonModule = Preconditions.checkNotNull(singletonModule);
      return this;
    }

    public Builder topBarIconManagerModule(TopBarIconManagerModule topBarIconManagerModule) {
      this.topBarIconManagerModule = Preconditions.checkNotNull(topBarIconManagerModule);
      return this;
    }

    public Fenritra_HiltComponents.SingletonC build() {
      // Throws if applicationContextModule was never set. Each build() makes a new SingletonCImpl
      // with its own DoubleCheck providers, so two builds give two unrelated graphs, each with its
      // own cached instance of every singleton binding.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (interactionsUseCaseModule == null) {
        this.interactionsUseCaseModule = new InteractionsUseCaseModule();
      }
      if (singletonModule == null) {
        this.singletonModule = new SingletonModule();
      }
      if (topBarIconManagerModule == null) {
        this.topBarIconManagerModule = new TopBarIconManagerModule();
      }
      // The module objects are handed over by reference and kept in final fields for the life of
      // the component.
      return new SingletonCImpl(applicationContextModule, interactionsUseCaseModule, singletonModule, topBarIconManagerModule);
    }
  }

  /**
   * Builds the retained component for one activity. The singleton parent is fixed at creation;
   * savedStateHandleHolder must be set before build(), which throws otherwise.
   */
  private static final class ActivityRetainedCBuilder implements Fenritra_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public Fenritra_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds one ActivityCImpl for an activity. It carries both parents so the activity component
   * can reach singleton and retained bindings; activity() must be given a non-null Activity before
   * build().
   */
  private static final class ActivityCBuilder implements Fenritra_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Fenritra_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds the component for one fragment with all three ancestors, so fragments can take
   * singleton bindings and the retained RegistrationModel; fragment() must be set first.
   */
  private static final class FragmentCBuilder implements Fenritra_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Fenritra_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds the component for a view inside a fragment; only the fragment component is kept as
   * parent.
   */
  private static final class ViewWithFragmentCBuilder implements Fenritra_HiltComponents.ViewWithFragmentC.Builder {
    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(FragmentCImpl fragmentCImpl) {
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Fenritra_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(fragmentCImpl, view);
    }
  }

  /**
   * Builds the component for a view attached straight to an activity; its parent is the activity
   * component.
   */
  private static final class ViewCBuilder implements Fenritra_HiltComponents.ViewC.Builder {
    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Fenritra_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(activityCImpl, view);
    }
  }

  /**
   * Builds the component that creates view models. Hilt's view model factory sets a
   * SavedStateHandle and a ViewModelLifecycle for each view model it creates, and build() throws
   * unless both were set, so every view model gets a ViewModelCImpl of its own.
   */
  private static final class ViewModelCBuilder implements Fenritra_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public Fenritra_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // Both requirements are checked separately, so the exception names whichever one is missing.
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a service component; service() must be set before build().
   */
  private static final class ServiceCBuilder implements Fenritra_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Fenritra_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class ViewWithFragmentCImpl extends Fenritra_HiltComponents.ViewWithFragmentC {
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(FragmentCImpl fragmentCImpl, View viewParam) {
    }
  }

  /**
   * The component for one fragment. Its inject methods write fields through the static
   * MembersInjector setters: most start with injectBaseFragmentFields and then add what the
   * fragment declares itself. Singleton bindings come from singletonCImpl and the
   * RegistrationModel from activityRetainedCImpl, so fragments of one activity share that model
   * with the activity.
   */
  private static final class FragmentCImpl extends Fenritra_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectATCResultsActivity_ATCResultFragment(ATCResultsActivity.ATCResultFragment arg0) {
      // ATCResultFragment, like many fragments below, receives only the BaseFragment set.
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectSmpcDetailActivity_SmpcDetailFragment(SmpcDetailActivity.SmpcDetailFragment arg0) {
      injectBaseFragmentFields(arg0);
      // AnalyticsUtil.getInstance returns one object, so this field and the one the base step just
      // set refer to the same instance.
      SmpcDetailActivity_SmpcDetailFragment_MembersInjector.injectAnalyticsUtil(arg0, singletonCImpl.analyticsUtil());
    }

    @Override
    public void injectMzzFragment(MzzFragment arg0) {
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectNewsFragment(NewsFragment arg0) {
      // Four extra singletons over the base fields: tutorial, top bar icon, promotion and tools
      // managers. Each comes from a DoubleCheck provider, so a NewsFragment shares one object of
      // each with every other screen that takes them.
      injectBaseFragmentFields(arg0);
      NewsFragment_MembersInjector.injectNewsTutorialManager(arg0, singletonCImpl.newsTutorialManager());
      NewsFragment_MembersInjector.injectTopBarIconManager(arg0, singletonCImpl.topBarIconManager());
      NewsFragment_MembersInjector.injectPromotionManager(arg0, singletonCImpl.promotionManager());
      NewsFragment_MembersInjector.injectToolsManager(arg0, singletonCImpl.toolsManager());
    }

    @Override
    public void injectRegistrationFragment3(RegistrationFragment3 arg0) {
      // registrationModel() reads a DoubleCheck provider on the retained component:
      // RegistrationActivity and RegistrationFragment1 to 4 in one activity get the same
      // RegistrationModel, and it survives a configuration change because the retained component
      // does. Example: fragment 1 triggers its creation, and fragment 3 later receives that same
      // object.
      RegistrationFragment3_MembersInjector.injectRegistrationModel(arg0, activityRetainedCImpl.registrationModel());
    }

    @Override
    public void injectRegistrationFragment1(RegistrationFragment1 arg0) {
      RegistrationFragment1_MembersInjector.injectRegistrationModel(arg0, activityRetainedCImpl.registrationModel());
      RegistrationFragment1_MembersInjector.injectAnalyticsUtil(arg0, singletonCImpl.analyticsUtil());
    }

    @Override
    public void injectRegistrationFragment2(RegistrationFragment2 arg0) {
      RegistrationFragment2_MembersInjector.injectRegistrationModel(arg0, activityRetainedCImpl.registrationModel());
      RegistrationFragment2_MembersInjector.injectAnalyticsUtil(arg0, singletonCImpl.analyticsUtil());
      // professionsRepository() is not cached: each RegistrationFragment2 gets a new
      // ProfessionsRepository with a fresh user data source, while the preferences object inside
      // it is the shared one.
      RegistrationFragment2_MembersInjector.injectProfessionsRepository(arg0, singletonCImpl.professionsRepository());
    }

    @Override
    public void injectRegistrationFragment4(RegistrationFragment4 arg0) {
      RegistrationFragment4_MembersInjector.injectAnalyticsUtil(arg0, singletonCImpl.analyticsUtil());
      RegistrationFragment4_MembersInjector.injectRegistrationModel(arg0, activityRetainedCImpl.registrationModel());
    }

    @Override
    public void injectToolsTabFragment(ToolsTabFragment arg0) {
      injectBaseFragmentFields(arg0);
      // Setter order does not matter here: each static method writes one distinct field and none
      // of the values depends on another.
      ToolsTabFragment_MembersInjector.injectTopBarIconManager(arg0, singletonCImpl.topBarIconManager());
      ToolsTabFragment_MembersInjector.injectNewsTutorialManager(arg0, singletonCImpl.newsTutorialManager());
      ToolsTabFragment_MembersInjector.injectToolManager(arg0, singletonCImpl.toolsManager());
    }

    @Override
    public void injectTsFragment(TsFragment arg0) {
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectBaseInteractionFragment(BaseInteractionFragment arg0) {
      injectBaseFragmentFields(arg0);
      // BaseInteractionFragment adds only the cached top bar icon manager to the base fields.
      BaseInteractionFragment_MembersInjector.injectTopBarIconManager(arg0, singletonCImpl.topBarIconManager());
    }

    @Override
    public void injectInteractionConfirmFragment(InteractionConfirmFragment arg0) {
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectInteractionDrugsTabFragment(InteractionDrugsTabFragment arg0) {
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectInteractionResolverAlternativesFragment(InteractionResolverAlternativesFragment arg0) {
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectInteractionDetailsFragment(InteractionDetailsFragment arg0) {
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectInteractionResolverFragment(InteractionResolverFragment arg0) {
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectInteractionResolverDrugsFragment(InteractionResolverDrugsFragment arg0) {
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectInteractionsTabFragment(InteractionsTabFragment arg0) {
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectNewParallelsFragment(NewParallelsFragment arg0) {
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectSmpcChaptersFragment(SmpcChaptersFragment arg0) {
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectToolActivityFragment(ToolActivityFragment arg0) {
      // ToolActivityFragment is from the tools library and gets its analytics service set to the
      // app's AnalyticsUtil; this compiles only while AnalyticsUtil fits the type of that field.
      ToolActivityFragment_MembersInjector.injectAnalyticsService(arg0, singletonCImpl.analyticsUtil());
    }

    @Override
    public void injectDrugsFragment(DrugsFragment arg0) {
      injectBaseFragmentFields(arg0);
      // DrugsFragment shares the cached NewsTutorialManager with NewsFragment, ToolsTabFragment,
      // SSOActivity and AdminSettingsActivity.
      DrugsFragment_MembersInjector.injectNewsTutorialManager(arg0, singletonCImpl.newsTutorialManager());
    }

    @Override
    public void injectAtcActivityFragment(AtcActivityFragment arg0) {
      // Reached from Hilt_AtcActivityFragment.inject(); AtcActivityFragment declares no @Inject
      // fields, so only the BaseFragment set is written and AtcViewModel comes through
      // viewModels().
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectDrugListActivityFragment(DrugListActivityFragment arg0) {
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectNewDrugDetailFragment(NewDrugDetailFragment arg0) {
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectNewBasicDrugInfoFragment(NewBasicDrugInfoFragment arg0) {
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectNewSmpcFragment(NewSmpcFragment arg0) {
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectNewPackagingsFragment(NewPackagingsFragment arg0) {
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectRestrictionsOfUseBottomSheetFragment(RestrictionsOfUseBottomSheetFragment arg0) {
    }

    @Override
    public void injectInteractionsLockFragment(InteractionsLockFragment arg0) {
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectInteractionResolverSearchFragment(InteractionResolverSearchFragment arg0) {
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectInteractionsLegendFragment(InteractionsLegendFragment arg0) {
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectInteractionsResolverLegendFragment(InteractionsResolverLegendFragment arg0) {
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectOnboardingSlideFragment(OnboardingSlideFragment arg0) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment arg0) {
      injectBaseFragmentFields(arg0);
      // purchasingRepository() builds a new PurchasingRepositoryImpl per call, so the settings
      // screen holds a different object from PaywallActivity and SubscriptionsActivity; the types
      // fit because the interface is bound to that class.
      SettingsFragment_MembersInjector.injectPurchasingRepository(arg0, singletonCImpl.purchasingRepository());
    }

    @Override
    public void injectBaseFragment(BaseFragment arg0) {
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectCmeFragment(CmeFragment arg0) {
      injectBaseFragmentFields(arg0);
      // Like Icd10Fragment below, CmeFragment adds the cached top bar icon manager to the base
      // fields.
      CmeFragment_MembersInjector.injectTopBarIconManager(arg0, singletonCImpl.topBarIconManager());
    }

    @Override
    public void injectIcd10Fragment(Icd10Fragment arg0) {
      injectBaseFragmentFields(arg0);
      Icd10Fragment_MembersInjector.injectTopBarIconManager(arg0, singletonCImpl.topBarIconManager());
    }

    @Override
    public void injectIcd10DetailFragment(Icd10DetailFragment arg0) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity so a fragment's view models are matched against the same key set
      // and built by a ViewModelCBuilder with the same retained parent as the activity's own.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder per call; it keeps only this fragment component as parent.
      return new ViewWithFragmentCBuilder(fragmentCImpl);
    }

    /**
     * The fields BaseFragment declares, which every fragment below it receives.
     */
    private void injectBaseFragmentFields(BaseFragment instance) {
      // The preferences, ConfigCat wrapper and database helper come from DoubleCheck providers and
      // are shared by all screens; databaseInfoRepository() builds a new DatabaseInfoRepository
      // for each fragment, though all of them wrap the one cached DatabaseApi.
      BaseFragment_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtil());
      BaseFragment_MembersInjector.injectConfigCatWrapper(instance, singletonCImpl.configCatWrapper());
      BaseFragment_MembersInjector.injectDatabaseHelperWrapper(instance, singletonCImpl.databaseHelperWrapper());
      BaseFragment_MembersInjector.injectDatabaseInfoRepository(instance, singletonCImpl.databaseInfoRepository());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, singletonCImpl.sharedPreferences());
    }
  }

  private static final class ViewCImpl extends Fenritra_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(ActivityCImpl activityCImpl, View viewParam) {
    }
  }

  /**
   * The component for one activity. Its inject methods set BaseActivity's fields first and then
   * the activity's own; it also holds the view model key set and hands out builders for fragment,
   * view and view model components.
   */
  private static final class ActivityCImpl extends Fenritra_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectATCResultsActivity(ATCResultsActivity arg0) {
      injectBaseActivityFields(arg0);
    }

    @Override
    public void injectAdminSettingsActivity(AdminSettingsActivity arg0) {
      injectBaseActivityFields(arg0);
      // entitlementAccessModel() and purchasingRepositoryImpl() build new objects per call, and
      // both interceptors are constructed just for this activity; only the DatabaseApi inside the
      // repository and the NewsTutorialManager are shared with other screens.
      AdminSettingsActivity_MembersInjector.injectDatabaseInfoRepository(arg0, singletonCImpl.databaseInfoRepository());
      AdminSettingsActivity_MembersInjector.injectFenritraApiHostSelectionInterceptor(arg0, singletonCImpl.fenritraApiHostSelectionInterceptor());
      AdminSettingsActivity_MembersInjector.injectDatabaseApiHostSelectionInterceptor(arg0, singletonCImpl.databaseApiHostSelectionInterceptor());
      AdminSettingsActivity_MembersInjector.injectFeatureAccessModel(arg0, singletonCImpl.entitlementAccessModel());
      AdminSettingsActivity_MembersInjector.injectNewsTutorialManager(arg0, singletonCImpl.newsTutorialManager());
      AdminSettingsActivity_MembersInjector.injectPurchasingRepositoryImpl(arg0, singletonCImpl.purchasingRepositoryImpl());
    }

    /**
     * CountrySelectionActivity and DataCollectionActivity have no Hilt_ base of their own (the
     * Gradle plugin's bytecode transform would give them one), so their injection arrives here
     * from Hilt_BaseActivity and goes on by the activity's type.
     */
    @Override
    public void injectBaseActivity(BaseActivity arg0) {
      // Each branch returns so injectBaseActivityFields is not run a second time, since the
      // type-specific method already calls it. An activity matching neither check gets only the
      // base fields.
      if (arg0 instanceof CountrySelectionActivity) {
        injectCountrySelectionActivity((CountrySelectionActivity) arg0);
        return;
      }
      if (arg0 instanceof DataCollectionActivity) {
        injectDataCollectionActivity((DataCollectionActivity) arg0);
        return;
      }
      injectBaseActivityFields(arg0);
    }

    @Override
    public void injectCountrySelectionActivity(CountrySelectionActivity arg0) {
      injectBaseActivityFields(arg0);
      CountrySelectionActivity_MembersInjector.injectCountryManager(arg0, singletonCImpl.countryManager());
    }

    @Override
    public void injectDataCollectionActivity(DataCollectionActivity arg0) {
      injectBaseActivityFields(arg0);
      // A direct field write: DataCollectionActivity is in another package, so its appsFlyer field
      // must stay public for this line to compile. appsFlyerLib() returns
      // AppsFlyerLib.getInstance().
      arg0.appsFlyer = singletonCImpl.appsFlyerLib();
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
      injectBaseActivityFields(arg0);
      // The widget deep-link resolver and country manager are new objects per call; the tools
      // manager and the DatabaseApi behind the database info repository are shared.
      MainActivity_MembersInjector.injectAppsFlyer(arg0, singletonCImpl.appsFlyerLib());
      MainActivity_MembersInjector.injectWidgetDeepLinkResolver(arg0, singletonCImpl.widgetDeepLinkResolver());
      MainActivity_MembersInjector.injectToolsManager(arg0, singletonCImpl.toolsManager());
      MainActivity_MembersInjector.injectCountryManager(arg0, singletonCImpl.countryManager());
      MainActivity_MembersInjector.injectDatabaseInfoRepository(arg0, singletonCImpl.databaseInfoRepository());
    }

    @Override
    public void injectManageSubscriptionActivity(ManageSubscriptionActivity arg0) {
      injectBaseActivityFields(arg0);
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity arg0) {
      injectBaseActivityFields(arg0);
    }

    @Override
    public void injectProfilePageActivity(ProfilePageActivity arg0) {
      injectBaseActivityFields(arg0);
    }

    @Override
    public void injectRevenueCatPaywalls(RevenueCatPaywalls arg0) {
      injectBaseActivityFields(arg0);
      // The same write RevenueCatPaywalls_MembersInjector.injectAppsFlyerLib performs, done inline
      // with the SDK's instance instead of going through a provider.
      arg0.appsFlyerLib = singletonCImpl.appsFlyerLib();
    }

    @Override
    public void injectSSOActivity(SSOActivity arg0) {
      injectBaseActivityFields(arg0);
      // SSOActivity adds the cached NewsTutorialManager to the base fields; LoginActivity and
      // RegistrationActivity call this method, so they receive it too.
      SSOActivity_MembersInjector.injectNewsTutorialManager(arg0, singletonCImpl.newsTutorialManager());
    }

    @Override
    public void injectLoginActivity(LoginActivity arg0) {
      // Passing a LoginActivity to injectSSOActivity compiles only because LoginActivity is an
      // SSOActivity; it receives exactly the SSOActivity fields and none of its own.
      injectSSOActivity(arg0);
    }

    @Override
    public void injectRegistrationActivity(RegistrationActivity arg0) {
      injectSSOActivity(arg0);
      // On top of the SSOActivity fields, the retained RegistrationModel: the same object
      // RegistrationFragment1 to 4 receive in FragmentCImpl, which is how the activity and its
      // fragments share one model.
      RegistrationActivity_MembersInjector.injectRegistrationModel(arg0, activityRetainedCImpl.registrationModel());
    }

    @Override
    public void injectPaywallActivity(PaywallActivity arg0) {
      injectBaseActivityFields(arg0);
      // A new PurchasingRepositoryImpl, typed as the PurchasingRepository interface.
      PaywallActivity_MembersInjector.injectPurchasingRepository(arg0, singletonCImpl.purchasingRepository());
    }

    @Override
    public void injectSubscriptionsActivity(SubscriptionsActivity arg0) {
      injectBaseActivityFields(arg0);
      // Same concrete class as PaywallActivity's, but a separate instance built for this activity
      // alone.
      SubscriptionsActivity_MembersInjector.injectPurchasingRepositoryImpl(arg0, singletonCImpl.purchasingRepositoryImpl());
    }

    @Override
    public void injectProfilePageEditActivity(ProfilePageEditActivity arg0) {
      injectBaseActivityFields(arg0);
    }

    @Override
    public void injectNewDrugDetailActivity(NewDrugDetailActivity arg0) {
      injectBaseActivityFields(arg0);
    }

    @Override
    public void injectDatabaseInfoActivity(DatabaseInfoActivity arg0) {
      injectBaseActivityFields(arg0);
      // A direct field write, as for DataCollectionActivity: the field must be public since
      // DatabaseInfoActivity lives in another package. The repository is new but wraps the cached
      // DatabaseApi.
      arg0.databaseInfoRepository = singletonCImpl.databaseInfoRepository();
    }

    @Override
    public void injectInteractionDetailsActivity(InteractionDetailsActivity arg0) {
      injectBaseActivityFields(arg0);
    }

    @Override
    public void injectSmpcDetailActivity(SmpcDetailActivity arg0) {
      injectBaseActivityFields(arg0);
    }

    @Override
    public void injectInteractionConfirmActivity(InteractionConfirmActivity arg0) {
      injectBaseActivityFields(arg0);
    }

    @Override
    public void injectInteractionResolverActivity(InteractionResolverActivity arg0) {
      injectBaseActivityFields(arg0);
    }

    @Override
    public void injectInteractionResolverDrugsActivity(InteractionResolverDrugsActivity arg0) {
      injectBaseActivityFields(arg0);
    }

    @Override
    public void injectBaseActivity(com.tools.library.activities.BaseActivity arg0) {
    }

    @Override
    public void injectPDFViewerActivity(PDFViewerActivity arg0) {
      // PDFViewerActivity is from the tools library; its analytics service is set to the app's
      // AnalyticsUtil.
      PDFViewerActivity_MembersInjector.injectAnalyticsService(arg0, singletonCImpl.analyticsUtil());
    }

    @Override
    public void injectToolActivity(ToolActivity arg0) {
      // ToolActivity's field is set through the tools library's own BaseActivity injector, which
      // compiles because ToolActivity is a subtype of that BaseActivity; it receives the cached
      // ToolsManager.
      com.tools.library.activities.BaseActivity_MembersInjector.injectToolManager(arg0, singletonCImpl.toolsManager());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call pairs the key set with a new ViewModelCBuilder; Hilt's factory uses the keys to
      // decide which classes this graph creates and the builder to make a ViewModelCImpl per view
      // model.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Thirty-three names, one per SwitchingProvider id 0 to 32, and the size passed to
      // newMapBuilder matches that count. A view model class absent from this set is not built
      // from the graph, so a new view model needs an entry here and a matching one in
      // getHiltViewModelMap.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(33)
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_CountrySelectionViewModel, CountrySelectionViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_SharedViewModel, SharedViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionDetails_InteractionDetailsViewModel, InteractionDetailsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionResolver_InteractionResolverViewModel, InteractionResolverViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionsLegend_InteractionsLegendViewModel, InteractionsLegendViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionsResolverLegend_InteractionResolverLegendViewModel, InteractionResolverLegendViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionsTab_InteractionsViewModel, InteractionsViewModel_HiltModules.KeyModule.provide())
          // These four view models have no _HiltModules; their key is written here.
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_drugsTab_InteractionDrugsViewModel, true)
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_search_InteractionSearchViewModel, true)
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_confirmReplacement_InteractionConfirmViewModel, true)
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionResolverSearch_InteractionResolverSearchViewModel, true)
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionAlternatives_InteractionResolverAlternativesViewModel, InteractionResolverAlternativesViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionResolverDrugs_InteractionDrugsListViewModel, InteractionDrugsListViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_newDrugDetails_basicDrugInfoAndSmpc_BasicDrugInfoAndSmpcViewModel, BasicDrugInfoAndSmpcViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_newDrugDetails_packagings_NewPackagingsViewModel, NewPackagingsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_newDrugDetails_parallels_ParallelsViewModel, ParallelsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_newDrugDetails_restrictionsOfUse_RestrictionsOfUseViewModel, RestrictionsOfUseViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_newDrugDetails_smpcChapters_SmpcChapterViewModel, SmpcChapterViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModel_DrugDetailsAddToIcxViewModel, DrugDetailsAddToIcxViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModel_OnboardingViewModel, OnboardingViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_ABEditViewModel, ABEditViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_AtcViewModel, AtcViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_CmeViewModel, CmeViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_DrugsViewModel, DrugsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_EditProfileViewModel, EditProfileViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_IcdViewModel, IcdViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_LoginAndSSOViewModel, LoginAndSSOViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_ManageSubscriptionViewModel, ManageSubscriptionViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_NewsViewModel, NewsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_PaywallViewModel, PaywallViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_RegistrationViewModel, RegistrationViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_RevenueCatPaywallViewModel, RevenueCatPaywallViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_SubscriptionSelectionViewModel, SubscriptionSelectionViewModel_HiltModules.KeyModule.provide())
          .build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * New builders on each call; every child built from them shares this activity's singleton and
     * retained parents.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(activityCImpl);
    }

    /**
     * The fields BaseActivity declares, which every activity below it receives.
     */
    private void injectBaseActivityFields(BaseActivity instance) {
      // bottomSheetManager() and subscriptionHandlingModel() build new objects for each activity;
      // the rest are cached and shared. subscriptionHandlingModel() in turn makes a new
      // PurchasingRepositoryImpl and EntitlementAccessModelImpl but reuses the cached
      // UserRepository.
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtil());
      BaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.sharedPreferences());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, singletonCImpl.bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, singletonCImpl.configCatWrapper());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, singletonCImpl.databaseHelperWrapper());
      BaseActivity_MembersInjector.injectSubscriptionHandlingModel(instance, singletonCImpl.subscriptionHandlingModel());
      BaseActivity_MembersInjector.injectPromotionManager(instance, singletonCImpl.promotionManager());
    }
  }

  /**
   * Made for one view model creation. initialize() creates one SwitchingProvider per view model
   * class, ids 0 to 32 in the order of the key maps; get() on any of them constructs that class
   * with dependencies read from the singleton component.
   */
  private static final class ViewModelCImpl extends Fenritra_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of these providers is wrapped in DoubleCheck, so every get() constructs a new view
     * model; keeping one instance per screen is up to the ViewModelStore that holds it.
     */
    private Provider<ViewModel> countrySelectionViewModelProvider;

    private Provider<ViewModel> sharedViewModelProvider;

    private Provider<ViewModel> interactionDetailsViewModelProvider;

    private Provider<ViewModel> interactionResolverViewModelProvider;

    private Provider<ViewModel> interactionsLegendViewModelProvider;

    private Provider<ViewModel> interactionResolverLegendViewModelProvider;

    private Provider<ViewModel> interactionsViewModelProvider;

    private Provider<ViewModel> interactionDrugsViewModelProvider;

    private Provider<ViewModel> interactionSearchViewModelProvider;

    private Provider<ViewModel> interactionConfirmViewModelProvider;

    private Provider<ViewModel> interactionResolverSearchViewModelProvider;

    private Provider<ViewModel> interactionResolverAlternativesViewModelProvider;

    private Provider<ViewModel> interactionDrugsListViewModelProvider;

    private Provider<ViewModel> basicDrugInfoAndSmpcViewModelProvider;

    private Provider<ViewModel> newPackagingsViewModelProvider;

    private Provider<ViewModel> parallelsViewModelProvider;

    private Provider<ViewModel> restrictionsOfUseViewModelProvider;

    private Provider<ViewModel> smpcChapterViewModelProvider;

    private Provider<ViewModel> drugDetailsAddToIcxViewModelProvider;

    private Provider<ViewModel> onboardingViewModelProvider;

    private Provider<ViewModel> aBEditViewModelProvider;

    private Provider<ViewModel> atcViewModelProvider;

    private Provider<ViewModel> cmeViewModelProvider;

    private Provider<ViewModel> drugsViewModelProvider;

    private Provider<ViewModel> editProfileViewModelProvider;

    private Provider<ViewModel> icdViewModelProvider;

    private Provider<ViewModel> loginAndSSOViewModelProvider;

    private Provider<ViewModel> manageSubscriptionViewModelProvider;

    private Provider<ViewModel> newsViewModelProvider;

    private Provider<ViewModel> paywallViewModelProvider;

    private Provider<ViewModel> registrationViewModelProvider;

    private Provider<ViewModel> revenueCatPaywallViewModelProvider;

    private Provider<ViewModel> subscriptionSelectionViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The id picks the branch of SwitchingProvider.get(); an id with no case throws
      // AssertionError. Adding a view model therefore takes a field, an id here, a case, and an
      // entry in both getViewModelKeys and getHiltViewModelMap, all with the same class name.
      this.countrySelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.sharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.interactionDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.interactionResolverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.interactionsLegendViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.interactionResolverLegendViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.interactionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.interactionDrugsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.interactionSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.interactionConfirmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.interactionResolverSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.interactionResolverAlternativesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.interactionDrugsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.basicDrugInfoAndSmpcViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.newPackagingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.parallelsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.restrictionsOfUseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.smpcChapterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.drugDetailsAddToIcxViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.aBEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.atcViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.cmeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.drugsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.icdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.loginAndSSOViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.manageSubscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.newsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.paywallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.registrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.revenueCatPaywallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.subscriptionSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keyed by the same names as getViewModelKeys; a lookup by Class matches the entry whose
      // string equals that class's name, so both maps must list the same 33 names.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(33)
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_CountrySelectionViewModel, countrySelectionViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_SharedViewModel, sharedViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionDetails_InteractionDetailsViewModel, interactionDetailsViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionResolver_InteractionResolverViewModel, interactionResolverViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionsLegend_InteractionsLegendViewModel, interactionsLegendViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionsResolverLegend_InteractionResolverLegendViewModel, interactionResolverLegendViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionsTab_InteractionsViewModel, interactionsViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_drugsTab_InteractionDrugsViewModel, interactionDrugsViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_search_InteractionSearchViewModel, interactionSearchViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_confirmReplacement_InteractionConfirmViewModel, interactionConfirmViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionResolverSearch_InteractionResolverSearchViewModel, interactionResolverSearchViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionAlternatives_InteractionResolverAlternativesViewModel, interactionResolverAlternativesViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionResolverDrugs_InteractionDrugsListViewModel, interactionDrugsListViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_newDrugDetails_basicDrugInfoAndSmpc_BasicDrugInfoAndSmpcViewModel, basicDrugInfoAndSmpcViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_newDrugDetails_packagings_NewPackagingsViewModel, newPackagingsViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_newDrugDetails_parallels_ParallelsViewModel, parallelsViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_newDrugDetails_restrictionsOfUse_RestrictionsOfUseViewModel, restrictionsOfUseViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_newDrugDetails_smpcChapters_SmpcChapterViewModel, smpcChapterViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModel_DrugDetailsAddToIcxViewModel, drugDetailsAddToIcxViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModel_OnboardingViewModel, onboardingViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_ABEditViewModel, aBEditViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_AtcViewModel, atcViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_CmeViewModel, cmeViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_DrugsViewModel, drugsViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_EditProfileViewModel, editProfileViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_IcdViewModel, icdViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_LoginAndSSOViewModel, loginAndSSOViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_ManageSubscriptionViewModel, manageSubscriptionViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_NewsViewModel, newsViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_PaywallViewModel, paywallViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_RegistrationViewModel, registrationViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_RevenueCatPaywallViewModel, revenueCatPaywallViewModelProvider)
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_SubscriptionSelectionViewModel, subscriptionSelectionViewModelProvider)
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here takes assisted parameters, so the map is empty.
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * One class stands in for 33 providers: get() switches on id and calls the matching factory or
     * constructor, reading each dependency from the singleton component at the moment of the call.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: id 21 returns AtcViewModel_Factory.newInstance(application(),
        // atcLocalDataSource()); atcLocalDataSource() makes a new AtcLocalDataSource around the
        // cached DatabaseHelperWrapper, so every AtcViewModel gets its own data source over one
        // shared helper.
        switch (id) {
          case 0: // com.fenritra.drugs.viewModels.CountrySelectionViewModel
          return (T) CountrySelectionViewModel_Factory.newInstance(singletonCImpl.application(), singletonCImpl.countryManager(), singletonCImpl.detectedCountryLoaderImpl());

          case 1: // com.fenritra.drugs.viewModels.SharedViewModel
          return (T) SharedViewModel_Factory.newInstance(singletonCImpl.application());

          case 2: // com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsViewModel
          return (T) InteractionDetailsViewModel_Factory.newInstance(singletonCImpl.getInteractionDetailsUseCase());

          case 3: // com.fenritra.drugs.interactions.interactionResolver.InteractionResolverViewModel
          // The selected-interaction and selected-item use cases come from cached providers (ids 9
          // and 10), so this view model holds the same objects as the confirm, search and
          // alternatives view models; the other two use cases are new.
          return (T) InteractionResolverViewModel_Factory.newInstance(singletonCImpl.ioDispatcher(), singletonCImpl.getSelectedInteractionUseCase(), singletonCImpl.getSelectedInteractionItemUseCase(), singletonCImpl.removeDrugByIxIdUseCase(), singletonCImpl.getInteractionDetailsUseCase());

          case 4: // com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendViewModel
          // The classifications use case is built inline through the module, so each
          // InteractionsLegendViewModel gets a new one over the cached repository.
          return (T) InteractionsLegendViewModel_Factory.newInstance(InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory.providesGetInteractionClassificationsUseCaseFromRemote(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository()));

          case 5: // com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegendViewModel
          return (T) InteractionResolverLegendViewModel_Factory.newInstance(singletonCImpl.getInteractionsLegendResolverUseCase());

          case 6: // com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel
          return (T) InteractionsViewModel_Factory.newInstance(singletonCImpl.getSavedActiveIngredientsUseCase(), singletonCImpl.getSavedDrugsUseCase(), InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory.provideInteractionsUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository()), singletonCImpl.getMinDrugsUseCase(), singletonCImpl.getSelectedInteractionUseCase());

          case 7: // com.fenritra.drugs.interactions.drugsTab.InteractionDrugsViewModel
          // Ids 7 to 10 call their constructors directly instead of a _Factory, matching the four
          // keys written as true in getViewModelKeys.
          return (T) new InteractionDrugsViewModel(singletonCImpl.ioDispatcher(), InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory.provideRemoveAllInteractionResultsUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository()), singletonCImpl.removeDrugUseCase(), singletonCImpl.saveIxDrugUseCase(), InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory.provideSavedInteractionResultsUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository()), singletonCImpl.getMinDrugsUseCase());

          case 8: // com.fenritra.drugs.interactions.search.InteractionSearchViewModel
          return (T) new InteractionSearchViewModel(singletonCImpl.ioDispatcher(), singletonCImpl.saveIxDrugUseCase(), singletonCImpl.removeDrugUseCase(), InteractionsUseCaseModule_ProvideInteractionsSearchUseCaseFactory.provideInteractionsSearchUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository()), singletonCImpl.interactionsLocalDataSource());

          case 9: // com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmViewModel
          return (T) new InteractionConfirmViewModel(singletonCImpl.ioDispatcher(), singletonCImpl.getSelectedInteractionUseCase(), singletonCImpl.getSelectedInteractionItemUseCase(), singletonCImpl.getSelectedDrugUseCase(), singletonCImpl.getSelectedSuggestionUseCase(), singletonCImpl.getResolverSearchSavedResultsFlowUseCase(), singletonCImpl.removeDrugByIxIdUseCase(), singletonCImpl.saveIxDrugUseCase());

          case 10: // com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchViewModel
          return (T) new InteractionResolverSearchViewModel(singletonCImpl.ioDispatcher(), InteractionsUseCaseModule_ProvideInteractionsResolverSearchUseCaseFactory.provideInteractionsResolverSearchUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository()), singletonCImpl.getResolverSearchSavedResultsFlowUseCase(), InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory.provideGetInteractionsSingleUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository(), singletonCImpl.ioDispatcher()), singletonCImpl.getSavedDrugsUseCase(), singletonCImpl.getSavedActiveIngredientsUseCase(), singletonCImpl.getSelectedInteractionItemUseCase());

          case 11: // com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesViewModel
          // Ten dependencies; drugOpenHelper() wraps a new GetDrugInfoUseCase each call, while the
          // selection use cases are the shared cached ones.
          return (T) InteractionResolverAlternativesViewModel_Factory.newInstance(singletonCImpl.ioDispatcher(), singletonCImpl.getInteractionResolverSuggestionsUseCase(), singletonCImpl.getSelectedSuggestionUseCase(), singletonCImpl.getSelectedInteractionItemUseCase(), singletonCImpl.getSavedDrugsUseCase(), singletonCImpl.getSavedActiveIngredientsUseCase(), singletonCImpl.getSelectedInteractionUseCase(), singletonCImpl.getSelectedDrugUseCase(), singletonCImpl.getResolverSearchSavedResultsFlowUseCase(), singletonCImpl.drugOpenHelper());

          case 12: // com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionDrugsListViewModel
          return (T) InteractionDrugsListViewModel_Factory.newInstance(singletonCImpl.ioDispatcher(), singletonCImpl.getSelectedSuggestionUseCase(), singletonCImpl.getSelectedDrugUseCase(), singletonCImpl.getSelectedInteractionItemUseCase(), singletonCImpl.getInteractionResolverDrugsUseCase(), singletonCImpl.drugOpenHelper());

          case 13: // com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcViewModel
          return (T) BasicDrugInfoAndSmpcViewModel_Factory.newInstance(singletonCImpl.getBasicDrugInfoAndSmpcUseCase(), singletonCImpl.removeDrugByIxIdUseCase(), singletonCImpl.getInteractionDrugFromRemoteByIxIdUseCase(), singletonCImpl.saveIxDrugUseCase());

          case 14: // com.fenritra.drugs.newDrugDetails.packagings.NewPackagingsViewModel
          // Ids 14 to 16 take only the cached DrugRepository, so the three detail tabs read one
          // repository.
          return (T) NewPackagingsViewModel_Factory.newInstance(singletonCImpl.drugRepository());

          case 15: // com.fenritra.drugs.newDrugDetails.parallels.ParallelsViewModel
          return (T) ParallelsViewModel_Factory.newInstance(singletonCImpl.drugRepository());

          case 16: // com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseViewModel
          return (T) RestrictionsOfUseViewModel_Factory.newInstance(singletonCImpl.drugRepository());

          case 17: // com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterViewModel
          // SmpcChapterViewModel mixes use cases built per call with cached singletons: the tools
          // manager and ConfigCat wrapper, plus AnalyticsUtil's single instance.
          return (T) SmpcChapterViewModel_Factory.newInstance(singletonCImpl.ioDispatcher(), singletonCImpl.getSmpcChapterUseCase(), singletonCImpl.getUserEntitlementsUseCase(), singletonCImpl.saveIxDrugUseCase(), singletonCImpl.removeDrugByIxIdUseCase(), singletonCImpl.getInteractionDrugFromRemoteByIxIdUseCase(), singletonCImpl.isInteractionDrugSavedUseCase(), singletonCImpl.toolsManager(), singletonCImpl.analyticsUtil(), singletonCImpl.configCatWrapper());

          case 18: // com.fenritra.drugs.viewModel.DrugDetailsAddToIcxViewModel
          return (T) DrugDetailsAddToIcxViewModel_Factory.newInstance(singletonCImpl.saveIxDrugUseCase(), singletonCImpl.removeDrugByIxIdUseCase(), singletonCImpl.getInteractionDrugFromRemoteByIxIdUseCase(), singletonCImpl.isInteractionDrugSavedUseCase(), singletonCImpl.analyticsUtil());

          case 19: // com.fenritra.drugs.viewModel.OnboardingViewModel
          return (T) OnboardingViewModel_Factory.newInstance(singletonCImpl.application());

          case 20: // com.fenritra.drugs.viewModels.ABEditViewModel
          return (T) ABEditViewModel_Factory.newInstance(singletonCImpl.application());

          case 21: // com.fenritra.drugs.viewModels.AtcViewModel
          return (T) AtcViewModel_Factory.newInstance(singletonCImpl.application(), singletonCImpl.atcLocalDataSource());

          case 22: // com.fenritra.drugs.viewModels.CmeViewModel
          // cmeContentManager() builds a new CmeContentManager over the application context, while
          // the CmeRepository is the cached one shared with NewsContentManager.
          return (T) CmeViewModel_Factory.newInstance(singletonCImpl.application(), singletonCImpl.sharedPreferences(), singletonCImpl.analyticsUtil(), singletonCImpl.cmeRepository(), singletonCImpl.cmeContentManager());

          case 23: // com.fenritra.drugs.viewModels.DrugsViewModel
          return (T) DrugsViewModel_Factory.newInstance(singletonCImpl.application(), singletonCImpl.drugRepository(), singletonCImpl.adContentProvider());

          case 24: // com.fenritra.drugs.viewModels.EditProfileViewModel
          return (T) EditProfileViewModel_Factory.newInstance(singletonCImpl.application(), singletonCImpl.userRepository());

          case 25: // com.fenritra.drugs.viewModels.IcdViewModel
          // The two ICD repositories are new per view model; only the preferences are shared.
          return (T) IcdViewModel_Factory.newInstance(singletonCImpl.sharedPreferences(), singletonCImpl.icd9Repository(), singletonCImpl.icd10Repository());

          case 26: // com.fenritra.drugs.viewModels.LoginAndSSOViewModel
          return (T) LoginAndSSOViewModel_Factory.newInstance(singletonCImpl.application(), singletonCImpl.userRepository(), singletonCImpl.analyticsUtil(), singletonCImpl.loginUserUseCase());

          case 27: // com.fenritra.drugs.viewModels.ManageSubscriptionViewModel
          // getOfferingsUseCase() and subscriptionHandlingModel() each build their own
          // PurchasingRepositoryImpl, so this view model holds two separate repository objects.
          return (T) ManageSubscriptionViewModel_Factory.newInstance(singletonCImpl.application(), singletonCImpl.getOfferingsUseCase(), singletonCImpl.subscriptionHandlingModel());

          case 28: // com.fenritra.drugs.viewModels.NewsViewModel
          return (T) NewsViewModel_Factory.newInstance(singletonCImpl.application(), singletonCImpl.newsContentManager());

          case 29: // com.fenritra.drugs.viewModels.PaywallViewModel
          return (T) PaywallViewModel_Factory.newInstance(singletonCImpl.application(), singletonCImpl.configCatWrapper(), singletonCImpl.getOfferingsUseCase());

          case 30: // com.fenritra.drugs.viewModels.RegistrationViewModel
          return (T) RegistrationViewModel_Factory.newInstance(singletonCImpl.application(), singletonCImpl.userRepository(), singletonCImpl.professionsRepository());

          case 31: // com.fenritra.drugs.viewModels.RevenueCatPaywallViewModel
          return (T) RevenueCatPaywallViewModel_Factory.newInstance(singletonCImpl.getPlacementOfferingUseCase());

          case 32: // com.fenritra.drugs.viewModels.SubscriptionSelectionViewModel
          // The IO dispatcher and an offerings use case over a new PurchasingRepositoryImpl.
          return (T) SubscriptionSelectionViewModel_Factory.newInstance(singletonCImpl.ioDispatcher(), singletonCImpl.getOfferingsUseCase());

          // Reached only for an id that initialize() never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Lives for one activity across its configuration changes and is the parent of that activity's
   * ActivityCImpl and of its view model components. Both of its bindings, the retained lifecycle
   * and the RegistrationModel, are cached with DoubleCheck.
   */
  private static final class ActivityRetainedCImpl extends Fenritra_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private Provider<RegistrationModel> registrationModelProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Only wrappers are created here; each binding is built on the first get() and reused for
      // the life of this retained component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      this.registrationModelProvider = DoubleCheck.provider(new SwitchingProvider<RegistrationModel>(singletonCImpl, activityRetainedCImpl, 1));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Cached, so every caller receives the same ActivityRetainedLifecycle object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    RegistrationModel registrationModel() {
      // Package access so FragmentCImpl and ActivityCImpl can read it through their
      // activityRetainedCImpl field.
      return registrationModelProvider.get();
    }

    /**
     * Same switching scheme as the others, with two ids: 0 for the lifecycle, 1 for the
     * RegistrationModel.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.fenritra.drugs.data.model.RegistrationModel
          // A RegistrationModel with no dependencies; DoubleCheck makes this run once per retained
          // component.
          return (T) RegistrationModel_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ServiceCImpl extends Fenritra_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
    }
  }

  /**
   * Lives as long as the application graph. It keeps the four module objects and 24 DoubleCheck
   * providers (ids 0 to 23); each accessor method either reads one of those providers or
   * constructs a new object on each call, which decides whether two screens share state. Child
   * components reach everything here through their singletonCImpl field.
   */
  private static final class SingletonCImpl extends Fenritra_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final InteractionsUseCaseModule interactionsUseCaseModule;

    private final SingletonModule singletonModule;

    private final TopBarIconManagerModule topBarIconManagerModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field is filled in initialize() and read only through the accessor methods or
     * the SwitchingProvider cases below.
     */
    private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

    private Provider<ConfigCatWrapper> configCatWrapperProvider;

    private Provider<NotificationManagerCompat> provideNotificationManagerProvider;

    private Provider<WorkManager> provideWorkManagerProvider;

    private Provider<NewsTutorialManager> provideNewsfeedTutorialHelperProvider;

    private Provider<TopBarIconManager> providesTopBarIconManagerModuleProvider;

    private Provider<InteractionsLocalDataSource> interactionsLocalDataSourceProvider;

    private Provider<InteractionsRepository> interactionsRepositoryProvider;

    private Provider<DatabaseApi> databaseApiProvider;

    private Provider<DatabaseHelperWrapper> databaseHelperWrapperProvider;

    /**
     * Typed Object rather than the use case type; the accessor methods cast the result, so a
     * module method returning a different type fails with ClassCastException at first use.
     */
    private Provider<Object> provideGetUserSelectedInteractionUseCaseProvider;

    private Provider<Object> provideGetUserSelectedInteractionItemToReplaceUseCaseProvider;

    private Provider<Object> provideGetUserSelectedSuggestionUseCaseProvider;

    private Provider<Object> provideGetSelectedDrugUseCaseProvider;

    private Provider<Object> provideGetResolverSearchSavedResultsFlowUseCaseProvider;

    private Provider<ToolsManager> toolsManagerProvider;

    private Provider<DrugRepository> drugRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<NewsRepository> newsRepositoryProvider;

    private Provider<CmeRepository> cmeRepositoryProvider;

    private Provider<NewsContentManager> newsContentManagerProvider;

    private Provider<DatabaseProgressNextView> provideDatabaseProgressNextViewProvider;

    private Provider<DatabasePromptNextView> provideDatabasePromptNextViewProvider;

    private Provider<PromotionManager> promotionManagerProvider;

    /**
     * Created with the component instead of through the Builder, so a caller cannot supply them.
     */
    private final UseCasesModule useCasesModule = new UseCasesModule();

    private final UtilModule utilModule = new UtilModule();

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        InteractionsUseCaseModule interactionsUseCaseModuleParam,
        SingletonModule singletonModuleParam,
        TopBarIconManagerModule topBarIconManagerModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.interactionsUseCaseModule = interactionsUseCaseModuleParam;
      this.singletonModule = singletonModuleParam;
      this.topBarIconManagerModule = topBarIconManagerModuleParam;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Only wrappers are built here. Because every get() happens after initialize() returns, a
      // provider may use any other field whatever the order of these lines; DoubleCheck then runs
      // each case at most once and hands back that instance.
      this.provideDefaultSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 0));
      this.configCatWrapperProvider = DoubleCheck.provider(new SwitchingProvider<ConfigCatWrapper>(singletonCImpl, 1));
      this.provideNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationManagerCompat>(singletonCImpl, 2));
      this.provideWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider<WorkManager>(singletonCImpl, 3));
      this.provideNewsfeedTutorialHelperProvider = DoubleCheck.provider(new SwitchingProvider<NewsTutorialManager>(singletonCImpl, 4));
      this.providesTopBarIconManagerModuleProvider = DoubleCheck.provider(new SwitchingProvider<TopBarIconManager>(singletonCImpl, 5));
      this.interactionsLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<InteractionsLocalDataSource>(singletonCImpl, 6));
      this.interactionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InteractionsRepository>(singletonCImpl, 7));
      this.databaseApiProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseApi>(singletonCImpl, 8));
      this.provideGetUserSelectedInteractionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 9));
      this.provideGetUserSelectedInteractionItemToReplaceUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 10));
      this.provideGetUserSelectedSuggestionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 11));
      this.provideGetSelectedDrugUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 12));
      this.provideGetResolverSearchSavedResultsFlowUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonCImpl, 13));
      this.databaseHelperWrapperProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseHelperWrapper>(singletonCImpl, 14));
      this.toolsManagerProvider = DoubleCheck.provider(new SwitchingProvider<ToolsManager>(singletonCImpl, 15));
      this.drugRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DrugRepository>(singletonCImpl, 16));
      this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 17));
      this.newsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NewsRepository>(singletonCImpl, 18));
      this.cmeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CmeRepository>(singletonCImpl, 19));
      this.provideDatabaseProgressNextViewProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseProgressNextView>(singletonCImpl, 20));
      this.provideDatabasePromptNextViewProvider = DoubleCheck.provider(new SwitchingProvider<DatabasePromptNextView>(singletonCImpl, 21));
      this.promotionManagerProvider = DoubleCheck.provider(new SwitchingProvider<PromotionManager>(singletonCImpl, 22));
      this.newsContentManagerProvider = DoubleCheck.provider(new SwitchingProvider<NewsContentManager>(singletonCImpl, 23));
    }

    Context context() {
      // The application context from ApplicationContextModule; every binding below that takes a
      // Context gets this one, so none of them holds an activity.
      return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    Application application() {
      // The Application object from the same module.
      return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
    }

    NewsTutorialManager newsTutorialManager() {
      return provideNewsfeedTutorialHelperProvider.get();
    }

    TopBarIconManager topBarIconManager() {
      return providesTopBarIconManagerModuleProvider.get();
    }

    WidgetDeepLinkResolver widgetDeepLinkResolver() {
      // Built anew for each MainActivity.
      return WidgetDeepLinkResolverModule_ProvidesWidgetDeepLinkResolverFactory.providesWidgetDeepLinkResolver();
    }

    BottomSheetManager bottomSheetManager() {
      // A new BottomSheetManager per activity, over the shared AnalyticsUtil and ConfigCat
      // wrapper.
      return BottomSheetManager_Factory.newInstance(analyticsUtil(), configCatWrapper());
    }

    CountryManager countryManager() {
      // Not cached: MainActivity, CountrySelectionActivity and each CountrySelectionViewModel get
      // separate CountryManager objects.
      return CountryManager_Factory.newInstance(context());
    }

    EntitlementAccessModel entitlementAccessModel() {
      // A new EntitlementAccessModelImpl on each call, with no dependencies.
      return EntitlementAccessModelImpl_Factory.newInstance();
    }

    DetectedCountryLoaderImpl detectedCountryLoaderImpl() {
      // Constructed empty, then given its three loaders by field injection, each over the
      // application context. The object is only complete after all three setters have run, so it
      // is returned only at the end; a new one is made for each CountrySelectionViewModel.
      DetectedCountryLoaderImpl instance = DetectedCountryLoaderImpl_Factory.newInstance();
      DetectedCountryLoaderImpl_MembersInjector.injectCountryCodeLoader(instance, CountryCodeLoaderImpl_Factory.newInstance(context()));
      DetectedCountryLoaderImpl_MembersInjector.injectRegionLoader(instance, RegionLoaderImpl_Factory.newInstance(context()));
      DetectedCountryLoaderImpl_MembersInjector.injectSavedCountryCodeLoader(instance, SavedCountryCodeLoaderImpl_Factory.newInstance(context()));
      return instance;
    }

    DatabaseHelperWrapper databaseHelperWrapper() {
      return databaseHelperWrapperProvider.get();
    }

    DatabaseInfoRepository databaseInfoRepository() {
      // A new repository per call, all wrapping the single cached DatabaseApi (id 8).
      return new DatabaseInfoRepository(databaseApiProvider.get());
    }

    FenritraApiHostSelectionInterceptor fenritraApiHostSelectionInterceptor() {
      // New interceptor objects on every call, each holding the application context.
      return new FenritraApiHostSelectionInterceptor(context());
    }

    DatabaseApiHostSelectionInterceptor databaseApiHostSelectionInterceptor() {
      return new DatabaseApiHostSelectionInterceptor(context());
    }

    /**
     * The @IoDispatcher dispatcher.
     */
    CoroutineDispatcher ioDispatcher() {
      // Kotlin's Dispatchers.IO as read from Java; one shared dispatcher for every caller.
      return Dispatchers.getIO();
    }

    InteractionsLocalDataSource interactionsLocalDataSource() {
      return interactionsLocalDataSourceProvider.get();
    }

    InteractionsRepository interactionsRepository() {
      return interactionsRepositoryProvider.get();
    }

    /**
     * The interactions service on the backend host the app is set to; the host-selection
     * interceptor may send its requests to another host.
     */
    InteractionsOnlineDataSource interactionsOnlineDataSource() {
      Context context = context();
      // A client of its own with a FenritraApiHostSelectionInterceptor; the base URL comes from
      // FenritraClient for this context. Within this class only case 7 calls this method, and its
      // DoubleCheck means the client is built once per graph.
      OkHttpClient client = new OkHttpClient.Builder()
          .addInterceptor(new FenritraApiHostSelectionInterceptor(context))
          .build();
      return InteractionsOnlineDataSource.Companion.create(
          FenritraClient.getFenritraApiUrl(context),
          client);
    }

    GetInteractionDetailsUseCase getInteractionDetailsUseCase() {
      // Constructed directly over the cached repository; a new use case for each view model that
      // asks.
      return new GetInteractionDetailsUseCase(interactionsRepository());
    }

    GetInteractionsLegendResolverUseCase getInteractionsLegendResolverUseCase() {
      return new GetInteractionsLegendResolverUseCase(interactionsRepository());
    }

    com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase getSavedActiveIngredientsUseCase() {
      // The module-provided interaction use cases from here down to saveIxDrugUseCase are built
      // per call, each over the one cached InteractionsRepository.
      return InteractionsUseCaseModule_ProvideGetSavedActiveIngredientUseCaseFactory.provideGetSavedActiveIngredientUseCase(interactionsUseCaseModule, interactionsRepository());
    }

    com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase getSavedDrugsUseCase() {
      return InteractionsUseCaseModule_ProvideGetSavedDrugsUseCaseFactory.provideGetSavedDrugsUseCase(interactionsUseCaseModule, interactionsRepository());
    }

    com.fenritra.drugs.interactions.useCases.GetMinDrugsUseCase getMinDrugsUseCase() {
      return InteractionsUseCaseModule_ProvideGetMinDrugsUseCaseFactory.provideGetMinDrugsUseCase(interactionsUseCaseModule, interactionsRepository());
    }

    com.fenritra.drugs.interactions.useCases.RemoveDrugByIxIdUseCase removeDrugByIxIdUseCase() {
      return InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory.provideRemoveDrugByIxIdUseCase(interactionsUseCaseModule, interactionsRepository());
    }

    com.fenritra.drugs.interactions.useCases.RemoveDrugUseCase removeDrugUseCase() {
      return InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory.provideRemoveInteractionResultUseCase(interactionsUseCaseModule, interactionsRepository());
    }

    com.fenritra.drugs.interactions.useCases.SaveIxDrugUseCase saveIxDrugUseCase() {
      return InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory.provideSaveInteractionResultUseCase(interactionsUseCaseModule, interactionsRepository());
    }

    com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase getSelectedInteractionUseCase() {
      // Cast from the Object-typed provider; the instance is cached, unlike the use cases above.
      return (com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase) provideGetUserSelectedInteractionUseCaseProvider.get();
    }

    com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase getSelectedInteractionItemUseCase() {
      return (com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase) provideGetUserSelectedInteractionItemToReplaceUseCaseProvider.get();
    }

    com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase getSelectedSuggestionUseCase() {
      return (com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase) provideGetUserSelectedSuggestionUseCaseProvider.get();
    }

    com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase getSelectedDrugUseCase() {
      return (com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase) provideGetSelectedDrugUseCaseProvider.get();
    }

    com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase getResolverSearchSavedResultsFlowUseCase() {
      return (com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase) provideGetResolverSearchSavedResultsFlowUseCaseProvider.get();
    }

    ToolsManager toolsManager() {
      return toolsManagerProvider.get();
    }

    DrugRepository drugRepository() {
      return drugRepositoryProvider.get();
    }

    AtcLocalDataSource atcLocalDataSource() {
      // A new data source per call; DrugRepositoryImpl (case 16) and every AtcViewModel each get
      // their own, all over one DatabaseHelperWrapper.
      return AtcLocalDataSource_Factory.newInstance(databaseHelperWrapper());
    }

    AdContentProvider adContentProvider() {
      // New per call; NewsContentManager and each DrugsViewModel hold their own.
      return AdContentProvider_Factory.newInstance(context());
    }

    GetBasicDrugInfoAndSmpcUseCase getBasicDrugInfoAndSmpcUseCase() {
      // Both SmPC use cases are rebuilt per call over the cached DrugRepository and ConfigCat
      // wrapper.
      return GetBasicDrugInfoAndSmpcUseCase_Factory.newInstance(drugRepository(), configCatWrapper());
    }

    GetSmpcChapterUseCase getSmpcChapterUseCase() {
      return GetSmpcChapterUseCase_Factory.newInstance(drugRepository(), configCatWrapper());
    }

    GetUserEntitlementsUseCase getUserEntitlementsUseCase() {
      // Built per call through UseCasesModule from the shared preferences.
      return UseCasesModule_ProvideGetUserEntitlementsUseCaseFactory.provideGetUserEntitlementsUseCase(useCasesModule, sharedPreferences());
    }

    PurchasingRepositoryImpl purchasingRepositoryImpl() {
      // No DoubleCheck: every call constructs a new PurchasingRepositoryImpl, so
      // AdminSettingsActivity, SubscriptionsActivity, PaywallActivity, SettingsFragment and each
      // use case below hold different objects.
      return new PurchasingRepositoryImpl();
    }

    PurchasingRepository purchasingRepository() {
      // The interface binding returns the concrete class, so both accessors give the same kind of
      // object.
      return purchasingRepositoryImpl();
    }

    GetOfferingsUseCase getOfferingsUseCase() {
      // Each offerings use case wraps a new repository.
      return UseCasesModule_ProvideGetOfferingsUseCaseFactory.provideGetOfferingsUseCase(useCasesModule, purchasingRepository());
    }

    GetPlacementOfferingUseCase getPlacementOfferingUseCase() {
      return UseCasesModule_ProvideGetPlacementOfferingUseCaseFactory.provideGetPlacementOfferingUseCase(useCasesModule, purchasingRepository());
    }

    UserRepository userRepository() {
      return userRepositoryProvider.get();
    }

    ProfessionsRepository professionsRepository() {
      // A new ProfessionsRepository per call with a fresh user data source; userRepository()
      // instead keeps the one data source made when case 17 first ran.
      return ProfessionsRepository_Factory.newInstance(sharedPreferences(), UserModule_ProvidesUserDataSourceFactory.providesUserDataSource(context()));
    }

    LoginUserUseCase loginUserUseCase() {
      // Uses the cached UserRepository and the IO dispatcher.
      return LoginUserUseCase_Factory.newInstance(userRepository(), ioDispatcher());
    }

    SubscriptionHandlingModel subscriptionHandlingModel() {
      // Rebuilt per call: the cached UserRepository with a new PurchasingRepositoryImpl and a new
      // EntitlementAccessModelImpl.
      return SubscriptionHandlingModelImpl_Factory.newInstance(userRepository(), purchasingRepository(), entitlementAccessModel());
    }

    com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase getInteractionDrugFromRemoteByIxIdUseCase() {
      return InteractionsUseCaseModule_ProvideGetInteractionDrugFromRemoteByIxIdUseCaseFactory.provideGetInteractionDrugFromRemoteByIxIdUseCase(interactionsUseCaseModule, interactionsRepository());
    }

    com.fenritra.drugs.interactions.useCases.IsInteractionDrugSavedUseCase isInteractionDrugSavedUseCase() {
      return InteractionsUseCaseModule_ProvideIsInteractionDrugSavedUseCaseFactory.provideIsInteractionDrugSavedUseCase(interactionsUseCaseModule, interactionsRepository());
    }

    com.fenritra.drugs.interactions.useCases.GetInteractionResolverSuggestionsUseCase getInteractionResolverSuggestionsUseCase() {
      // These two use cases also take the IO dispatcher, passed through the module.
      return InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory.provideGetInteractionResolverSuggestionsUseCase(interactionsUseCaseModule, interactionsRepository(), ioDispatcher());
    }

    com.fenritra.drugs.interactions.useCases.GetInteractionResolverDrugsUseCase getInteractionResolverDrugsUseCase() {
      return InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory.provideGetInteractionResolverDrugsListUseCase(interactionsUseCaseModule, interactionsRepository(), ioDispatcher());
    }

    NewsRepository newsRepository() {
      return newsRepositoryProvider.get();
    }

    CmeRepository cmeRepository() {
      return cmeRepositoryProvider.get();
    }

    CmeContentManager cmeContentManager() {
      // A new CmeContentManager per call over the application context; it reads the country locale
      // from that context each time it builds sections, so it keeps no locale of its own.
      return NewsModule_ProvideCmeContentManagerFactory.provideCmeContentManager(context());
    }

    Icd9Repository icd9Repository() {
      // Both ICD repositories are rebuilt per call from the application context.
      return NewsModule_ProvideIcd9RepositoryFactory.provideIcd9Repository(context());
    }

    Icd10Repository icd10Repository() {
      return NewsModule_ProvideIcd10RepositoryFactory.provideIcd10Repository(context());
    }

    PromotionManager promotionManager() {
      return promotionManagerProvider.get();
    }

    NewsContentManager newsContentManager() {
      return newsContentManagerProvider.get();
    }

    DrugOpenHelper drugOpenHelper() {
      // A new DrugOpenHelper per call, each over a new GetDrugInfoUseCase built from the cached
      // DrugRepository and the IO dispatcher.
      return UtilModule_ProvideDrugOpenHelperFactory.provideDrugOpenHelper(utilModule, new GetDrugInfoUseCase(drugRepository(), ioDispatcher()));
    }

    @Override
    public void injectFenritra(Fenritra fenritra) {
    }

    /**
     * AnalyticsUtil keeps one instance for the process; the graph hands out that same one.
     */
    @Override
    public AnalyticsUtil analyticsUtil() {
      return AnalyticsUtil.getInstance(context());
    }

    @Override
    public AppsFlyerLib appsFlyerLib() {
      // Returns the SDK's shared AppsFlyerLib instance; nothing here caches it.
      return AppsFlyerLib.getInstance();
    }

    @Override
    public ConfigCatWrapper configCatWrapper() {
      // Cached (id 1): one ConfigCatWrapper over the application context for the whole graph.
      return configCatWrapperProvider.get();
    }

    /**
     * The workers' factory: DownloadWorker gets its dependencies from the graph; for the other
     * workers it answers null, and WorkManager builds them from their (context, parameters)
     * constructors.
     */
    @Override
    public WorkerFactory workerFactory() {
      // A new factory object on each call; each DownloadWorker it builds reads the graph's
      // bindings at creation time.
      return new WorkerFactory() {
        @Override
        public ListenableWorker createWorker(Context appContext, String workerClassName,
            WorkerParameters workerParameters) {
          // Matches the fully qualified class name WorkManager passes in, compared with equals.
          if (DownloadWorker.class.getName().equals(workerClassName)) {
            // NotificationManagerCompat and WorkManager come from their cached providers; the
            // DatabaseInfoRepository is new for each worker.
            return new DownloadWorker(databaseInfoRepository(), provideNotificationManagerProvider.get(), sharedPreferences(), provideWorkManagerProvider.get(), analyticsUtil(), appContext, workerParameters);
          }
          return null;
        }
      };
    }

    @Override
    public SharedPreferences sharedPreferences() {
      // Cached (id 0): one SharedPreferences object for the whole graph.
      return provideDefaultSharedPreferencesProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No binding contributes to this set, so it is always empty here.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder, and so a new retained component once built.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The switching scheme for the 24 cached singletons; since every instance here sits behind a
     * DoubleCheck, each case runs at most once per SingletonCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // android.content.SharedPreferences
          // Comes from SingletonModule with the application context; cached, so every reader and
          // writer in the graph uses one SharedPreferences object.
          return (T) SingletonModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(singletonCImpl.singletonModule, singletonCImpl.context());

          case 1: // com.fenritra.drugs.app.analytics.ConfigCatWrapper
          return (T) ConfigCatWrapper_Factory.newInstance(singletonCImpl.context());

          case 2: // androidx.core.app.NotificationManagerCompat
          // Cached; within this class only DownloadWorker receives it.
          return (T) SingletonModule_ProvideNotificationManagerFactory.provideNotificationManager(singletonCImpl.singletonModule, singletonCImpl.context());

          case 3: // androidx.work.WorkManager
          return (T) SingletonModule_ProvideWorkManagerFactory.provideWorkManager(singletonCImpl.singletonModule, singletonCImpl.context());

          case 4: // com.fenritra.drugs.app.NewsTutorialManager
          // Depends on ids 0 and 1; calling their accessors from inside this case builds them
          // first if they do not exist yet, then caches this manager.
          return (T) SingletonModule_ProvideNewsfeedTutorialHelperFactory.provideNewsfeedTutorialHelper(singletonCImpl.singletonModule, singletonCImpl.context(), singletonCImpl.sharedPreferences(), singletonCImpl.configCatWrapper());

          case 5: // com.fenritra.drugs.app.TopBarIconManager
          return (T) TopBarIconManagerModule_ProvidesTopBarIconManagerModuleFactory.providesTopBarIconManagerModule(singletonCImpl.topBarIconManagerModule);

          case 6: // com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource
          // The data source gets its own Gson and the shared preferences; cached, so the
          // repository and every view model use the same data source object.
          return (T) new InteractionsLocalDataSource(singletonCImpl.sharedPreferences(), new com.google.gson.Gson());

          case 7: // com.fenritra.drugs.interactions.domain.InteractionsRepository
          // The first get() also runs interactionsOnlineDataSource(), building its HTTP client, so
          // first use of any interaction use case or view model triggers that setup, once per
          // graph.
          return (T) new InteractionsRepositoryImpl(singletonCImpl.ioDispatcher(), singletonCImpl.context(), singletonCImpl.analyticsUtil(), singletonCImpl.interactionsOnlineDataSource(), singletonCImpl.interactionsLocalDataSource());

          case 8: // com.fenritra.drugs.data.dataSource.DatabaseApi
          // The database API client comes from FenritraClient and is shared by every
          // DatabaseInfoRepository.
          return (T) FenritraClient.getDatabaseApiClient(singletonCImpl.context());

          case 9: // com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase
          // Ids 9 to 13 take only the module, yet unlike the other interaction use cases they are
          // cached: every view model that receives, say, GetSelectedInteractionUseCase holds the
          // same object, so whatever one screen records there is visible to the others.
          return (T) InteractionsUseCaseModule_ProvideGetUserSelectedInteractionUseCaseFactory.provideGetUserSelectedInteractionUseCase(singletonCImpl.interactionsUseCaseModule);

          case 10: // com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase
          return (T) InteractionsUseCaseModule_ProvideGetUserSelectedInteractionItemToReplaceUseCaseFactory.provideGetUserSelectedInteractionItemToReplaceUseCase(singletonCImpl.interactionsUseCaseModule);

          case 11: // com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase
          return (T) InteractionsUseCaseModule_ProvideGetUserSelectedSuggestionUseCaseFactory.provideGetUserSelectedSuggestionUseCase(singletonCImpl.interactionsUseCaseModule);

          case 12: // com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase
          return (T) InteractionsUseCaseModule_ProvideGetSelectedDrugUseCaseFactory.provideGetSelectedDrugUseCase(singletonCImpl.interactionsUseCaseModule);

          case 13: // com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase
          return (T) InteractionsUseCaseModule_ProvideGetResolverSearchSavedResultsFlowUseCaseFactory.provideGetResolverSearchSavedResultsFlowUseCase(singletonCImpl.interactionsUseCaseModule);

          case 14: // com.fenritra.drugs.data.DatabaseHelperWrapper
          // One DatabaseHelperWrapper for the whole graph, shared by fragments, activities and the
          // data sources.
          return (T) new DatabaseHelperWrapper(singletonCImpl.context());

          case 15: // com.fenritra.drugs.app.ToolsManager
          // ToolsManager gets an analytics data source made here, once, since this case is cached.
          return (T) ToolManagerModule_ProvidesToolsManagerFactory.providesToolsManager(singletonCImpl.context(), AnalyticsDataSourceModule_ProvidesFenritraAnalyticsDataSourceFactory.providesFenritraAnalyticsDataSource(singletonCImpl.context()));

          case 16: // com.fenritra.drugs.data.repository.DrugRepository
          // DrugRepositoryImpl takes a data source from FenritraClient and its own
          // AtcLocalDataSource; cached, so view models 13 to 16 and the drug-open helpers share
          // it.
          return (T) new DrugRepositoryImpl(singletonCImpl.context(), singletonCImpl.analyticsUtil(), FenritraClient.getDrugsDataSource(singletonCImpl.context()), singletonCImpl.atcLocalDataSource(), singletonCImpl.databaseHelperWrapper());

          case 17: // com.fenritra.drugs.data.repository.UserRepository
          // The user data source is made once with the repository, unlike the one each
          // ProfessionsRepository receives.
          return (T) UserModule_ProvidesUserRepositoryFactory.providesUserRepository(UserModule_ProvidesUserDataSourceFactory.providesUserDataSource(singletonCImpl.context()));

          case 18: // com.fenritra.drugs.data.repository.NewsRepository
          return (T) NewsModule_ProvideNewsRepositoryFactory.provideNewsRepository(singletonCImpl.context(), singletonCImpl.sharedPreferences());

          case 19: // com.fenritra.drugs.data.repository.CmeRepository
          // The news and CME repositories are each cached over the application context and the
          // shared preferences.
          return (T) NewsModule_ProvideCmeRepositoryFactory.provideCmeRepository(singletonCImpl.context(), singletonCImpl.sharedPreferences());

          case 20: // com.fenritra.drugs.views.nextViews.DatabaseProgressNextView
          // Both next views are cached, so the single NewsContentManager receives these same two
          // objects.
          return (T) SingletonModule_ProvideDatabaseProgressNextViewFactory.provideDatabaseProgressNextView(singletonCImpl.singletonModule, singletonCImpl.context(), singletonCImpl.sharedPreferences(), singletonCImpl.analyticsUtil());

          case 21: // com.fenritra.drugs.views.nextViews.DatabasePromptNextView
          return (T) SingletonModule_ProvideDatabasePromptNextViewFactory.provideDatabasePromptNextView(singletonCImpl.singletonModule);

          case 22: // com.fenritra.drugs.app.PromotionManager
          // Cached; BaseActivity, NewsFragment and NewsContentManager all hold this one
          // PromotionManager.
          return (T) PromotionManager_Factory.newInstance(singletonCImpl.sharedPreferences(), singletonCImpl.configCatWrapper());

          case 23: // com.fenritra.drugs.app.NewsContentManager
          // Twelve dependencies, all cached or the application context except the
          // AdContentProvider, which is new; the two next views are read from their providers
          // directly because no accessor method exists for them.
          return (T) NewsContentManager_Factory.newInstance(singletonCImpl.context(), singletonCImpl.newsRepository(), singletonCImpl.cmeRepository(), singletonCImpl.sharedPreferences(), singletonCImpl.toolsManager(), singletonCImpl.configCatWrapper(), singletonCImpl.adContentProvider(), singletonCImpl.provideDatabaseProgressNextViewProvider.get(), singletonCImpl.provideDatabasePromptNextViewProvider.get(), singletonCImpl.databaseHelperWrapper(), singletonCImpl.promotionManager(), singletonCImpl.newsTutorialManager());

          // Reached only for an id outside 0 to 23.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * The view model keys by class name, as Dagger's lazy class keys hold them, so a key names its
   * class without loading it.
   */
  static final class LazyClassKeyProvider {
    /**
     * Each string must equal the class's getName(); after renaming or moving a view model the old
     * string no longer matches its class.
     */
    static String com_fenritra_drugs_viewModels_CountrySelectionViewModel = "com.fenritra.drugs.viewModels.CountrySelectionViewModel";

    static String com_fenritra_drugs_viewModels_SharedViewModel = "com.fenritra.drugs.viewModels.SharedViewModel";

    static String com_fenritra_drugs_interactions_interactionDetails_InteractionDetailsViewModel = "com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsViewModel";

    static String com_fenritra_drugs_interactions_interactionResolver_InteractionResolverViewModel = "com.fenritra.drugs.interactions.interactionResolver.InteractionResolverViewModel";

    static String com_fenritra_drugs_interactions_interactionsLegend_InteractionsLegendViewModel = "com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendViewModel";

    static String com_fenritra_drugs_interactions_interactionsResolverLegend_InteractionResolverLegendViewModel = "com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegendViewModel";

    static String com_fenritra_drugs_interactions_interactionsTab_InteractionsViewModel = "com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel";

    static String com_fenritra_drugs_interactions_drugsTab_InteractionDrugsViewModel = "com.fenritra.drugs.interactions.drugsTab.InteractionDrugsViewModel";

    static String com_fenritra_drugs_interactions_search_InteractionSearchViewModel = "com.fenritra.drugs.interactions.search.InteractionSearchViewModel";

    static String com_fenritra_drugs_interactions_confirmReplacement_InteractionConfirmViewModel = "com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmViewModel";

    static String com_fenritra_drugs_interactions_interactionResolverSearch_InteractionResolverSearchViewModel = "com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchViewModel";

    static String com_fenritra_drugs_interactions_interactionAlternatives_InteractionResolverAlternativesViewModel = "com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesViewModel";

    static String com_fenritra_drugs_interactions_interactionResolverDrugs_InteractionDrugsListViewModel = "com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionDrugsListViewModel";

    static String com_fenritra_drugs_newDrugDetails_basicDrugInfoAndSmpc_BasicDrugInfoAndSmpcViewModel = "com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcViewModel";

    static String com_fenritra_drugs_newDrugDetails_packagings_NewPackagingsViewModel = "com.fenritra.drugs.newDrugDetails.packagings.NewPackagingsViewModel";

    static String com_fenritra_drugs_newDrugDetails_parallels_ParallelsViewModel = "com.fenritra.drugs.newDrugDetails.parallels.ParallelsViewModel";

    static String com_fenritra_drugs_newDrugDetails_restrictionsOfUse_RestrictionsOfUseViewModel = "com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseViewModel";

    static String com_fenritra_drugs_newDrugDetails_smpcChapters_SmpcChapterViewModel = "com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterViewModel";

    static String com_fenritra_drugs_viewModel_DrugDetailsAddToIcxViewModel = "com.fenritra.drugs.viewModel.DrugDetailsAddToIcxViewModel";

    static String com_fenritra_drugs_viewModel_OnboardingViewModel = "com.fenritra.drugs.viewModel.OnboardingViewModel";

    static String com_fenritra_drugs_viewModels_ABEditViewModel = "com.fenritra.drugs.viewModels.ABEditViewModel";

    static String com_fenritra_drugs_viewModels_AtcViewModel = "com.fenritra.drugs.viewModels.AtcViewModel";

    static String com_fenritra_drugs_viewModels_CmeViewModel = "com.fenritra.drugs.viewModels.CmeViewModel";

    static String com_fenritra_drugs_viewModels_DrugsViewModel = "com.fenritra.drugs.viewModels.DrugsViewModel";

    static String com_fenritra_drugs_viewModels_EditProfileViewModel = "com.fenritra.drugs.viewModels.EditProfileViewModel";

    static String com_fenritra_drugs_viewModels_IcdViewModel = "com.fenritra.drugs.viewModels.IcdViewModel";

    static String com_fenritra_drugs_viewModels_LoginAndSSOViewModel = "com.fenritra.drugs.viewModels.LoginAndSSOViewModel";

    static String com_fenritra_drugs_viewModels_ManageSubscriptionViewModel = "com.fenritra.drugs.viewModels.ManageSubscriptionViewModel";

    static String com_fenritra_drugs_viewModels_NewsViewModel = "com.fenritra.drugs.viewModels.NewsViewModel";

    static String com_fenritra_drugs_viewModels_PaywallViewModel = "com.fenritra.drugs.viewModels.PaywallViewModel";

    static String com_fenritra_drugs_viewModels_RegistrationViewModel = "com.fenritra.drugs.viewModels.RegistrationViewModel";

    static String com_fenritra_drugs_viewModels_RevenueCatPaywallViewModel = "com.fenritra.drugs.viewModels.RevenueCatPaywallViewModel";

    static String com_fenritra_drugs_viewModels_SubscriptionSelectionViewModel = "com.fenritra.drugs.viewModels.SubscriptionSelectionViewModel";
  }
}
