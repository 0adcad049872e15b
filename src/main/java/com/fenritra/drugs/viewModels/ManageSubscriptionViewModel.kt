/*
 * Builds the subscription-management section of a list screen from the customer's current
 * entitlement data. getSubscriptionSection fetches customer data through subscriptionHandlingModel
 * and hands it to that model's update and upload calls. It then turns each active entitlement into
 * rows with getPurchasedOffering and ends with a manage row, a renew row or a cannot-manage
 * notice. A missing host makes the fetch yield null instead of throwing, and fetched data is also
 * published through RCCustomerDataLiveInfo.
 */
package com.fenritra.drugs.viewModels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.app.liveData.Event
import com.fenritra.drugs.data.model.RCCustomerInfo
import com.fenritra.drugs.data.model.SubscriptionHandlingModel
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.useCases.GetOfferingsUseCase
import com.fenritra.drugs.useCases.OfferingsResult
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.nextViews.INextView
import com.fenritra.drugs.views.nextViews.ManageSubscriptionNextView
import com.fenritra.drugs.views.nextViews.SubscriptionInfoNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.ProductType
import java.net.UnknownHostException
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

class ManageSubscriptionViewModel(
    application: Application,
    private val getOfferingsUseCase: GetOfferingsUseCase,
    private val subscriptionHandlingModel: SubscriptionHandlingModel,
) : BaseAndroidViewModel(application) {

    /**
     * Assigned with .value, so it may only be set on the main thread; getSubscriptionSection
     * therefore must run there.
     */
    private val _RC_customerDataLiveInfo = MutableLiveData<Event<RCCustomerInfo>>()
    val RCCustomerDataLiveInfo: LiveData<Event<RCCustomerInfo>> = _RC_customerDataLiveInfo

    /**
     * Rows for one active entitlement. An id prefixed rc_promo_ gives one valid-until text, or
     * nothing without an expiration date. Other ids give one SubscriptionInfoNextView per matching
     * subscription package, and a failed offerings fetch is logged and gives an empty list.
     */
    private suspend fun getPurchasedOffering(entry: Map.Entry<String, RCCustomerInfo.RCEntitlementInfo>): List<INextView> {
        val offerings: MutableList<INextView> = mutableListOf()
        val id = entry.value.fullPlanId
        val expirationDate = entry.value.expirationDate

        if (id.startsWith("rc_promo_")) {
            // Promotional entitlement: only its expiration date is shown
            expirationDate?.let {
                // The instant is converted in the device's time zone before MEDIUM formatting in
                // the default locale, so the shown day can differ between zones.
                val date = it.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                val dateFormatter =
                    DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault())
                val formattedDate = UiText.ResourceText(
                    R.string.offering_subscription_valid_until,
                    *arrayOf(dateFormatter.format(date)) as Array<out Any>
                )
                offerings.add(TextNextView(formattedDate))
            }

        } else {
            // Offerings are fetched once per non-promo entitlement, so three such entitlements
            // cause three fetches.
            when (val offering = getOfferingsUseCase.invoke()) {
                is OfferingsResult.Success -> {
                    val packageList = offering.listOfPackages
                    if (packageList != null) {
                        // Matches on product id plus the SUBS type; several matching packages each
                        // produce their own row.
                        val validPackage = packageList.filter {
                            it.id == id && it.isSubscription()
                        }
                        offerings.addAll(validPackage.map { SubscriptionInfoNextView(it, expirationDate) })
                    }
                }
                is OfferingsResult.Failure -> {
                    CrashAnalytics.logException(offering.purchasesError.message)
                }
            }
        }
        return offerings
    }

    /**
     * Always returns a single section. Only UnknownHostException is absorbed; other exceptions
     * from the model calls reach the caller.
     */
    suspend fun getSubscriptionSection(countryCode: String): ArrayList<ISection> {
        val subscriptionSection = Section(
            "section_id_subscription_manage",
            ArrayList(),
            footerRes = R.string.manage_subscription_footer
        )

        val updatedData = try {
            subscriptionHandlingModel.getCustomerData()
        } catch (e: UnknownHostException) {
            null
        }

        updatedData?.let {
            try {
                // Update runs before upload; if the update throws UnknownHostException the upload
                // is skipped.
                subscriptionHandlingModel.updateLocalUserEntitlementsAndSubscriptions(getApplication(), it)
                subscriptionHandlingModel.doSubscriptionUpload(countryCode, it)
            } catch (_: UnknownHostException) {}
        }

        updatedData?.let {
            for (entry in it.activeEntitlements) {
                subscriptionSection.add(getPurchasedOffering(entry))
            }
            // Published only when data was fetched; a null result leaves the previous value in
            // place.
            _RC_customerDataLiveInfo.value = Event(it)
        }

        val managementURL = updatedData?.managementURL

        // Branches are tried in order. Data that is null, has no management URL or has a URL
        // outside play.google.com gets the notice; otherwise the PRO entitlement decides between
        // manage and renew.
        when {
            updatedData == null ||
                    managementURL == null ||
                    !managementURL.startsWith("https://play.google.com") -> {
                // An otherwise empty section shows the notice as a row; a section that already has
                // rows shows it as the footer instead.
                if (subscriptionSection.items.isEmpty()) subscriptionSection.add(
                    TextNextView(UiText.ResourceText(R.string.cannot_manage_subscription_from_app))
                )
                else subscriptionSection.footerRes = R.string.cannot_manage_subscription_from_app
            }

            // A missing PRO entitlement makes both lookups null, and null != false holds, so it
            // gets the manage row. Renew is shown only when PRO exists and has a detected
            // unsubscribe or willRenew false.
            updatedData.allEntitlements[Entitlement.PRO.entitlementId]?.unsubscribeDetectedAt == null && updatedData.allEntitlements[Entitlement.PRO.entitlementId]?.willRenew != false -> {
                subscriptionSection.add(
                    ManageSubscriptionNextView(
                        title = R.string.manage_subscription,
                        startIcon = R.drawable.ic_fenritra_logo,
                        managementUrl = managementURL
                    )
                )
            }

            else -> {
                subscriptionSection.add(
                    ManageSubscriptionNextView(
                        title = R.string.renew_subscription,
                        startIcon = R.drawable.ic_fenritra_logo,
                        managementUrl = managementURL
                    )
                )
            }
        }

        return arrayListOf(subscriptionSection)
    }
}

/** The store product (with its base plan) a package sells, as RevenueCat's entitlements name it. */
private val Package.id: String
    get() = product.id

/**
 * Only SUBS products count, so one-time purchases with a matching id add no row.
 */
private fun Package.isSubscription(): Boolean = product.type == ProductType.SUBS
