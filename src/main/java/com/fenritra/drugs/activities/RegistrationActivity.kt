package com.fenritra.drugs.activities

import androidx.appcompat.app.AppCompatActivity

/**
 * The registration screen. Only the class is here, which is what its callers (UserUtil,
 * MainActivity, OnboardingActivity, ToolsTabFragment) use: they start it by class. The screen
 * itself (the registration steps) belongs to the screens area and replaces this.
 */
class RegistrationActivity : AppCompatActivity()
