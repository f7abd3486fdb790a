/*
 * Extension functions on SettingsState that turn its fields and app-wide constants into display
 * values for the settings screen: button and reminder labels, version and footer text, ordered
 * item lists and View visibility codes. Most only read state or resources, but getGetVersionName
 * also writes into versionName, so the last value it computed is kept in the state.
 */
package com.zenvatra.daycarechannelparent.Settings.RxSection

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.View

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.Constants
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.getString

import java.util.Locale

/**
 * Shows the deactivate label while the device is active and the reactivate label otherwise.
 */
fun SettingsState.getButtonText(): String {
    return if (deviceActive) {
        getString(R.string.deactivate_account)
    } else {
        getString(R.string.reactivate_account)
    }
}

/**
 * Fills the version_footer resource with the current year using the default locale, so the
 * resource must hold one matching format placeholder.
 */
fun SettingsState.getCopyRightsText(): String {
    return String.format(
        Locale.getDefault(), DaycareApplication.context.getString(R.string.version_footer),
        DateUtilities.currentYear
    )
}

/**
 * Keeps each duration's id and text and the list's order.
 */
fun SettingsState.getDurationsViewModels(): List<DurationViewModel> {
    return allDurations
        .map { DurationViewModel(it.durationId, it.text) }
}

/**
 * The result is the remind_me_at resource, then " - ", then eventsRemindTime as it stands.
 */
fun SettingsState.getEventRemindTime(): String {
    return "${DaycareApplication.context.getString(R.string.remind_me_at)} - $eventsRemindTime"
}

/**
 * GONE when the configured path is empty, otherwise VISIBLE; the site, support and other social
 * link getters below follow the same rule.
 */
fun SettingsState.getFacebookVisibility(): Int {
    return if (Constants.Application.FACEBOOK_PATH.isEmpty()) View.GONE else View.VISIBLE
}

/**
 * The section is hidden only when there are no regulations.
 */
fun SettingsState.getFirstSectionVisibility(): Int {
    return if (allRegulations.isEmpty()) View.GONE else View.VISIBLE
}

fun SettingsState.getGetAboutUs(): String {
    return this.aboutUs
}

fun SettingsState.getGetDrawerVisibility(): Boolean {
    return hideDrawerIcon
}

/**
 * Builds "<version resource> <versionName>" and stores it in versionName; on NameNotFoundException
 * it prints the trace and returns whatever versionName already held.
 */
fun SettingsState.getGetVersionName(): String {
    try {
        // Uses the int-flags overload of getPackageInfo, which is deprecated on newer APIs.
        @Suppress("DEPRECATION")
        val pInfo: PackageInfo? = DaycareApplication.context.packageManager?.getPackageInfo(
            DaycareApplication.context.packageName, 0
        )

        val version = pInfo?.versionName

        versionName = "${DaycareApplication.context.getString(R.string.version)} $version"
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return versionName
}

fun SettingsState.getInactiveDeviceLabelVisibility(): Int {
    return if (deviceActive) View.GONE else View.VISIBLE
}

fun SettingsState.getInstaVisibility(): Int {
    return if (Constants.Application.INSTA_PATH.isEmpty()) View.GONE else View.VISIBLE
}

fun SettingsState.getLinkedInVisibility(): Int {
    return if (Constants.Application.LINKED_IN_PATH.isEmpty()) View.GONE else View.VISIBLE
}

/**
 * Sorts after mapping, ascending by orderOfAppearance; orders 3, 1, 2 come out as 1, 2, 3.
 */
fun SettingsState.getRegulationsViewModels(): List<RegulationViewModel> {
    return allRegulations.map { it.toRegulationViewModel() }.sortedBy { it.orderOfAppearance }
}

fun SettingsState.getRequestRemindTime(): String {
    return "${DaycareApplication.context.getString(R.string.remind_me_at)} - $requestsRemindTime"
}

fun SettingsState.getSetFragmentTitle(): String {
    return currentFragmentTag
}

fun SettingsState.getSiteVisibility(): Int {
    return if (Constants.Application.WEBSITE_PATH.isEmpty()) View.GONE else View.VISIBLE
}

fun SettingsState.getSupportVisibility(): Int {
    return if (Constants.Application.SUPPORT_PATH.isEmpty()) View.GONE else View.VISIBLE
}

fun SettingsState.getTwitterVisibility(): Int {
    return if (Constants.Application.TWITTER_PATH.isEmpty()) View.GONE else View.VISIBLE
}

fun SettingsState.getYoutubeVisibility(): Int {
    return if (Constants.Application.YOUTUBE_PATH.isEmpty()) View.GONE else View.VISIBLE
}

/**
 * Returns GONE whatever the state holds; the top-icons getter below does the same, and
 * isBackButtonVisible is always true.
 */
fun SettingsState.getSetBottomSheetVisibility(): Int {
    return View.GONE
}

fun SettingsState.getSetTopIconsVisibility(): Int {
    return View.GONE
}

fun SettingsState.isBackButtonVisible(): Boolean {
    return true
}
