/*
 * Logs in, opens a vehicle by tapping its plate in the list and then its IMEI, and checks the
 * vehicle screen against the server's data. The tests cover the details and address, the map type
 * buttons, place layers toggled on and off, the navigate and call intents, and the engine-cut
 * command's success and refusal.
 */
package com.ts.fleet

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The vehicle map through MainActivity: opened from the list, against the stand-in server. */
class VehicleMapTest : ServerTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun openVehicle(plate: String, imei: String): View {
        login()
        val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        // Both taps match exact shown text, so each one throws if the plate or IMEI is not on
        // screen.
        StartApp.tap(root, plate)
        StartApp.tap(root, imei)
        return root
    }

    @Test
    fun aVehicleOpenedFromTheListShowsItsDetailsAddressAndMapControls() {
        val root = openVehicle("TRK-1001", "359710040000011")
        var screen = StartApp.screen(root)
        assertTrue(screen.contains("SOMCHAI JAIDEE"))
        assertTrue(screen.any { it.startsWith("Near ") })
        assertTrue(screen.any { it.startsWith("Map NORMAL") })
        StartApp.tap(root, "SATELLITE")
        assertTrue(StartApp.screen(root).any { it.startsWith("Map SATELLITE") })
        StartApp.tap(root, "Places")
        StartApp.toggle(root, "Points of interest")
        screen = StartApp.screen(root)
        // With the layer on, Central Depot appears in more than one line. Once the layer is off
        // again, it drops back to exactly one.
        assertTrue(screen.count { it.contains("Central Depot") } > 1)
        assertFalse(screen.any { it.contains("Unplaced marker") })
        StartApp.toggle(root, "Points of interest")
        assertEquals(1, StartApp.screen(root).count { it.contains("Central Depot") })
    }

    @Test
    fun aLayerTurnedOnBeforeThePlacesAreLoadedLoadsThem() {
        val root = openVehicle("TRK-1001", "359710040000011")
        // The port gate place is absent at first. Turning on Stations must load places that have
        // not been fetched yet.
        assertFalse(StartApp.screen(root).any { it.contains("Khlong Toei Port Gate") })
        StartApp.toggle(root, "Stations")
        assertTrue(StartApp.screen(root).any { it.contains("Khlong Toei Port Gate") })
    }

    @Test
    fun navigateAndCallStartTheirIntents() {
        val root = openVehicle("TRK-1001", "359710040000011")
        StartApp.tap(root, "Navigate")
        val directions = shadowOf(app).nextStartedActivity
        assertTrue(directions.dataString!!.contains("13.7284"))
        StartApp.tap(root, "Call")
        // nextStartedActivity removes each start from the queue, so this call returns the dial
        // intent rather than the directions one.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0812345678", dial.dataString)
    }

    @Test
    fun engineCutSucceedsAndARefusedCommandShowsFailure() {
        var root = openVehicle("TRK-1001", "359710040000011")
        // tap compares whole texts, so this needs a view whose text is exactly Speed: followed by
        // a space.
        StartApp.tap(root, "Speed: ")
        StartApp.tap(root, "Send")
        assertTrue(StartApp.screen(root).contains("Command sent"))
        // A second activity is built within the same test, and the steps are repeated for
        // VAN-2002, whose command the server refuses with the shown message.
        root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        StartApp.tap(root, "VAN-2002")
        StartApp.tap(root, "359710040000052")
        StartApp.tap(root, "Speed: ")
        StartApp.tap(root, "Send")
        assertTrue(StartApp.screen(root).contains("Vehicle VAN-2002 does not support engine cut"))
    }
}
