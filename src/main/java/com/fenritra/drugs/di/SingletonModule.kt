/*
 * Hilt bindings for the singleton component, so each object here is built once, on first request,
 * and that same instance goes to every injection point. The preferences from
 * provideDefaultSharedPreferences are what Hilt passes wherever a SharedPreferences is injected,
 * such as the tutorial manager below and the entitlements use case. All providers take the
 * application context, so none of these long-lived objects holds an activity.
 */
package com.fenritra.drugs.di

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager
import com.fenritra.drugs.app.NewsTutorialManager
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.utils.AnalyticsUtil
import com.fenritra.drugs.views.nextViews.DatabaseProgressNextView
import com.fenritra.drugs.views.nextViews.DatabasePromptNextView
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * App-wide objects: the default preferences, the system services and the news feed's database
 * and tutorial items, one of each for the app.
 */
@Module
@InstallIn(SingletonComponent::class)
class SingletonModule {

    @Provides
    @Singleton
    fun provideDefaultSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    @Provides
    @Singleton
    fun provideNotificationManager(@ApplicationContext context: Context): NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    @Provides
    @Singleton
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager =
        WorkManager.getInstance(context)

    @Provides
    @Singleton
    fun provideNewsfeedTutorialHelper(
        @ApplicationContext context: Context,
        preferences: SharedPreferences,
        configCatWrapper: ConfigCatWrapper,
    ): NewsTutorialManager = NewsTutorialManager(context, preferences, configCatWrapper)

    /**
     * Built with the application context only, so the one shared view object holds no reference to
     * a screen.
     */
    @Provides
    @Singleton
    fun provideDatabaseProgressNextView(
        @ApplicationContext context: Context,
        preferences: SharedPreferences,
        analyticsUtil: AnalyticsUtil,
    ): DatabaseProgressNextView = DatabaseProgressNextView(context)

    @Provides
    @Singleton
    fun provideDatabasePromptNextView(): DatabasePromptNextView = DatabasePromptNextView()
}
