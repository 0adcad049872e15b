/*
 * Declares the method through which the fragment component fills
 * RestrictionsOfUseBottomSheetFragment's members. inject in
 * Hilt_RestrictionsOfUseBottomSheetFragment casts its component to this type and calls it once.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link RestrictionsOfUseBottomSheetFragment}, in the form the Hilt processor generates.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RestrictionsOfUseBottomSheetFragment_GeneratedInjector {
  void injectRestrictionsOfUseBottomSheetFragment(RestrictionsOfUseBottomSheetFragment restrictionsOfUseBottomSheetFragment);
}
