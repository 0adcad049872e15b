package com.fenritra.drugs.viewModels

import android.app.Application

/**
 * The view model of the A/B flags editor (an admin screen; the tree holds no screen that uses
 * it yet, so it has no members of its own).
 */
class ABEditViewModel(application: Application) : BaseAndroidViewModel(application)
