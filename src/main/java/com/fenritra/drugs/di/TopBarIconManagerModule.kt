/*
 * Binds a dependency-free TopBarIconManager as a singleton. CmeFragment injects it to wire the
 * settings icon on its search bar.
 */
package com.fenritra.drugs.di

import com.fenritra.drugs.app.TopBarIconManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * One TopBarIconManager for the app, so every tab shows the same top bar icons.
 */
@Module
@InstallIn(SingletonComponent::class)
class TopBarIconManagerModule {

    @Provides
    @Singleton
    fun providesTopBarIconManagerModule(): TopBarIconManager = TopBarIconManager()
}
