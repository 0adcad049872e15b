/*
 * Declares the fragment-level injection for the nested SmpcDetailFragment, installed in the
 * fragment component; FragmentCImpl implements it by setting the BaseFragment fields and then the
 * fragment's analyticsUtil.
 */
package com.fenritra.drugs.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link SmpcDetailActivity.SmpcDetailFragment}, in the form the Hilt processor generates.
 */
@OriginatingElement(
    topLevelClass = SmpcDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SmpcDetailActivity_SmpcDetailFragment_GeneratedInjector {
  void injectSmpcDetailActivity_SmpcDetailFragment(SmpcDetailActivity.SmpcDetailFragment smpcDetailFragment);
}
