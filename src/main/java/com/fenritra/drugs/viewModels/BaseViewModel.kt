/*
 * Plain ViewModel base with BaseViewModelObservable's data-binding callbacks; JvmOverloads adds a
 * no-argument constructor for Java callers.
 */
package com.fenritra.drugs.viewModels

import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

open class BaseViewModel @JvmOverloads constructor(override var callbacks: PropertyChangeRegistry? = null) : ViewModel(), BaseViewModelObservable
