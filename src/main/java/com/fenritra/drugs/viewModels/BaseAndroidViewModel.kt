/*
 * Base for application-aware view models, mixing in BaseViewModelObservable's data-binding
 * callbacks; the registry starts null unless one is passed in.
 */
package com.fenritra.drugs.viewModels

import android.app.Application
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel

open class BaseAndroidViewModel(application: Application, override var callbacks: PropertyChangeRegistry? = null) : AndroidViewModel(application), BaseViewModelObservable
