/*
 * Runs the push service the way the platform drives it. Robolectric builds and creates each
 * service instance, and messages and new tokens arrive as intents passed to handleIntent. The
 * manager and notifications properties read back what was posted through Robolectric's
 * notification manager shadow. The tests cover a notification message's title, body, channel and
 * tap intent, the fallback order for data messages, the permission gate, and token registration,
 * which reaches the server only after login.
 */
package com.ts.fleet

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.ts.fleet.push.GpsFleetFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The push service as Android runs it: Robolectric creates it (onCreate injects it) and FCM's intents reach handleIntent. */
class PushTest : ServerTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(NotificationManager::class.java)!!
    private val notifications get() = shadowOf(manager).allNotifications

    /**
     * Each call builds and creates a new service, so every delivery goes through onCreate again.
     */
    private fun service() = Robolectric.buildService(GpsFleetFirebaseMessagingService::class.java).create().get()

    /** Delivers a message as FCM's receiver does: a RECEIVE intent whose extras are the message. */
    private fun deliver(vararg extras: Pair<String, String>) {
        // Granted before each delivery, because the permission test shows that nothing is posted
        // without POST_NOTIFICATIONS.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val bundle = Bundle().apply { extras.forEach { (k, v) -> putString(k, v) } }
        service().handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundle))
    }

    private fun Notification.text(key: String) = extras.getCharSequence(key)?.toString()

    @Test
    fun aNotificationMessagePostsItsTitleAndBodyAndOpensMainActivity() {
        // The gcm.n. keys make this a notification message. It also carries a plain title data
        // key, and the assertions show that the notification's own title wins over it.
        deliver("gcm.n.e" to "1", "gcm.n.title" to "Speeding", "gcm.n.body" to "34 ABC 123 at 112 km/h", "title" to "data title")
        val posted = notifications.single()
        assertEquals("Speeding", posted.text(Notification.EXTRA_TITLE))
        assertEquals("34 ABC 123 at 112 km/h", posted.text(Notification.EXTRA_TEXT))
        assertEquals(app.getString(R.string.notification_channel_id), posted.channelId)
        assertNotNull(manager.getNotificationChannel(posted.channelId))
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, tap.flags)
    }

    @Test
    fun aDataMessageFallsBackToItsDataThenToTheAppName() {
        deliver("title" to "Geofence", "message" to "34 ABC 123 left the depot")
        // A message with neither title nor message data gets the app name as its title and an
        // empty text.
        deliver("other" to "x")
        val posted = notifications.map { it.text(Notification.EXTRA_TITLE) to it.text(Notification.EXTRA_TEXT) }.toSet()
        assertEquals(setOf("Geofence" to "34 ABC 123 left the depot", app.getString(R.string.app_name) to ""), posted)
    }

    @Test
    fun withoutThePermissionNothingIsPosted() {
        val service = service()
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Calls onMessageReceived directly on an already created service, after the permission has
        // been denied.
        service.onMessageReceived(RemoteMessage.Builder("fleet@fcm.googleapis.com").addData("title", "Idle").build())
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun aNewTokenIsRegisteredOnceLoggedIn() {
        service().handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-out"))
        // Gives the token handling time to run, so the next check can show that nothing reached
        // the server while logged out.
        Thread.sleep(300)
        assertFalse(server.registeredTokens().contains("token-out"))
        login()
        // This is checked right after login with no further intent, so logging in alone sends the
        // token that arrived earlier.
        assertTrue(server.registeredTokens().contains("token-out"))
        service().handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-in"))
        // While logged in, a new token is registered in the background. awaitUntil runs the main
        // looper until the token appears or five seconds pass.
        awaitUntil { server.registeredTokens().contains("token-in") }
    }
}
