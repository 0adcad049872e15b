/*
 * Returns the activity's ViewModelStore, read from the activity at the moment it is invoked.
 */
package com.fenritra.drugs.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivitySpecialInlinedViewModelsDefault2(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
