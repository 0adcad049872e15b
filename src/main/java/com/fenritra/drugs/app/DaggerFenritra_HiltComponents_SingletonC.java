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
import androidx.work.DelegatingWorkerFactory;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;

import com.appsflyer.AppsFlyerLib;
import com.fenritra.drugs.activities.ATCResultsActivity;
import com.fenritra.drugs.activities.AdminSettingsActivity;
import com.fenritra.drugs.activities.AdminSettingsActivity_MembersInjector;
import com.fenritra.drugs.activities.BaseActivity;
import com.fenritra.drugs.activities.BaseActivity_MembersInjector;
import com.fenritra.drugs.activities.CountrySelectionActivity;
import com.fenritra.drugs.activities.CountrySelectionActivity_MembersInjector;
import com.fenritra.drugs.activities.DataCollectionActivity;
import com.fenritra.drugs.activities.MainActivity;
import com.fenritra.drugs.activities.ManageSubscriptionActivity;
import com.fenritra.drugs.activities.OnboardingActivity;
import com.fenritra.drugs.activities.ProfilePageActivity;
import com.fenritra.drugs.activities.RevenueCatPaywalls;
import com.fenritra.drugs.activities.SSOActivity;
import com.fenritra.drugs.activities.SmpcDetailActivity;
import com.fenritra.drugs.activities.SmpcDetailActivity_SmpcDetailFragment_MembersInjector;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.app.analytics.ConfigCatWrapper_Factory;
import com.fenritra.drugs.app.locale.CountryCodeLoaderImpl_Factory;
import com.fenritra.drugs.app.locale.DetectedCountryLoaderImpl;
import com.fenritra.drugs.app.locale.DetectedCountryLoaderImpl_Factory;
import com.fenritra.drugs.app.locale.DetectedCountryLoaderImpl_MembersInjector;
import com.fenritra.drugs.app.locale.RegionLoaderImpl_Factory;
import com.fenritra.drugs.app.locale.SavedCountryCodeLoaderImpl_Factory;
import com.fenritra.drugs.data.DatabaseHelperWrapper;
import com.fenritra.drugs.data.dataSource.DatabaseApi;
import com.fenritra.drugs.data.dataSource.DatabaseApiHostSelectionInterceptor;
import com.fenritra.drugs.data.dataSource.FenritraApiHostSelectionInterceptor;
import com.fenritra.drugs.data.model.EntitlementAccessModel;
import com.fenritra.drugs.data.model.impl.BottomSheetManager;
import com.fenritra.drugs.data.model.impl.BottomSheetManager_Factory;
import com.fenritra.drugs.data.model.impl.EntitlementAccessModelImpl_Factory;
import com.fenritra.drugs.data.repository.DatabaseInfoRepository;
import com.fenritra.drugs.di.SingletonModule;
import com.fenritra.drugs.di.SingletonModule_ProvideDefaultSharedPreferencesFactory;
import com.fenritra.drugs.di.SingletonModule_ProvideNewsfeedTutorialHelperFactory;
import com.fenritra.drugs.di.SingletonModule_ProvideNotificationManagerFactory;
import com.fenritra.drugs.di.SingletonModule_ProvideWorkManagerFactory;
import com.fenritra.drugs.di.TopBarIconManagerModule;
import com.fenritra.drugs.di.TopBarIconManagerModule_ProvidesTopBarIconManagerModuleFactory;
import com.fenritra.drugs.di.WidgetDeepLinkResolverModule_ProvidesWidgetDeepLinkResolverFactory;
import com.fenritra.drugs.fragments.BaseFragment;
import com.fenritra.drugs.fragments.BaseFragment_MembersInjector;
import com.fenritra.drugs.fragments.MzzFragment;
import com.fenritra.drugs.fragments.NewsFragment;
import com.fenritra.drugs.fragments.NewsFragment_MembersInjector;
import com.fenritra.drugs.fragments.RegistrationFragment3;
import com.fenritra.drugs.fragments.RegistrationFragment4;
import com.fenritra.drugs.fragments.RegistrationFragment4_MembersInjector;
import com.fenritra.drugs.fragments.ToolsTabFragment;
import com.fenritra.drugs.fragments.ToolsTabFragment_MembersInjector;
import com.fenritra.drugs.fragments.TsFragment;
import com.fenritra.drugs.interactions.BaseInteractionFragment;
import com.fenritra.drugs.interactions.InteractionsRepositoryImpl;
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmActivity;
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmFragment;
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmViewModel;
import com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource;
import com.fenritra.drugs.interactions.dataSource.InteractionsOnlineDataSource;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule;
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
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideRemoveDrugByIxIdUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideRemoveInteractionResultUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideSaveInteractionResultUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory;
import com.fenritra.drugs.interactions.di.InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory;
import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.drugsTab.InteractionDrugsTabFragment;
import com.fenritra.drugs.interactions.drugsTab.InteractionDrugsViewModel;
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesFragment;
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsFragment;
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsViewModel_Factory;
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsViewModel_HiltModules;
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverActivity;
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverFragment;
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverViewModel_Factory;
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverViewModel_HiltModules;
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrugsActivity;
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrugsFragment;
import com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchViewModel;
import com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendViewModel_Factory;
import com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendViewModel_HiltModules;
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegendViewModel_Factory;
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegendViewModel_HiltModules;
import com.fenritra.drugs.interactions.interactionsTab.InteractionsTabFragment;
import com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel_Factory;
import com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel_HiltModules;
import com.fenritra.drugs.interactions.search.InteractionSearchViewModel;
import com.fenritra.drugs.interactions.useCases.GetInteractionDetailsUseCase;
import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendResolverUseCase;
import com.fenritra.drugs.newDrugDetails.parallels.NewParallelsFragment;
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChaptersFragment;
import com.fenritra.drugs.network.FenritraClient;
import com.fenritra.drugs.utils.AnalyticsUtil;
import com.fenritra.drugs.utils.ApiUtil;
import com.fenritra.drugs.utils.CountryManager;
import com.fenritra.drugs.utils.CountryManager_Factory;
import com.fenritra.drugs.viewModels.CountrySelectionViewModel_Factory;
import com.fenritra.drugs.viewModels.CountrySelectionViewModel_HiltModules;
import com.fenritra.drugs.viewModels.SharedViewModel_Factory;
import com.fenritra.drugs.viewModels.SharedViewModel_HiltModules;
import com.fenritra.drugs.widget.WidgetDeepLinkResolver;
import com.tools.library.activities.PDFViewerActivity;
import com.tools.library.activities.PDFViewerActivity_MembersInjector;
import com.tools.library.activities.tools.ToolActivity;
import com.tools.library.fragments.tools.ToolActivityFragment;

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
 *
 * Types the graph cannot build yet, because neither their class nor a factory for them is in
 * the tree: PromotionManager, SubscriptionHandlingModel (its
 * UserRepository and PurchasingRepository), PurchasingRepositoryImpl, RegistrationModel,
 * ToolsManager's FenritraAnalyticsDataSource, DrugRepository (and so GetDrugInfoUseCase and
 * DrugOpenHelper), NewsContentManager's sources, CmeContentManager, Icd9/Icd10 repositories,
 * AtcLocalDataSource. The fields and view models that need them are left out below.
 *
 * BaseFragment is absent from the tree, so FragmentC has no injectBaseFragment yet. When it comes,
 * its injector serves ToolsTabFragment and NewParallelsFragment too (they have no Hilt_ base of
 * their own) by their type, as injectBaseActivity does for two activities.
 */
@DaggerGenerated
public final class DaggerFenritra_HiltComponents_SingletonC {
  private DaggerFenritra_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private InteractionsUseCaseModule interactionsUseCaseModule;

    private SingletonModule singletonModule;

    private TopBarIconManagerModule topBarIconManagerModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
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
      return new SingletonCImpl(applicationContextModule, interactionsUseCaseModule, singletonModule, topBarIconManagerModule);
    }
  }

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
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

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
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectSmpcDetailActivity_SmpcDetailFragment(SmpcDetailActivity.SmpcDetailFragment arg0) {
      injectBaseFragmentFields(arg0);
      SmpcDetailActivity_SmpcDetailFragment_MembersInjector.injectAnalyticsUtil(arg0, singletonCImpl.analyticsUtil());
    }

    @Override
    public void injectMzzFragment(MzzFragment arg0) {
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectNewsFragment(NewsFragment arg0) {
      injectBaseFragmentFields(arg0);
      NewsFragment_MembersInjector.injectNewsTutorialManager(arg0, singletonCImpl.newsTutorialManager());
      NewsFragment_MembersInjector.injectTopBarIconManager(arg0, singletonCImpl.topBarIconManager());
    }

    @Override
    public void injectRegistrationFragment3(RegistrationFragment3 arg0) {
    }

    @Override
    public void injectRegistrationFragment4(RegistrationFragment4 arg0) {
      RegistrationFragment4_MembersInjector.injectAnalyticsUtil(arg0, singletonCImpl.analyticsUtil());
    }

    @Override
    public void injectToolsTabFragment(ToolsTabFragment arg0) {
      injectBaseFragmentFields(arg0);
      ToolsTabFragment_MembersInjector.injectTopBarIconManager(arg0, singletonCImpl.topBarIconManager());
      ToolsTabFragment_MembersInjector.injectNewsTutorialManager(arg0, singletonCImpl.newsTutorialManager());
    }

    @Override
    public void injectTsFragment(TsFragment arg0) {
      injectBaseFragmentFields(arg0);
    }

    @Override
    public void injectBaseInteractionFragment(BaseInteractionFragment arg0) {
      injectBaseFragmentFields(arg0);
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
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(fragmentCImpl);
    }

    /**
     * The fields BaseFragment declares, which every fragment below it receives.
     */
    private void injectBaseFragmentFields(BaseFragment instance) {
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
      AdminSettingsActivity_MembersInjector.injectDatabaseInfoRepository(arg0, singletonCImpl.databaseInfoRepository());
      AdminSettingsActivity_MembersInjector.injectFenritraApiHostSelectionInterceptor(arg0, singletonCImpl.fenritraApiHostSelectionInterceptor());
      AdminSettingsActivity_MembersInjector.injectDatabaseApiHostSelectionInterceptor(arg0, singletonCImpl.databaseApiHostSelectionInterceptor());
      AdminSettingsActivity_MembersInjector.injectFeatureAccessModel(arg0, singletonCImpl.entitlementAccessModel());
      AdminSettingsActivity_MembersInjector.injectNewsTutorialManager(arg0, singletonCImpl.newsTutorialManager());
    }

    /**
     * CountrySelectionActivity and DataCollectionActivity have no Hilt_ base of their own (the
     * Gradle plugin's bytecode transform would give them one), so their injection arrives here
     * from Hilt_BaseActivity and goes on by the activity's type.
     */
    @Override
    public void injectBaseActivity(BaseActivity arg0) {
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
      arg0.appsFlyer = singletonCImpl.appsFlyerLib();
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
      injectBaseActivityFields(arg0);
      arg0.appsFlyer = singletonCImpl.appsFlyerLib();
      arg0.widgetDeepLinkResolver = singletonCImpl.widgetDeepLinkResolver();
      arg0.countryManager = singletonCImpl.countryManager();
      arg0.databaseInfoRepository = singletonCImpl.databaseInfoRepository();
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
      arg0.appsFlyerLib = singletonCImpl.appsFlyerLib();
    }

    @Override
    public void injectSSOActivity(SSOActivity arg0) {
      injectBaseActivityFields(arg0);
      arg0.newsTutorialManager = singletonCImpl.newsTutorialManager();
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
      PDFViewerActivity_MembersInjector.injectAnalyticsService(arg0, singletonCImpl.analyticsUtil());
    }

    @Override
    public void injectToolActivity(ToolActivity arg0) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(11)
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_CountrySelectionViewModel, CountrySelectionViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_viewModels_SharedViewModel, SharedViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionDetails_InteractionDetailsViewModel, InteractionDetailsViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionResolver_InteractionResolverViewModel, InteractionResolverViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionsLegend_InteractionsLegendViewModel, InteractionsLegendViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionsResolverLegend_InteractionResolverLegendViewModel, InteractionResolverLegendViewModel_HiltModules.KeyModule.provide())
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionsTab_InteractionsViewModel, InteractionsViewModel_HiltModules.KeyModule.provide())
          // These four view models have no _HiltModules in the tree; their key is written here.
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_drugsTab_InteractionDrugsViewModel, true)
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_search_InteractionSearchViewModel, true)
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_confirmReplacement_InteractionConfirmViewModel, true)
          .put(LazyClassKeyProvider.com_fenritra_drugs_interactions_interactionResolverSearch_InteractionResolverSearchViewModel, true)
          .build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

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
      BaseActivity_MembersInjector.injectAnalyticsUtil(instance, singletonCImpl.analyticsUtil());
      BaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.sharedPreferences());
      BaseActivity_MembersInjector.injectBottomSheetManager(instance, singletonCImpl.bottomSheetManager());
      BaseActivity_MembersInjector.injectConfigCatWrapper(instance, singletonCImpl.configCatWrapper());
      BaseActivity_MembersInjector.injectDatabaseHelperWrapper(instance, singletonCImpl.databaseHelperWrapper());
    }
  }

  private static final class ViewModelCImpl extends Fenritra_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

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

    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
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
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(11)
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
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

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
        switch (id) {
          case 0: // com.fenritra.drugs.viewModels.CountrySelectionViewModel
          return (T) CountrySelectionViewModel_Factory.newInstance(singletonCImpl.application(), singletonCImpl.countryManager(), singletonCImpl.detectedCountryLoaderImpl());

          case 1: // com.fenritra.drugs.viewModels.SharedViewModel
          return (T) SharedViewModel_Factory.newInstance(singletonCImpl.application());

          case 2: // com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsViewModel
          return (T) InteractionDetailsViewModel_Factory.newInstance(singletonCImpl.getInteractionDetailsUseCase());

          case 3: // com.fenritra.drugs.interactions.interactionResolver.InteractionResolverViewModel
          return (T) InteractionResolverViewModel_Factory.newInstance(singletonCImpl.ioDispatcher(), singletonCImpl.getSelectedInteractionUseCase(), singletonCImpl.getSelectedInteractionItemUseCase(), singletonCImpl.removeDrugByIxIdUseCase(), singletonCImpl.getInteractionDetailsUseCase());

          case 4: // com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendViewModel
          return (T) InteractionsLegendViewModel_Factory.newInstance(InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory.providesGetInteractionClassificationsUseCaseFromRemote(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository()));

          case 5: // com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegendViewModel
          return (T) InteractionResolverLegendViewModel_Factory.newInstance(singletonCImpl.getInteractionsLegendResolverUseCase());

          case 6: // com.fenritra.drugs.interactions.interactionsTab.InteractionsViewModel
          return (T) InteractionsViewModel_Factory.newInstance(singletonCImpl.getSavedActiveIngredientsUseCase(), singletonCImpl.getSavedDrugsUseCase(), InteractionsUseCaseModule_ProvideInteractionsUseCaseFactory.provideInteractionsUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository()), singletonCImpl.getMinDrugsUseCase(), singletonCImpl.getSelectedInteractionUseCase());

          case 7: // com.fenritra.drugs.interactions.drugsTab.InteractionDrugsViewModel
          return (T) new InteractionDrugsViewModel(singletonCImpl.ioDispatcher(), InteractionsUseCaseModule_ProvideRemoveAllInteractionResultsUseCaseFactory.provideRemoveAllInteractionResultsUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository()), singletonCImpl.removeDrugUseCase(), singletonCImpl.saveIxDrugUseCase(), InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory.provideSavedInteractionResultsUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository()), singletonCImpl.getMinDrugsUseCase());

          case 8: // com.fenritra.drugs.interactions.search.InteractionSearchViewModel
          return (T) new InteractionSearchViewModel(singletonCImpl.ioDispatcher(), singletonCImpl.saveIxDrugUseCase(), singletonCImpl.removeDrugUseCase(), InteractionsUseCaseModule_ProvideInteractionsSearchUseCaseFactory.provideInteractionsSearchUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository()), singletonCImpl.interactionsLocalDataSource());

          case 9: // com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmViewModel
          return (T) new InteractionConfirmViewModel(singletonCImpl.ioDispatcher(), singletonCImpl.getSelectedInteractionUseCase(), singletonCImpl.getSelectedInteractionItemUseCase(), singletonCImpl.getSelectedDrugUseCase(), singletonCImpl.getSelectedSuggestionUseCase(), singletonCImpl.getResolverSearchSavedResultsFlowUseCase(), singletonCImpl.removeDrugByIxIdUseCase(), singletonCImpl.saveIxDrugUseCase());

          case 10: // com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchViewModel
          return (T) new InteractionResolverSearchViewModel(singletonCImpl.ioDispatcher(), InteractionsUseCaseModule_ProvideInteractionsResolverSearchUseCaseFactory.provideInteractionsResolverSearchUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository()), singletonCImpl.getResolverSearchSavedResultsFlowUseCase(), InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory.provideGetInteractionsSingleUseCase(singletonCImpl.interactionsUseCaseModule, singletonCImpl.interactionsRepository(), singletonCImpl.ioDispatcher()), singletonCImpl.getSavedDrugsUseCase(), singletonCImpl.getSavedActiveIngredientsUseCase(), singletonCImpl.getSelectedInteractionItemUseCase());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCImpl extends Fenritra_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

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

  private static final class SingletonCImpl extends Fenritra_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final InteractionsUseCaseModule interactionsUseCaseModule;

    private final SingletonModule singletonModule;

    private final TopBarIconManagerModule topBarIconManagerModule;

    private final SingletonCImpl singletonCImpl = this;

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

    private Provider<Object> provideGetUserSelectedInteractionUseCaseProvider;

    private Provider<Object> provideGetUserSelectedInteractionItemToReplaceUseCaseProvider;

    private Provider<Object> provideGetUserSelectedSuggestionUseCaseProvider;

    private Provider<Object> provideGetSelectedDrugUseCaseProvider;

    private Provider<Object> provideGetResolverSearchSavedResultsFlowUseCaseProvider;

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
    }

    Context context() {
      return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    Application application() {
      return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
    }

    NewsTutorialManager newsTutorialManager() {
      return provideNewsfeedTutorialHelperProvider.get();
    }

    TopBarIconManager topBarIconManager() {
      return providesTopBarIconManagerModuleProvider.get();
    }

    WidgetDeepLinkResolver widgetDeepLinkResolver() {
      return WidgetDeepLinkResolverModule_ProvidesWidgetDeepLinkResolverFactory.providesWidgetDeepLinkResolver();
    }

    BottomSheetManager bottomSheetManager() {
      return BottomSheetManager_Factory.newInstance(analyticsUtil(), configCatWrapper());
    }

    CountryManager countryManager() {
      return CountryManager_Factory.newInstance(context());
    }

    EntitlementAccessModel entitlementAccessModel() {
      return EntitlementAccessModelImpl_Factory.newInstance();
    }

    DetectedCountryLoaderImpl detectedCountryLoaderImpl() {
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
      return new DatabaseInfoRepository(databaseApiProvider.get());
    }

    FenritraApiHostSelectionInterceptor fenritraApiHostSelectionInterceptor() {
      return new FenritraApiHostSelectionInterceptor(context());
    }

    DatabaseApiHostSelectionInterceptor databaseApiHostSelectionInterceptor() {
      return new DatabaseApiHostSelectionInterceptor(context());
    }

    /**
     * The @IoDispatcher dispatcher.
     */
    CoroutineDispatcher ioDispatcher() {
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
      OkHttpClient client = new OkHttpClient.Builder()
          .addInterceptor(new FenritraApiHostSelectionInterceptor(context))
          .build();
      return InteractionsOnlineDataSource.Companion.create(
          "https://" + ApiUtil.getFenritraApiSubdomain(context) + "." + ApiUtil.getUrlAuthority(context) + "/",
          client);
    }

    GetInteractionDetailsUseCase getInteractionDetailsUseCase() {
      return new GetInteractionDetailsUseCase(interactionsRepository());
    }

    GetInteractionsLegendResolverUseCase getInteractionsLegendResolverUseCase() {
      return new GetInteractionsLegendResolverUseCase(interactionsRepository());
    }

    com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase getSavedActiveIngredientsUseCase() {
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
      return AppsFlyerLib.getInstance();
    }

    @Override
    public ConfigCatWrapper configCatWrapper() {
      return configCatWrapperProvider.get();
    }

    /**
     * No worker in the build is created through the graph yet, so WorkManager's own factory
     * builds the workers.
     */
    @Override
    public WorkerFactory workerFactory() {
      return new DelegatingWorkerFactory();
    }

    @Override
    public SharedPreferences sharedPreferences() {
      return provideDefaultSharedPreferencesProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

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
          return (T) SingletonModule_ProvideDefaultSharedPreferencesFactory.provideDefaultSharedPreferences(singletonCImpl.singletonModule, singletonCImpl.context());

          case 1: // com.fenritra.drugs.app.analytics.ConfigCatWrapper
          return (T) ConfigCatWrapper_Factory.newInstance(singletonCImpl.context());

          case 2: // androidx.core.app.NotificationManagerCompat
          return (T) SingletonModule_ProvideNotificationManagerFactory.provideNotificationManager(singletonCImpl.singletonModule, singletonCImpl.context());

          case 3: // androidx.work.WorkManager
          return (T) SingletonModule_ProvideWorkManagerFactory.provideWorkManager(singletonCImpl.singletonModule, singletonCImpl.context());

          case 4: // com.fenritra.drugs.app.NewsTutorialManager
          return (T) SingletonModule_ProvideNewsfeedTutorialHelperFactory.provideNewsfeedTutorialHelper(singletonCImpl.singletonModule, singletonCImpl.context(), singletonCImpl.sharedPreferences(), singletonCImpl.configCatWrapper());

          case 5: // com.fenritra.drugs.app.TopBarIconManager
          return (T) TopBarIconManagerModule_ProvidesTopBarIconManagerModuleFactory.providesTopBarIconManagerModule(singletonCImpl.topBarIconManagerModule);

          case 6: // com.fenritra.drugs.interactions.dataSource.InteractionsLocalDataSource
          return (T) new InteractionsLocalDataSource(singletonCImpl.sharedPreferences(), new com.google.gson.Gson());

          case 7: // com.fenritra.drugs.interactions.domain.InteractionsRepository
          return (T) new InteractionsRepositoryImpl(singletonCImpl.ioDispatcher(), singletonCImpl.context(), singletonCImpl.analyticsUtil(), singletonCImpl.interactionsOnlineDataSource(), singletonCImpl.interactionsLocalDataSource());

          case 8: // com.fenritra.drugs.data.dataSource.DatabaseApi
          return (T) FenritraClient.getDatabaseApiClient(singletonCImpl.context());

          case 9: // com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase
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
          return (T) new DatabaseHelperWrapper(singletonCImpl.context());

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
  }
}
