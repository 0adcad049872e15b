/*
 * Supplies a DrugOpenHelper to Dagger, built by UtilModule.provideDrugOpenHelper from a
 * GetDrugInfoUseCase. get() resolves that use case through the stored Provider. The static
 * provideDrugOpenHelper then calls the module and null-checks the helper before returning it.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Preconditions;

import com.fenritra.drugs.interactions.useCases.GetDrugInfoUseCase;
import com.fenritra.drugs.interactions.util.DrugOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UtilModule_ProvideDrugOpenHelperFactory implements Factory {
  private final UtilModule module;

  /**
   * Raw Provider of GetDrugInfoUseCase, resolved and cast anew on every get().
   */
  private final Provider getDrugInfoUseCaseProvider;

  public UtilModule_ProvideDrugOpenHelperFactory(UtilModule module,
      Provider getDrugInfoUseCaseProvider) {
    this.module = module;
    this.getDrugInfoUseCaseProvider = getDrugInfoUseCaseProvider;
  }

  @Override
  public DrugOpenHelper get() {
    return provideDrugOpenHelper(module, (GetDrugInfoUseCase) getDrugInfoUseCaseProvider.get());
  }

  public static UtilModule_ProvideDrugOpenHelperFactory create(UtilModule module,
      Provider getDrugInfoUseCaseProvider) {
    return new UtilModule_ProvideDrugOpenHelperFactory(module, getDrugInfoUseCaseProvider);
  }

  public static DrugOpenHelper provideDrugOpenHelper(UtilModule instance,
      GetDrugInfoUseCase getDrugInfoUseCase) {
    // Each invocation makes a new module call, and this factory caches no helper.
    DrugOpenHelper helper = instance.provideDrugOpenHelper(getDrugInfoUseCase);
    // rejects a null result from the module
    Preconditions.checkNotNullFromProvides(helper);
    return helper;
  }
}
