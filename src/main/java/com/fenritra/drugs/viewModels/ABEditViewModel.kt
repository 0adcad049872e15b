package com.fenritra.drugs.viewModels

import android.app.Application

/**
 * The view model of the A/B flags editor (an admin screen; no screen uses it, so it has no
 * members of its own).
 */
class ABEditViewModel(application: Application) : BaseAndroidViewModel(application)
