/*
 * Implemented by code that must reload ads once AdsCallback has stored a new list.
 */
package com.fenritra.drugs.data.model.impl

/**
 * Told when a new list of ads has been stored.
 */
interface OnAdsUpdateListener {
    fun onAdsUpdated()
}
