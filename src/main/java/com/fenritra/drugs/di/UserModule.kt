/*
 * Provides the user data source and the repository over it, both unscoped. Each injection gets a
 * new UserRepositoryImpl, wrapping whatever FenritraClient returns for the application context.
 */
package com.fenritra.drugs.di

import android.content.Context
import com.fenritra.drugs.data.dataSource.UserDataSource
import com.fenritra.drugs.data.repository.UserRepository
import com.fenritra.drugs.data.repository.UserRepositoryImpl
import com.fenritra.drugs.network.FenritraClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * The backend's user service and the repository over it (sign-in, registration, profile,
 * subscription upload).
 */
@Module
@InstallIn(SingletonComponent::class)
object UserModule {

    /**
     * Passing the application context keeps the data source from holding an activity. This module
     * adds no caching of its own.
     */
    @Provides
    fun providesUserDataSource(@ApplicationContext context: Context): UserDataSource =
        FenritraClient.getUserDataSource(context)

    @Provides
    fun providesUserRepository(userDataSource: UserDataSource): UserRepository =
        UserRepositoryImpl(userDataSource)
}
