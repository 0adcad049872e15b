/*
 * Holds the Hilt module pair for OnboardingViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies a constant true marker.
 */
package com.fenritra.drugs.viewModel;

import androidx.lifecycle.ViewModel;

public final class OnboardingViewModel_HiltModules {

  private OnboardingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
