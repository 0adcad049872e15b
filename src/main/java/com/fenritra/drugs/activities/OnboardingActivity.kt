/*
 * Runs the onboarding flow: a ViewPager2 shows one slide fragment per entry in the view model's
 * screen list, a tab layout tracks the current page, and a register button opens registration.
 * onCreate builds the views before registering the page callback, which reports each slide change
 * with the previous and current positions; onDestroy unregisters that callback. Back presses are
 * intercepted, and only admins are sent on to the main screen.
 */
package com.fenritra.drugs.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityOnboardingBinding
import com.fenritra.drugs.fragments.OnboardingSlideFragment
import com.fenritra.drugs.utils.ThemeUtils
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModel.OnboardingViewModel

class OnboardingActivity : Hilt_OnboardingActivity() {

    lateinit var binding: ActivityOnboardingBinding

    lateinit var onPageChangeCallback: ViewPager2.OnPageChangeCallback
    val onboardingViewModel: OnboardingViewModel by viewModels()
    /**
     * Stays null until the first page is selected, so the first slide event has no previous-screen
     * property; selecting page 0 and then page 2 sends "current 0", then "previous 0, current 2".
     */
    var previousPageIndex:Int? = null

    companion object {
        val TAG = "OnboardingActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait
        if (!resources.getBoolean(R.bool.isTablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)

        initViews(binding)
        initStatusAndNavigationBarColor(binding)
        initAnalyticsForViewPager(binding)
        initBackpress()

        analyticsUtil.sendEvent(getString(R.string.analyticsOnboardingOpen))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is assigned in initAnalyticsForViewPager during onCreate, and removing it
        // here stops the pager from holding a reference back to this activity.
        binding.onboardingTabLayoutViewPager2.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    private fun initAnalyticsForViewPager(binding: ActivityOnboardingBinding) {
        onPageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val analyticsProperties =
                        hashMapOf<String, String>()
                    previousPageIndex?.let {
                        analyticsProperties.put(
                            getString(R.string.propertyPrevScreen),
                            it.toString()
                        )
                    }
                    analyticsProperties.put(
                        getString(R.string.propertyCurrentScreen),
                        position.toString()
                    )

                    analyticsUtil.sendEvent(
                        getString(R.string.analyticsOnboardingSlide),
                        analyticsProperties
                    )

                    // Updated only after the event is sent, so the next event reports this page as
                    // the previous one.
                    previousPageIndex = position
                }
            }
        binding.onboardingTabLayoutViewPager2.registerOnPageChangeCallback(onPageChangeCallback)
    }

    private fun initBackpress() {
        // The callback is created enabled and is bound to this activity's lifecycle, so it
        // consumes every back press; for non-admins the press does nothing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                if (UserUtil.isAdmin(this@OnboardingActivity)) {
                    // Clearing the task and starting a new one leaves MainActivity as the only
                    // screen, so back cannot return to onboarding.
                    MainActivity.startActivity(
                        this@OnboardingActivity,
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,
                        false
                    )
                }
            }
        })
    }

    private fun initStatusAndNavigationBarColor(binding: ActivityOnboardingBinding) {
        val statusAndNavigationBarColor = R.color.light_blue5
        val lightStatusBar = !ThemeUtils.isDarkMode(this)
        setStatusAndNavigationBarColor(
            binding.root, statusAndNavigationBarColor, statusAndNavigationBarColor, lightStatusBar
        )

    }

    private fun initViews(binding: ActivityOnboardingBinding) {
        val viewPager = binding.onboardingTabLayoutViewPager2
        val tabLayout = binding.onboardingTabLayout
        viewPager.adapter = OnboardingAdapter(this, onboardingViewModel.onboardingScreens)
        // The empty configuration lambda leaves the tabs without text; the mediator only keeps the
        // selected tab and the visible page in step.
        TabLayoutMediator(tabLayout, viewPager) { _, _ ->}.attach()
        binding.registerButton.setOnClickListener(this::onRegisterButtonClick)
    }

    /**
     * The unused View parameter lets this method serve as a click-listener method reference.
     */
    private fun onRegisterButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        startActivity(Intent(this, RegistrationActivity::class.java))

        val buttonName = getString(R.string.registerAnalyticsPropertyOnboarding)
        // The event is sent as soon as registration is launched, not when registration finishes.
        logImmediateRegistrationDone(buttonName)
    }

    private fun logImmediateRegistrationDone(buttonName: String) {
        val properties = hashMapOf<String, String>()
        properties[getString(R.string.registerAnalyticsPropertyName)] = buttonName

        analyticsUtil.sendEvent(
            getString(R.string.registerAnalyticsImmediateRegistrationDone),
            properties
        )
    }

    class OnboardingAdapter(
        val activity: AppCompatActivity,
        val onboardingScreens: List<OnboardingViewModel.OnboardingScreens>
    ) : FragmentStateAdapter(activity) {

        override fun createFragment(position: Int): Fragment {
            // The pager asks only for positions from 0 to getItemCount() minus one, so the index
            // stays within the list.
            val onboardingScreen = onboardingScreens[position]
            return OnboardingSlideFragment.newInstance(onboardingScreen)
        }

        override fun getItemCount(): Int {
            return onboardingScreens.size
        }
    }
}
