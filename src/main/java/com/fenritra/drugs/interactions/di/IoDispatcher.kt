package com.fenritra.drugs.interactions.di

import javax.inject.Qualifier

/**
 * Marks the CoroutineDispatcher used for I/O work.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
