package com.fenritra.drugs.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point of FenritraMediumWidget, which the component lists. The widget injects nothing, so the
 * interface declares no inject method; the component satisfies it as it is.
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface FenritraMediumWidget_GeneratedInjector {
}
