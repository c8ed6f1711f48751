/*
 * Exercises history through the real UI. Each test builds MainActivity with Robolectric, presses
 * and fills controls by their visible labels with StartApp's helpers, and reads StartApp.screen as
 * a list of text lines. The search helper fills a whole-day range and starts the search. The tests
 * then check the result list, the history map with a marker's info window, and the empty state.
 */
package com.ts.fleet

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The history query and the history map through MainActivity, against the stand-in server. */
class HistoryTest : ServerTestBase() {
    /**
     * Matches a GPS time line; the tests use it to find each point card on screen.
     */
    private val time = Regex("""\d{4}-\d{2}-\d{2} \d{2}:\d{2}:\d{2}""")

    /** Logs in, opens the History tab and searches TRK-1001 (the first vehicle) on [day], 00:00 to 23:59. */
    private fun search(day: String): View {
        login()
        val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        StartApp.tap(root, "History")
        StartApp.type(root, "Start date (yyyy-MM-dd)", day)
        StartApp.type(root, "Start time (HH:mm)", "00:00")
        StartApp.type(root, "End date (yyyy-MM-dd)", day)
        StartApp.type(root, "End time (HH:mm)", "23:59")
        // Confirms TRK-1001 is on screen before the search, since the helper relies on it being
        // the vehicle searched.
        assertTrue(StartApp.screen(root).contains("TRK-1001"))
        StartApp.tap(root, "Search")
        return root
    }

    @Test
    fun aDayOfHistoryListsEveryPointInOrderWithTheTripSummary() {
        val root = search("2025-06-10")
        val screen = StartApp.screen(root)
        assertTrue(screen.contains("48 points"))
        assertTrue(screen.contains("13.5 km"))
        assertTrue(screen.any { it.startsWith("Run time ") })
        assertTrue(screen.any { it.startsWith("Park time ") })
        // Each point is a numbered card (number, then its GPS time), all three pages, in time order.
        val rows = screen.indices.filter { time.matches(screen[it]) }
        assertEquals(48, rows.size)
        // The line just before each time must be the card's 1-based number, so the i-th time found
        // belongs to card i + 1.
        rows.forEachIndexed { i, at -> assertEquals((i + 1).toString(), screen[at - 1]) }
        val times = rows.map { screen[it] }
        assertEquals(times.sorted(), times)
        assertEquals("2025-06-10 06:00:00", times.first())
        assertEquals("2025-06-10 13:43:13", times.last())
    }

    @Test
    fun tappingAPointsMarkerOnTheHistoryMapShowsItsDetailsAndAddress() {
        val root = search("2025-06-10")
        StartApp.tap(root, "Show on map")
        var screen = StartApp.screen(root)
        assertTrue(screen.contains("History map"))
        assertTrue(screen.any { it.startsWith("Map NORMAL") })
        assertTrue(screen.contains("Route: 48 points"))
        // Each point has a marker line starting h-1000 with its coordinates in parentheses, 48 in
        // all. No details card is open until a marker is tapped.
        assertEquals(48, screen.count { it.startsWith("h-1000") && it.contains("(") })
        assertFalse(screen.contains("GPS time: "))
        StartApp.tap(root, "h-100005")
        // The address arrives asynchronously, so the test waits for a "Near " line before reading
        // the screen again.
        awaitUntil { StartApp.screen(root).any { it.startsWith("Near ") } }
        screen = StartApp.screen(root)
        // The marker's info window: point 5's details card, then its geocoded address.
        val card = screen.indexOf("GPS time: ")
        assertTrue(card > screen.indexOf("h-100005 (13.72290, 100.53210)"))
        assertEquals("2025-06-10 07:10:42", screen[card + 1])
        assertEquals("13.722900, 100.532100", screen[screen.indexOf("Coordinates: ") + 1])
        // The address comes after the details card. Points of interest stay hidden until their
        // toggle is tapped.
        assertTrue(screen.indexOf("Near Central Depot (0.4 km)") > card)
        assertFalse(screen.any { it.startsWith("Central Depot") })
        StartApp.tap(root, "Points of interest")
        assertTrue(StartApp.screen(root).any { it.startsWith("Central Depot") })
    }

    /**
     * A day with no data shows the empty message, no time lines and no Show on map button.
     */
    @Test
    fun aRangeWithoutPointsShowsTheEmptyState() {
        val root = search("2024-01-01")
        val screen = StartApp.screen(root)
        assertTrue(screen.contains("No points in this range"))
        assertFalse(screen.any { time.matches(it) })
        assertFalse(screen.contains("[button Show on map]"))
    }
}
