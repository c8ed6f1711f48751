/*
 * Logs in, opens the alerts tab of MainActivity and checks that the server's alerts and unread
 * count are shown. It then marks every alert read on the server and fires the route repository's
 * updates flow, so the screen must reload and drop the count.
 */
package com.ts.fleet

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The alerts tab through MainActivity, logged in, against the stand-in server. */
class NotificationsTest : ServerTestBase() {
    @Test
    fun theListAndBadgeShowTheServersAlertsAndRefreshWhenAnUpdateFires() {
        login()
        val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        StartApp.tap(root, RuntimeEnvironment.getApplication().getString(R.string.tab_notifications))
        var screen = StartApp.screen(root)
        assertTrue(screen.contains("Driving over 4 hours without rest"))
        assertTrue(screen.contains("Speed 92 km/h over limit 80 km/h"))
        assertTrue(screen.contains("3 unread"))
        // screen is a list of whole lines, so this matches a line that holds only the count, apart
        // from the 3 unread text.
        assertTrue(screen.contains("3"))
        server.markAllRead()
        get<unnamed.RouteRepository>(component.routeRepository).updates.tryEmit(Unit)
        screen = StartApp.settle(root)
        assertFalse(screen.contains("3 unread"))
        assertFalse(screen.contains("3"))
    }
}
