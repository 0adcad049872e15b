/*
 * Opens URIs in a Custom Tab with app colours, a shown title, URL-bar hiding and a back-arrow
 * close icon, or falls back to another intent. Each open method builds a fresh
 * CustomTabsIntent.Builder through the same private setters. It then asks CustomTabsHelper for a
 * package name, and the tab launches only after that package and the uri are set on the built
 * intent. The String overload parses the url and delegates to the Uri openTab.
 */
package com.tools.library.app

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import com.tools.library.R
import com.tools.library.utils.CustomTabsHelper
import androidx.core.content.ContextCompat
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent

object CustomTabs {
  private fun enableUrlBarHiding(customTabsBuilder: CustomTabsIntent.Builder) {
    //Allow the browser to hide its Url bar.
    customTabsBuilder.setUrlBarHidingEnabled(true)
  }

  @JvmStatic
  fun openTab(
    context: Context,
    uri: Uri,
    darkMode: Boolean? = null
  ) {
    val customTabsIntent = CustomTabsIntent.Builder()
    enableUrlBarHiding(customTabsIntent)
    setDefaultSchemeColors(context, customTabsIntent)
    setShowTitle(customTabsIntent)
    setCloseButtonIcon(context, customTabsIntent)
    // A null darkMode leaves the builder's default colour scheme in place.
    if (darkMode != null) {
      setColorScheme(customTabsIntent, darkMode)
    }
    val customTab = customTabsIntent.build()
    // The tab is used only when a package name is found and getNativeAppPackage returns an empty
    // collection; otherwise a plain ACTION_VIEW intent lets the system choose the handler.
    val packageNames = CustomTabsHelper.getNativeAppPackage(context, uri)
    val packageName = CustomTabsHelper.getPackageNameToUse(context, uri)
    if (!TextUtils.isEmpty(packageName) && packageNames.isEmpty()) {
      customTab.intent.apply {
        `package` = packageName
        data = uri
      }
      context.startActivity(customTab.intent, customTab.startAnimationBundle)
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
    customTabsIntent: CustomTabsIntent.Builder) {
    //Set the icon used as the back button.
    val icon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_arrow_back)
    customTabsIntent.setCloseButtonIcon(icon)
  }

  private fun setColorScheme(customTabsIntent: CustomTabsIntent.Builder, dark: Boolean) {
    if (dark) customTabsIntent.setColorScheme(
      CustomTabsIntent.COLOR_SCHEME_DARK
    ) else {
      customTabsIntent.setColorScheme(
        CustomTabsIntent.COLOR_SCHEME_LIGHT
      )
    }
  }

  private fun setDefaultSchemeColors(
    context: Context,
    customTabsIntent: CustomTabsIntent.Builder) {
    //Set the toolbar colour
    val toolbarColor = 0xFF000000.toInt() or ContextCompat.getColor(context, R.color.icon_color_white)
    val navBarColor = 0xFF000000.toInt() or ContextCompat.getColor(context, R.color.bottomNavigationBarColor)
    val secondaryToolbarColor = ContextCompat.getColor(context, R.color.chrome_tab_color)
    val defaultColors = CustomTabColorSchemeParams.Builder()
    defaultColors.setToolbarColor(toolbarColor)
    defaultColors.setSecondaryToolbarColor(
      secondaryToolbarColor
    )
    defaultColors.setNavigationBarColor(
      navBarColor
    )
    customTabsIntent.setDefaultColorSchemeParams(defaultColors.build())
  }

  private fun setShowTitle(customTabsIntent: CustomTabsIntent.Builder) {
    //Show Title of web page.
    customTabsIntent.setShowTitle(
      true
    )
  }

  //Opens a custom tab even if a native app could handle the uri; without a usable browser package the fallback intent is started.
  fun openTabIgnoreNative(
    context: Context, uri: Uri,
    fallbackIntent: Intent?,
    darkMode: Boolean? = null
  ) {
    val customTabsIntent = CustomTabsIntent.Builder()
    enableUrlBarHiding(customTabsIntent)
    setDefaultSchemeColors(context, customTabsIntent)
    setShowTitle(customTabsIntent)
    setCloseButtonIcon(context, customTabsIntent)
    if (darkMode != null) setColorScheme(customTabsIntent, darkMode)
    val customTab = customTabsIntent.build()
    // This lookup does not take the uri, so any handler app for the link is not considered.
    val packageName = CustomTabsHelper.getPackageNameToUse(context)
    if (!TextUtils.isEmpty(packageName)) {
      customTab.intent.apply {
        `package` = packageName
        data = uri
      }
      context.startActivity(customTab.intent, customTab.startAnimationBundle)
    } else {
      // With no package and a null fallbackIntent, nothing is opened.
      if (fallbackIntent != null) {
        context.startActivity(fallbackIntent)
      }
    }
  }

  @JvmStatic
  fun openTab(context: Context, url: String?) {
    // A null or empty url returns without opening anything.
    if (TextUtils.isEmpty(url)) return
    val uri = Uri.parse(url)
    openTab(context, uri)
  }
}
