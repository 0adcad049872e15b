/*
 * Lets a view model act as a data-binding Observable by keeping subscribers in a
 * PropertyChangeRegistry stored in the implementer's callbacks property. The registry is created
 * lazily when the first callback is added. Until then, removing a callback and both notify methods
 * return without doing anything.
 */
package com.fenritra.drugs.viewModels

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.LifecycleObserver

interface BaseViewModelObservable : LifecycleObserver, Observable {
    /**
     * Implementers supply the storage; null means nobody has subscribed yet.
     */
    var callbacks: PropertyChangeRegistry?

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        // The registry is created lazily on the first subscription
        synchronized(this) {
            if (callbacks == null) {
                callbacks = PropertyChangeRegistry()
            }
        }
        callbacks!!.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            if (callbacks == null) {
                return
            }
        }
        callbacks!!.remove(callback)
    }

    fun notifyChange() {
        synchronized(this) {
            if (callbacks == null) {
                return
            }
        }
        // Property id 0 is the data-binding signal that every property changed.
        callbacks!!.notifyCallbacks(this, 0, null)
    }

    fun notifyPropertyChanged(propertyId: Int) {
        synchronized(this) {
            if (callbacks == null) {
                return
            }
        }
        callbacks!!.notifyCallbacks(this, propertyId, null)
    }
}
