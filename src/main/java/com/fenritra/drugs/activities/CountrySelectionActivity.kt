/*
 * Lets the user pick a country, switches the app's locale to match, and then stores the choice and
 * moves on to the main screen. `onCreate` builds the adapter with the inner `CountrySelection`
 * listener and the view model's sections. Each pick is stored in `viewModel.lastSelectedCountry`,
 * which the continue button later reads to persist the country and start `MainActivity`. While the
 * user chooses, an animated raw resource plays, and welcome strings rotate on a `Timer` that
 * `onDestroy` cancels. A back press closes the screen only for admin users.
 */
package com.fenritra.drugs.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.ImageDecoder
import android.graphics.Movie
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.ActivityCountrySelectionBinding
import com.fenritra.drugs.utils.Country
import com.fenritra.drugs.utils.CountryManager
import com.fenritra.drugs.utils.ThemeUtils
import com.fenritra.drugs.utils.UserUtil
import com.fenritra.drugs.viewModels.CountrySelectionViewModel
import com.fenritra.drugs.views.adapters.CountrySelectAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.yariksoffice.lingver.Lingver

@AndroidEntryPoint
class CountrySelectionActivity : EdgeToEdgeBaseActivity() {

    private lateinit var binding: ActivityCountrySelectionBinding
    private val viewModel: CountrySelectionViewModel by viewModels()
    private var adapter: CountrySelectAdapter? = null
    /**
     * Set only when there is more than one welcome string. It is kept so that `onDestroy` can stop
     * the task that posts text changes.
     */
    private var carouselTimer: Timer? = null

    @Inject
    lateinit var countryManager: CountryManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lock rotation to portrait unless the device is a tablet
        if (!resources.getBoolean(R.bool.isTablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = ActivityCountrySelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The inner `CountrySelection` listener routes each tapped country back into this
        // activity. `into` is then called with the recycler view.
        adapter = CountrySelectAdapter(CountrySelection(), viewModel.getCountriesSections()).also { it.into(binding.countrySelectorRecyclerView) }

        loadGif(binding)
        loadTextCarousel(binding)

        initBackpress()
        initViews()
        setStatusAndNavigationBarColor(binding.root,
            statusBarColorRes = R.color.backgroundPrimary,
            navigationBarColorRes = R.color.backgroundPrimary,
            isDark = !ThemeUtils.isDarkMode(this)
        )
    }

    private fun initBackpress() {
        // The callback is enabled, so it takes every back press. For non-admin users nothing
        // happens and the screen stays open.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (UserUtil.isAdmin(this@CountrySelectionActivity)) {
                    finish()
                }
            }
        })
    }

    private fun initViews() {
        // The button is hidden until a country is remembered. `INVISIBLE` keeps its layout space.
        // Because the key lives in the view model, a pick made before a configuration change keeps
        // the button visible.
        binding.continueButton.visibility = if (TextUtils.isEmpty(viewModel.lastSelectedCountry)) View.INVISIBLE else View.VISIBLE
        binding.continueButton.setOnClickListener {
            // If the key maps to no `Country`, nothing is persisted, but the switch, analytics and
            // navigation still run.
            Country.valueOfCountry(viewModel.lastSelectedCountry)?.let {
                countryManager.persistCountry(it)
            }

            UserUtil.switchCountry(this)

            // The button only becomes visible once `lastSelectedCountry` is set, and an invisible
            // view gets no clicks, so the non-null assertion holds here.
            val params = hashMapOf(Pair(getString(R.string.country), viewModel.lastSelectedCountry!!))
            analyticsUtil.sendEvent(getString(R.string.selected_country_final), params)
            analyticsUtil.identifyWith(UserUtil.getUser(this))

            // Start Main activity
            MainActivity.startActivity(this, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }

    private fun loadGif(binding: ActivityCountrySelectionBinding) {
        // On API 28 and later, `ImageDecoder` gives an `AnimatedImageDrawable` for animated
        // sources, which must be started to play. Older devices decode a `Movie` into the compat
        // view instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.centerAnimation.visibility = View.VISIBLE
            binding.centerAnimationCompat.visibility = View.GONE
            val source: ImageDecoder.Source = ImageDecoder.createSource(resources, R.raw.quack)
            val drawable: Drawable = ImageDecoder.decodeDrawable(source)
            binding.centerAnimation.setImageDrawable(drawable)
            if (drawable is AnimatedImageDrawable) {
                drawable.start()
            }
        } else {
            binding.centerAnimation.visibility = View.GONE
            binding.centerAnimationCompat.visibility = View.VISIBLE
            lifecycleScope.launch {
                // Decoding runs on the IO dispatcher. The result is set on the main thread after
                // `await`, and `lifecycleScope` drops the work if the activity is destroyed.
                val movie = async(Dispatchers.IO) {
                    Movie.decodeStream(resources.openRawResource(R.raw.quack))
                }
                binding.centerAnimationCompat.setGifImageResource(movie.await())
            }
        }
    }

    private fun loadTextCarousel(binding: ActivityCountrySelectionBinding) {
        val textToShow = resources.getTextArray(R.array.country_selection_welcome)
        // With an empty array, the switcher is left untouched and no timer is made.
        if (textToShow.isEmpty()) return

        // A single string is shown once, without animation or timer.
        if (textToShow.size == 1) {
            binding.textSwitcher.setText(textToShow[0])
        } else {
            // set the animation type of textSwitcher
            binding.textSwitcher.setInAnimation(this, R.anim.slide_in_left)
            binding.textSwitcher.setOutAnimation(this, R.anim.slide_out_right)

            var currentIndex = 0
            // The timer thread is not a daemon. The task runs at once (delay 0) and then every
            // 2500 ms.
            val timer = Timer("timer", false)
            timer.scheduleAtFixedRate(
                object : TimerTask() {
                    override fun run() {
                        runOnUiThread {
                            // `TimerTask` runs on the timer thread, so the index and view change
                            // are moved to the UI thread. The index is increased before display,
                            // so with 3 strings the order is 1, 2, 0, 1, and index 0 only appears
                            // on the third tick.
                            if (++currentIndex == textToShow.size) currentIndex = 0
                            binding.textSwitcher.setText(textToShow[currentIndex])
                        }
                    }
                },
                0,
                2500
            )
            carouselTimer = timer
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        carouselTimer?.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    inner class CountrySelection : CountrySelectAdapter.OnCountrySelectedListener {
        /**
         * `continueButton` is shown as soon as any country is tapped, even one whose key maps to
         * no `Country`.
         */
        override fun onCountrySelected(country_key: String) {
            binding.continueButton.visibility = View.VISIBLE
            viewModel.lastSelectedCountry = country_key

            // Set applications locale and resources to match selected country
            Country.valueOfCountry(viewModel.lastSelectedCountry)?.let {
                // Changing the locale here is what lets the following `getString` calls return
                // text in the chosen country's language.
                Lingver.getInstance().setLocale(this@CountrySelectionActivity, it.toLocale())
            }

            val params = hashMapOf(Pair(getString(R.string.country), country_key))
            analyticsUtil.sendEvent(getString(R.string.selected_country), params)

            // Update translations for currently selected country
            binding.continueButton.text = getString(R.string.continue_caps)
        }
    }

    companion object {
        val TAG = "CountrySelectionActivity"
    }
}
