/*
 * Drives the login screen on MainActivity through StartApp helpers, and takes labels from the
 * app's string resources so the tests follow the current texts. Other tests check the intent that
 * a tapped support number starts and the relative-time text. The time test runs formatReceivedTime
 * inside a one-off Composition so it can read the composable's return value directly.
 */
package com.ts.fleet

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Composition
import unnamed.PlatformLocals
import unnamed.formatReceivedTime
import java.time.LocalDateTime
import java.time.ZoneId

/** The login job through MainActivity, against the stand-in server. */
class LoginScreenTest : ServerTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun start(): View = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView

    private fun text(id: Int) = app.getString(id)

    @Test
    fun goodCredentialsOpenTheMainFrameAndOthersShowWhy() {
        val root = start()
        StartApp.tap(root, text(R.string.btn_login))
        assertTrue(StartApp.screen(root).contains(text(R.string.error_login_required)))
        StartApp.type(root, text(R.string.label_username), "demo")
        StartApp.type(root, text(R.string.label_password), "wrong")
        StartApp.tap(root, text(R.string.btn_login))
        assertTrue(StartApp.screen(root).contains(text(R.string.error_login_failed)))
        StartApp.type(root, text(R.string.label_password), "demo123")
        StartApp.tap(root, text(R.string.btn_login))
        val screen = StartApp.screen(root)
        assertFalse(screen.contains("[button ${text(R.string.btn_login)}]"))
        assertTrue(screen.contains(text(R.string.tab_vehicles)))
    }

    @Test
    fun tappingASupportNumberOpensTheDialer() {
        val root = start()
        StartApp.tap(root, "02-111-0000")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("tel:021110000"), intent.data)
    }

    @Test
    fun timeAgoPicksItsBucketAndGivesNullForAnUnreadableDate() {
        // now is local noon in the system zone. Dates without an offset are compared against it in
        // that zone.
        val now = LocalDateTime.of(2025, 6, 10, 12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        fun ago(date: String?): String? {
            // Starts as a non-null marker, so a null result proves that formatReceivedTime
            // returned null and not that the composition never ran.
            var result: String? = "unset"
            val composition = Composition(FrameLayout(app)) { composer, _ -> result = formatReceivedTime(date, now, composer, 0) }
            composition.rootLocals = mapOf(PlatformLocals.context to app)
            composition.compose()
            return result
        }
        assertEquals(app.getString(R.string.time_just_now), ago("2025-06-10 11:59:30"))
        // A time a few minutes ahead also counts as just now. The buckets round down: 119 seconds
        // gives 1 minute, and just under a day gives 23 hours.
        assertEquals(app.getString(R.string.time_just_now), ago("2025-06-10T12:05:00"))
        assertEquals(app.getString(R.string.time_minutes_ago, 1L), ago("2025-06-10 11:58:01"))
        assertEquals(app.getString(R.string.time_hours_ago, 23L), ago("2025-06-09 12:00:01"))
        assertEquals(app.getString(R.string.time_days_ago, 3L), ago("2025-06-07T12:00:00.000+07:00"))
        assertEquals(app.getString(R.string.time_months_ago, 1L), ago("2025-05-01 12:00:00"))
        assertEquals(app.getString(R.string.time_years_ago, 2L), ago("2023-06-01 12:00:00"))
        // An unreadable date and a null date both give null rather than a bucket.
        assertNull(ago("yesterday"))
        assertNull(ago(null))
    }
}
