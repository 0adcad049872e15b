/*
 * Declares the app's dependency-injection component levels as abstract nested classes, each with a
 * Builder interface, and links each level to the one below through builder accessors. The chain
 * runs from SingletonC to ActivityRetainedC to ActivityC, which branches to FragmentC, ViewC and
 * ViewModelC; FragmentC leads on to ViewWithFragmentC, and SingletonC also leads to ServiceC. Each
 * Builder receives its inputs before build: an Activity, Fragment, View or Service, a
 * SavedStateHandleHolder for the retained level, and a SavedStateHandle plus a ViewModelLifecycle
 * for ViewModelC. The *_GeneratedInjector interfaces a level implements fix which classes it can
 * inject. The BuilderModule interfaces at the end pair each specific Builder with its general
 * builder type.
 */
package com.fenritra.drugs.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import com.fenritra.drugs.activities.ATCResultsActivity_ATCResultFragment_GeneratedInjector;
import com.fenritra.drugs.activities.ATCResultsActivity_GeneratedInjector;
import com.fenritra.drugs.activities.AdminSettingsActivity_GeneratedInjector;
import com.fenritra.drugs.activities.BaseActivity_GeneratedInjector;
import com.fenritra.drugs.activities.CountrySelectionActivity_GeneratedInjector;
import com.fenritra.drugs.activities.DataCollectionActivity_GeneratedInjector;
import com.fenritra.drugs.activities.DatabaseInfoActivity_GeneratedInjector;
import com.fenritra.drugs.activities.DrugListActivityFragment_GeneratedInjector;
import com.fenritra.drugs.activities.LoginActivity_GeneratedInjector;
import com.fenritra.drugs.activities.MainActivity_GeneratedInjector;
import com.fenritra.drugs.activities.ManageSubscriptionActivity_GeneratedInjector;
import com.fenritra.drugs.activities.NoConnectionActivity_GeneratedInjector;
import com.fenritra.drugs.activities.OnboardingActivity_GeneratedInjector;
import com.fenritra.drugs.activities.PaywallActivity_GeneratedInjector;
import com.fenritra.drugs.activities.ProfilePageActivity_GeneratedInjector;
import com.fenritra.drugs.activities.ProfilePageEditActivity_GeneratedInjector;
import com.fenritra.drugs.activities.RegistrationActivity_GeneratedInjector;
import com.fenritra.drugs.activities.RevenueCatPaywalls_GeneratedInjector;
import com.fenritra.drugs.activities.SSOActivity_GeneratedInjector;
import com.fenritra.drugs.activities.SmpcDetailActivity_GeneratedInjector;
import com.fenritra.drugs.activities.SmpcDetailActivity_SmpcDetailFragment_GeneratedInjector;
import com.fenritra.drugs.activities.SubscriptionsActivity_GeneratedInjector;
import com.fenritra.drugs.activities.tools.AtcActivityFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.BaseFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.CmeFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.DrugsFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.Icd10DetailFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.Icd10Fragment_GeneratedInjector;
import com.fenritra.drugs.fragments.MzzFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.NewsFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.OnboardingSlideFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.RegistrationFragment1_GeneratedInjector;
import com.fenritra.drugs.fragments.RegistrationFragment2_GeneratedInjector;
import com.fenritra.drugs.fragments.RegistrationFragment3_GeneratedInjector;
import com.fenritra.drugs.fragments.RegistrationFragment4_GeneratedInjector;
import com.fenritra.drugs.fragments.SettingsFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.ToolsTabFragment_GeneratedInjector;
import com.fenritra.drugs.fragments.TsFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.BaseInteractionFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.InteractionsLockFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmActivity_GeneratedInjector;
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.drugsTab.InteractionDrugsTabFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionResolverAlternativesFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsActivity_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionDetails.InteractionDetailsFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverActivity_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionResolver.InteractionResolverFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrugsActivity_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionResolverDrugsFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionResolverSearch.InteractionResolverSearchFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionsResolverLegendFragment_GeneratedInjector;
import com.fenritra.drugs.interactions.interactionsTab.InteractionsTabFragment_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.NewDrugDetailActivity_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.NewDrugDetailFragment_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NewBasicDrugInfoFragment_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NewSmpcFragment_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.packagings.NewPackagingsFragment_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.parallels.NewParallelsFragment_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.RestrictionsOfUseBottomSheetFragment_GeneratedInjector;
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChaptersFragment_GeneratedInjector;
import com.fenritra.drugs.widget.FenritraMediumWidget_GeneratedInjector;
import com.tools.library.activities.PDFViewerActivity_GeneratedInjector;
import com.tools.library.activities.tools.ToolActivity_GeneratedInjector;
import com.tools.library.fragments.tools.ToolActivityFragment_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;

import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;

/**
 * Only a namespace: every member is a nested type, and being final it cannot be subclassed.
 */
public final class Fenritra_HiltComponents {
  /**
   * Private, so no instance of the holder is ever created; code refers only to the nested types.
   */
  private Fenritra_HiltComponents() {
  }

  /**
   * Sits between SingletonC and ActivityC: it is built through SingletonC.retainedComponentBuilder
   * and hands out ActivityC builders. Like every component type here it also implements
   * GeneratedComponent, so a method added to that interface must be supplied by all seven.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {

    /**
     * build takes no arguments, so the holder reaches this graph only through
     * savedStateHandleHolder, which has to be called first.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
      /**
       * Typed as the general ActivityRetainedComponent, not ActivityRetainedC, so code that needs
       * activityComponentBuilder or getActivityRetainedLifecycle has to cast the result.
       */
      @Override
      ActivityRetainedComponent build();

      /**
       * Takes the SavedStateHandleHolder for this graph and returns the builder, so calls chain
       * before build.
       */
      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }

    /**
     * The step down to ActivityC: callers set the Activity on the returned builder, then call
     * build.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Only the retained level declares this accessor; ActivityC lists no lifecycle accessor, so
     * code that needs it must hold an ActivityRetainedC.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();
  }

  /**
   * One component type serves every activity listed. Each *_GeneratedInjector adds that activity's
   * inject method, so dropping an interface from this list removes that method. The tools library
   * BaseActivity injector is written fully qualified because its simple name clashes with the
   * imported com.fenritra.drugs.activities one; both are needed.
   */
  public abstract static class ActivityC implements ATCResultsActivity_GeneratedInjector,
      AdminSettingsActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      CountrySelectionActivity_GeneratedInjector,
      DataCollectionActivity_GeneratedInjector,
      DatabaseInfoActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ManageSubscriptionActivity_GeneratedInjector,
      NoConnectionActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      PaywallActivity_GeneratedInjector,
      ProfilePageActivity_GeneratedInjector,
      ProfilePageEditActivity_GeneratedInjector,
      RegistrationActivity_GeneratedInjector,
      RevenueCatPaywalls_GeneratedInjector,
      SSOActivity_GeneratedInjector,
      SmpcDetailActivity_GeneratedInjector,
      SubscriptionsActivity_GeneratedInjector,
      InteractionConfirmActivity_GeneratedInjector,
      InteractionDetailsActivity_GeneratedInjector,
      InteractionResolverActivity_GeneratedInjector,
      InteractionResolverDrugsActivity_GeneratedInjector,
      NewDrugDetailActivity_GeneratedInjector,
      com.tools.library.activities.BaseActivity_GeneratedInjector,
      PDFViewerActivity_GeneratedInjector,
      ToolActivity_GeneratedInjector,
      ActivityComponent,
      ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentBuilderEntryPoint,
      GeneratedComponent {

    /**
     * The builder takes the Activity; build returns the result typed as ActivityComponent.
     */
    public interface Builder extends ActivityComponentBuilder {
      /**
       * The result is typed as ActivityComponent, so the inject methods and the fragment, view and
       * ViewModel builder accessors of ActivityC are reached only after a cast.
       */
      @Override
      ActivityComponent build();

      /**
       * The builder's only input and the object the activity-level graph is built around. It must
       * be set before build, and it returns the builder so the two calls chain.
       */
      @Override
      ActivityComponentBuilder activity(Activity activity);
    }

    /**
     * The step down to FragmentC; the returned builder needs a Fragment before build.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * FragmentC declares the same accessor, so both levels can supply an InternalFactoryFactory.
     */
    @Override
    public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Leads to ViewModelC, whose builder needs both a SavedStateHandle and a ViewModelLifecycle
     * before build.
     */
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Raw Map: neither keys nor values have a declared type here, so readers cast them, and a
     * wrong cast shows only at run time as a ClassCastException.
     */
    @Override
    public abstract Map getViewModelKeys();

    /**
     * The third child builder of ActivityC, beside the fragment and ViewModel ones; the ViewC it
     * builds takes a View.
     */
    public abstract ViewComponentBuilder viewComponentBuilder();
  }

  /**
   * Adds no members of its own beyond ViewComponent and GeneratedComponent.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {

    /**
     * Reached from ActivityC.viewComponentBuilder, so a View given here joins an activity graph,
     * not a fragment graph as with ViewWithFragmentC.Builder.
     */
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      /**
       * Returns the builder, so the View call chains straight into build.
       */
      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Serves every fragment listed. This includes fragments nested in activity classes, such as
   * ATCResultsActivity's ATCResultFragment, and ToolActivityFragment from the tools library. A
   * fragment whose injector is not in this list has no inject method on this component.
   */
  public abstract static class FragmentC implements ATCResultsActivity_ATCResultFragment_GeneratedInjector,
      DrugListActivityFragment_GeneratedInjector,
      SmpcDetailActivity_SmpcDetailFragment_GeneratedInjector,
      AtcActivityFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      CmeFragment_GeneratedInjector,
      DrugsFragment_GeneratedInjector,
      Icd10DetailFragment_GeneratedInjector,
      Icd10Fragment_GeneratedInjector,
      MzzFragment_GeneratedInjector,
      NewsFragment_GeneratedInjector,
      OnboardingSlideFragment_GeneratedInjector,
      RegistrationFragment1_GeneratedInjector,
      RegistrationFragment2_GeneratedInjector,
      RegistrationFragment3_GeneratedInjector,
      RegistrationFragment4_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      ToolsTabFragment_GeneratedInjector,
      TsFragment_GeneratedInjector,
      BaseInteractionFragment_GeneratedInjector,
      InteractionsLockFragment_GeneratedInjector,
      InteractionConfirmFragment_GeneratedInjector,
      InteractionDrugsTabFragment_GeneratedInjector,
      InteractionResolverAlternativesFragment_GeneratedInjector,
      InteractionDetailsFragment_GeneratedInjector,
      InteractionResolverFragment_GeneratedInjector,
      InteractionResolverDrugsFragment_GeneratedInjector,
      InteractionResolverSearchFragment_GeneratedInjector,
      InteractionsLegendFragment_GeneratedInjector,
      InteractionsResolverLegendFragment_GeneratedInjector,
      InteractionsTabFragment_GeneratedInjector,
      NewDrugDetailFragment_GeneratedInjector,
      NewBasicDrugInfoFragment_GeneratedInjector,
      NewSmpcFragment_GeneratedInjector,
      NewPackagingsFragment_GeneratedInjector,
      NewParallelsFragment_GeneratedInjector,
      RestrictionsOfUseBottomSheetFragment_GeneratedInjector,
      SmpcChaptersFragment_GeneratedInjector,
      ToolActivityFragment_GeneratedInjector,
      FragmentComponent,
      FragmentEntryPoint,
      GeneratedComponent {

    // The Fragment is this level's only input and must be given before build.
    public interface Builder extends FragmentComponentBuilder {
      /**
       * Typed as FragmentComponent, so the fragment inject methods need a cast to FragmentC.
       */
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }

    // The fragment-level twin of the accessor on ActivityC; the @Override shows that one of the
    // interfaces above requires it.
    @Override
    public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

    // The only way down to ViewWithFragmentC; the returned builder takes a View before build.
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();
  }

  /**
   * Built through ActivityC.getViewModelComponentBuilder. build returns ViewModelComponent, which
   * this class implements.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      ViewModelFactoriesEntryPoint,
      GeneratedComponent {

    /**
     * Each ViewModel graph takes both a SavedStateHandle and a ViewModelLifecycle through
     * this builder.
     */
    public interface Builder extends ViewModelComponentBuilder {
      /**
       * Returns the builder, so this call and viewModelLifecycle chain in either order ahead of
       * build.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);

      /**
       * Typed as ViewModelComponent, so getHiltViewModelMap and getHiltViewModelAssistedMap are
       * reached only through ViewModelC.
       */
      @Override
      ViewModelComponent build();
    }

    /**
     * Kept apart from getHiltViewModelMap below; both are raw Maps, so readers cast entries
     * themselves.
     */
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    @Override
    public abstract Map getHiltViewModelMap();
  }

  /**
   * Built from FragmentC.viewWithFragmentComponentBuilder, so its View belongs to a fragment
   * graph; like ViewC, it adds no members beyond its two interfaces.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      /**
       * Takes the View and returns the builder for chaining into build.
       */
      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Built from SingletonC.serviceComponentBuilder, so services hang directly off the singleton
   * level, with no retained or activity level between.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {

    public interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      /**
       * The Service is this level's only input and must be set before build.
       */
      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Top of the chain. The BaseApplication entry points, the Fenritra and widget injectors and
   * FragmentGetContextFixEntryPoint are all answered by this one type.
   */
  public abstract static class SingletonC implements BaseApplication.AnalyticsUtilEntryPoint,
      BaseApplication.AppsFlyerLibEntryPoint,
      BaseApplication.ConfigCatWrapperEntryPoint,
      BaseApplication.HiltWorkerFactoryEntryPoint,
      BaseApplication.PreferenceManagerEntryPoint,
      Fenritra_GeneratedInjector,
      FenritraMediumWidget_GeneratedInjector,
      FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent {

    /**
     * The entry to the retained level: each ActivityRetainedC, and through it each ActivityC,
     * starts from a builder returned here.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * The second child builder of SingletonC. ServiceC lists no injector interfaces, so no service
     * inject method exists on it.
     */
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    /**
     * A raw Set required by the FragmentGetContextFixEntryPoint that this class implements; its
     * element type is not declared, so readers cast each element.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();
  }

  /**
   * Each BuilderModule maps one component's own Builder to the general builder interface that
   * Builder extends. The accessors above return only the general types. SingletonC has no Builder,
   * so it has no module.
   */
  public interface ViewWithFragmentCBuilderModule {
    /**
     * ViewWithFragmentC.Builder in, ViewWithFragmentComponentBuilder out, which is the type
     * FragmentC.viewWithFragmentComponentBuilder declares.
     */
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    /**
     * Pairs ViewC.Builder with the type ActivityC.viewComponentBuilder declares.
     */
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    /**
     * Pairs FragmentC.Builder with the type ActivityC.fragmentComponentBuilder declares.
     */
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    /**
     * Pairs ActivityC.Builder with the type ActivityRetainedC.activityComponentBuilder declares.
     */
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    /**
     * Pairs ActivityRetainedC.Builder with the type SingletonC.retainedComponentBuilder declares.
     */
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    /**
     * Pairs ServiceC.Builder with the type SingletonC.serviceComponentBuilder declares.
     */
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    /**
     * Pairs ViewModelC.Builder with the type ActivityC.getViewModelComponentBuilder declares.
     */
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }
}
