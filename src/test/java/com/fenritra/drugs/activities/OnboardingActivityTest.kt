/*
 * Checks OnboardingActivity on its own. The pager must show one page per slide of its view model,
 * the register button must start RegistrationActivity, and back must not close the screen.
 */
package com.fenritra.drugs.activities

import android.os.Looper
import android.widget.Button
import androidx.viewpager2.widget.ViewPager2
import com.fenritra.drugs.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A new user's first screen: the slides of OnboardingViewModel in a pager, and the register button
 * that starts registration.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    @Test
    fun slidesAndRegisterButtonLeadToRegistration() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // Idling runs posted work so the pager's adapter is in place before itemCount is read.
        shadowOf(Looper.getMainLooper()).idle()

        val pager = activity.findViewById<ViewPager2>(R.id.onboarding_tab_layout_view_pager2)
        assertEquals(activity.onboardingViewModel.onboardingScreens.size, pager.adapter!!.itemCount)

        activity.findViewById<Button>(R.id.register_button).performClick()
        assertEquals(RegistrationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun backPressKeepsANewUserOnOnboarding() {
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java).setup()

        // Back goes through the dispatcher, as a system back press does, so a callback the
        // activity registered decides the result.
        controller.get().onBackPressedDispatcher.onBackPressed()

        assertEquals(false, controller.get().isFinishing)
    }
}
