/*
 * Drives the settings tab of MainActivity after logging in and checks both the screen and the
 * server's stored state. openSettings keeps the activity in a field so the permission test can
 * read its last permission request and answer it. switchAfter finds a row's switch by view order.
 * Other tests cover the alarm switch save and its failure message, the refresh interval sheet, the
 * map text stored through the view model, and logout unregistering the device.
 */
package com.ts.fleet

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.flow.first

/** Settings through MainActivity, logged in, against the stand-in server. */
class SettingsTest : ServerTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    private fun openSettings(): View {
        login()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        StartApp.tap(root, app.getString(R.string.tab_settings))
        return root
    }

    /** The switch that follows the row's title. */
    private fun switchAfter(root: View, title: String): CompoundButton {
        val views = StartApp.views(root)
        // Switches are excluded because a CompoundButton is itself a TextView. The first switch at
        // or after the title in parent-first order is returned. If no title matches, at is -1 and
        // subList throws.
        val at = views.indexOfFirst { it is TextView && it !is CompoundButton && it.text.toString() == title }
        return views.subList(at, views.size).first { it is CompoundButton } as CompoundButton
    }

    @Test
    fun theAccountShowsAndAnAlarmSwitchSavesToTheServerOrSaysWhyNot() {
        val root = openSettings()
        val screen = StartApp.screen(root)
        assertTrue(screen.contains("demo"))
        assertTrue(screen.contains("TS Fleet Demo"))
        val engine = switchAfter(root, app.getString(R.string.alarm_engine_on_off))
        val wasOn = engine.isChecked
        engine.performClick()
        StartApp.settle(root)
        // One engine switch sets both the engine-on and the engine-off alert on the server.
        assertEquals(!wasOn, server.alarmSettings()["engine_on_alert"])
        assertEquals(!wasOn, server.alarmSettings()["engine_off_alert"])
        // Once saves fail, a tap must show the save error and leave the server's value unchanged.
        server.failSaves = true
        switchAfter(root, app.getString(R.string.alarm_engine_on_off)).performClick()
        assertTrue(StartApp.settle(root).contains(app.getString(R.string.error_save_alarm_settings)))
        assertEquals(!wasOn, server.alarmSettings()["engine_on_alert"])
    }

    @Test
    fun anIntervalChosenInTheSheetBecomesTheMapsRefresh() {
        val root = openSettings()
        StartApp.tap(root, app.getString(R.string.label_refresh_interval))
        // tap matches the whole shown text, so the option's leading symbol and two spaces are part
        // of the string.
        StartApp.tap(root, "\u25CB  2 min")
        assertTrue(StartApp.screen(root).contains("2 min"))
        val map = viewModel(unnamed.MapViewModel::class.java)
        // 2 min is 2 × 60 × 1000 = 120000 ms. The map view model receives it asynchronously, so
        // the test waits with awaitUntil.
        awaitUntil { map.refreshInterval.value == 120_000L }
    }

    @Test
    fun theNotificationRowAsksForTheDeniedPermissionAndShowsTheAnswer() {
        val root = openSettings()
        assertTrue(StartApp.screen(root).contains("\u2715"))
        StartApp.tap(root, "Notifications")
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // Grants first, then delivers the result as Android would. 0 is
        // PackageManager.PERMISSION_GRANTED, and the row must then show the other mark.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        assertTrue(StartApp.settle(root).contains("\u2713"))
    }

    @Test
    fun theMapTextIsSavedTrimmedAndReadEmptyWhileItsSwitchIsOff() {
        login()
        val settings = viewModel(unnamed.AlarmSettingsViewModel::class.java)
        val device = get<unnamed.DeviceInfo>(component.deviceInfo)
        // Spaces around the text are trimmed before saving, so Depot A is stored.
        settings.saveMapText("  Depot A  ", true)
        awaitUntil { kotlinx.coroutines.runBlocking { device.mapText.first() } == unnamed.MapText("Depot A", true) }
        // With its switch off, the text reads back empty even though Depot A was passed.
        settings.saveMapText("Depot A", false)
        awaitUntil { kotlinx.coroutines.runBlocking { device.mapText.first() } == unnamed.MapText("", false) }
    }

    @Test
    fun logoutUnregistersTheDeviceAndReturnsToLogin() {
        val root = openSettings()
        // Registers a token directly so that logout has one to remove.
        kotlinx.coroutines.runBlocking { get<unnamed.GeoService>(component.geoService).register("push-token-2") }
        StartApp.tap(root, app.getString(R.string.btn_logout))
        assertTrue(StartApp.screen(root).contains("[button ${app.getString(R.string.btn_login)}]"))
        assertFalse(server.registeredTokens().contains("push-token-2"))
    }
}
