package com.fenritra.drugs.interactions.di;

import I4.b_2;

import com.fenritra.drugs.interactions.useCases.GetDrugInfoUseCase;
import com.fenritra.drugs.interactions.util.DrugOpenHelper;

import x9.c_2;

import za.a_2;

/**
 * Builds a DrugOpenHelper from a GetDrugInfoUseCase rather than the repository. Each get()
 * resolves the use case and calls the module again.
 */
public final class UtilModule_ProvideDrugOpenHelperFactory implements c_2 {
  private final UtilModule module;

  private final a_2 getDrugInfoUseCaseProvider;

  public UtilModule_ProvideDrugOpenHelperFactory(UtilModule module,
      a_2 getDrugInfoUseCaseProvider) {
    this.module = module;
    this.getDrugInfoUseCaseProvider = getDrugInfoUseCaseProvider;
  }

  @Override
  public DrugOpenHelper get() {
    // The cast throws ClassCastException unless the provider yields a GetDrugInfoUseCase.
    return provideDrugOpenHelper(module, (GetDrugInfoUseCase) getDrugInfoUseCaseProvider.get());
  }

  public static UtilModule_ProvideDrugOpenHelperFactory create(UtilModule module,
      a_2 getDrugInfoUseCaseProvider) {
    return new UtilModule_ProvideDrugOpenHelperFactory(module, getDrugInfoUseCaseProvider);
  }

  /**
   * Static so the helper can be built directly. The module must be non-null.
   */
  public static DrugOpenHelper provideDrugOpenHelper(UtilModule instance,
      GetDrugInfoUseCase getDrugInfoUseCase) {
    DrugOpenHelper helper = instance.provideDrugOpenHelper(getDrugInfoUseCase);
    // rejects a null result from the module
    b_2.g(helper);
    return helper;
  }
}
