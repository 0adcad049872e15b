/*
 * Provides WidgetDeepLinkResolver with no scope and no dependencies, so every injection point gets
 * its own new resolver.
 */
package com.fenritra.drugs.di

import com.fenritra.drugs.widget.WidgetDeepLinkResolver
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The resolver that turns a home-screen widget's link into the screen to open.
 */
@Module
@InstallIn(SingletonComponent::class)
object WidgetDeepLinkResolverModule {

    @Provides
    fun providesWidgetDeepLinkResolver(): WidgetDeepLinkResolver = WidgetDeepLinkResolver()
}
