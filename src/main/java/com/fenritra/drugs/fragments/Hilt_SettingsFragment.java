/*
 * Gives SettingsFragment a context and a layout inflater that wrap the host context together with
 * the fragment's Hilt component, and fills the fragment's injected members on first attach. Both
 * onAttach overloads build the wrapper lazily and then inject, while getContext and
 * onGetLayoutInflater hand wrappers out to everything that asks the fragment for a context.
 */
package com.fenritra.drugs.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * A generated base class to be extended by SettingsFragment, in the form the Hilt processor
 * generates. It wraps the host context and injects the fragment's fields on attach, through the
 * fragment component.
 */
public abstract class Hilt_SettingsFragment extends BaseFragment {
  /**
   * Built once from the host context on first attach, then kept for the fragment's whole life and
   * never reset.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Set before the injector runs, so a repeated onAttach or a nested call never injects twice.
   */
  private boolean injected = false;

  Hilt_SettingsFragment() {
    super();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Attaching again is allowed only to the activity found in the existing wrapper; any other
    // activity makes checkState throw with this message.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Note: The LayoutInflater provided by this componentContext may be different from super Fragment's because we getting it from base context instead of cloning from the super Fragment's LayoutInflater.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached the host context is null and so is the result, unless the flag read on first
    // attach turned the fix off, in which case the kept wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      (((SettingsFragment_GeneratedInjector) generatedComponent())).injectSettingsFragment(((SettingsFragment) this));
    }
  }
}
