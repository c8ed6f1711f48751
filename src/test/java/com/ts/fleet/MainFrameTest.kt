/*
 * Logs in, then builds MainActivity and drives the vehicle list and the frame around it through
 * StartApp helpers. The server's failure switch and its request log show the error lines and the
 * reloads.
 */
package com.ts.fleet

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The main frame and the vehicle list through MainActivity, logged in, against the stand-in server. */
class MainFrameTest : ServerTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun start(): View {
        login()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
    }

    /**
     * A plate is three capitals, a dash and four digits. distinct drops any plate shown more than
     * once, so the counts are per vehicle.
     */
    private fun plates(screen: List<String>) = screen.filter { Regex("[A-Z]{3}-\\d{4}").matches(it) }.distinct()

    @Test
    fun theListShowsTheServersVehiclesAndItsControlsChangeWhatIsListed() {
        val root = start()
        var screen = StartApp.settle(root)
        // The count line must show all eight vehicles, and tapping Run must narrow it to three.
        assertTrue(screen.contains(app.getString(R.string.format_vehicle_count, 8)))
        assertEquals(8, plates(screen).size)
        StartApp.tap(root, "Run")
        screen = StartApp.screen(root)
        assertTrue(screen.contains(app.getString(R.string.format_vehicle_count, 3)))
        assertEquals(listOf("SVC-3002", "TRK-1001", "VAN-2001"), plates(screen))
        StartApp.tap(root, app.getString(R.string.cd_open_sort))
        StartApp.tap(root, "Speed")
        // Sorting by speed and choosing Ascending gives SVC-3002, VAN-2001, TRK-1001. The group
        // chip then narrows the list to TRK-1001 alone.
        StartApp.tap(root, "Ascending")
        assertEquals(listOf("SVC-3002", "VAN-2001", "TRK-1001"), plates(StartApp.screen(root)))
        StartApp.tap(root, "Delivery Trucks")
        assertEquals(listOf("TRK-1001"), plates(StartApp.screen(root)))
    }

    @Test
    fun aFailedLoadShowsTheErrorLineAndAnEmptyResultShowsNoVehicle() {
        val root = start()
        // A plate search with no match shows the no-vehicle label. After failAll is set, the next
        // load, started by a status tap, shows the load error.
        StartApp.type(root, "Search plate", "ZZZ")
        assertTrue(StartApp.screen(root).contains(app.getString(R.string.label_no_vehicle)))
        server.failAll = true
        StartApp.tap(root, "Run")
        assertTrue(StartApp.screen(root).contains(app.getString(R.string.error_load_vehicles_failed)))
    }

    @Test
    fun aTabTapSwitchesTheScreenAndLosingTheNetworkShowsTheBanner() {
        val root = start()
        StartApp.tap(root, app.getString(R.string.tab_settings))
        assertTrue(StartApp.screen(root).contains(app.getString(R.string.section_account).uppercase()))
        assertFalse(StartApp.screen(root).contains(app.getString(R.string.msg_offline)))
        // The banner is absent before any network change and appears once the network goes from
        // online to offline.
        StartApp.network(true)
        StartApp.network(false)
        assertTrue(StartApp.settle(root).contains(app.getString(R.string.msg_offline)))
    }

    @Test
    fun showMoreShowsTheSecondRowOfCountsAndShowLessHidesIt() {
        val root = start()
        // Offline appears only in the second row of counts, so its presence shows whether that row
        // is expanded.
        assertFalse(StartApp.settle(root).contains("Offline"))
        StartApp.tap(root, app.getString(R.string.label_show_more))
        assertTrue(StartApp.screen(root).containsAll(listOf("Park", "No GPS", "Offline")))
        StartApp.tap(root, app.getString(R.string.label_show_less))
        assertFalse(StartApp.screen(root).contains("Offline"))
        assertTrue(StartApp.screen(root).contains("Run"))
    }

    @Test
    fun aPullOnTheListReloadsItFromTheServer() {
        val root = start()
        StartApp.settle(root)
        // Counts tracking requests before the pull, so exactly one more is expected. With failAll
        // set, that load fails and shows the error line.
        val loads = server.requests.count { it.startsWith("GET tracking/") }
        server.failAll = true
        StartApp.pull(root)
        assertEquals(loads + 1, server.requests.count { it.startsWith("GET tracking/") })
        assertTrue(StartApp.screen(root).contains(app.getString(R.string.error_load_vehicles_failed)))
    }
}
