package com.tools.library.app

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.tools.library.R
import com.tools.library.utils.CustomTabsHelper
import h1.b_2
import u.f_2

object CustomTabs {
  private fun enableUrlBarHiding(customTabsBuilder: f_2) {
    //Allow the browser to hide its Url bar.
    customTabsBuilder.a.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true)
  }

  @JvmStatic
  fun openTab(
    context: Context,
    uri: Uri,
    darkMode: Boolean? = null
  ) {
    val customTabsIntent = f_2()
    enableUrlBarHiding(customTabsIntent)
    setDefaultSchemeColors(context, customTabsIntent)
    setShowTitle(customTabsIntent)
    setCloseButtonIcon(context, customTabsIntent)
    // When darkMode is null, no color scheme extra is set.
    if (darkMode != null) {
      setColorScheme(customTabsIntent, darkMode)
    }
    val customTab = customTabsIntent.a()
    val packageNames = CustomTabsHelper.getNativeAppPackage(context, uri)
    val packageName = CustomTabsHelper.getPackageNameToUse(context, uri)
    // The custom tab is used only when a browser package exists and getNativeAppPackage finds
    // nothing. Otherwise a plain VIEW intent lets an installed app or the system handle the uri.
    if (!TextUtils.isEmpty(packageName) && packageNames.isEmpty()) {
      (customTab.d as Intent).apply {
        `package` = packageName
        data = uri
      }
      context.startActivity(customTab.d as Intent, customTab.e as Bundle?)
    } else {
      try {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
      } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "Install a Web browser.", Toast.LENGTH_SHORT).show()
      }
    }
  }

  private fun setCloseButtonIcon(
    context: Context,
    customTabsIntent: f_2) {
    //Set the icon used as the back button.
    val icon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_arrow_back)
    customTabsIntent.a.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", icon)
  }

  private fun setColorScheme(customTabsIntent: f_2, dark: Boolean) {
    // Dark maps to 2, otherwise 1.
    if (dark) customTabsIntent.a.putExtra(
      "androidx.browser.customtabs.extra.COLOR_SCHEME",
      2
    ) else {
      customTabsIntent.a.putExtra(
        "androidx.browser.customtabs.extra.COLOR_SCHEME", 1
      )
    }
  }

  private fun setDefaultSchemeColors(
    context: Context,
    customTabsIntent: f_2) {
    //Set the toolbar colour
    val toolbarColor = 0xFF000000.toInt() or b_2.a(context, R.color.icon_color_white)
    val navBarColor = 0xFF000000.toInt() or b_2.a(context, R.color.bottomNavigationBarColor)
    val secondaryToolbarColor = b_2.a(context, R.color.chrome_tab_color)
    val defaultColors = Bundle()
    defaultColors.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
    defaultColors.putInt(
      "android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR",
      secondaryToolbarColor
    )
    defaultColors.putInt(
      "androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR",
      navBarColor
    )
    customTabsIntent.d = defaultColors
  }

  private fun setShowTitle(customTabsIntent: f_2) {
    //Show Title of web page.
    customTabsIntent.a.putExtra(
      "android.support.customtabs.extra.TITLE_VISIBILITY",
      1
    )
  }

  //Opens a custom tab even if a native app could handle the uri; without a usable browser package the fallback intent is started.
  fun openTabIgnoreNative(
    context: Context, uri: Uri,
    fallbackIntent: Intent?,
    darkMode: Boolean? = null
  ) {
    val customTabsIntent = f_2()
    enableUrlBarHiding(customTabsIntent)
    setDefaultSchemeColors(context, customTabsIntent)
    setShowTitle(customTabsIntent)
    setCloseButtonIcon(context, customTabsIntent)
    if (darkMode != null) setColorScheme(customTabsIntent, darkMode)
    val customTab = customTabsIntent.a()
    // No uri is passed, so apps that handle the uri natively are not considered here.
    val packageName = CustomTabsHelper.getPackageNameToUse(context)
    if (!TextUtils.isEmpty(packageName)) {
      (customTab.d as Intent).apply {
        `package` = packageName
        data = uri
      }
      context.startActivity(customTab.d as Intent, customTab.e as Bundle?)
    } else {
      // With no browser package and a null fallback, nothing is opened.
      if (fallbackIntent != null) {
        context.startActivity(fallbackIntent)
      }
    }
  }

  @JvmStatic
  fun openTab(context: Context, url: String?) {
    // A null or empty url is ignored.
    if (TextUtils.isEmpty(url)) return
    val uri = Uri.parse(url)
    openTab(context, uri)
  }
}
