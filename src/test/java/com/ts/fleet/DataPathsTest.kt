/*
 * Drives each job's view model or repository, as the app's component builds it, against the server
 * that ServerTestBase supplies. The tests assert on the state flows these objects expose, not on
 * any screen. Most tests first call login() so that authenticated calls succeed, then create the
 * view model with viewModel(...). They poll with awaitUntil because loads finish asynchronously,
 * and an assertion made straight after a call could still see the old state. Repositories come
 * from component through get<T>. The server's recorded tokens, stored alarm settings, request
 * results and failure switches show what actually reached it.
 */
package com.ts.fleet

import com.ts.fleet.data.model.SortField
import com.ts.fleet.data.model.VehicleStatus
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.AlarmSettingsViewModel
import unnamed.AuthRepository
import unnamed.CustomerSession
import unnamed.GeoService
import unnamed.HomeViewModel
import unnamed.MapViewModel
import unnamed.MarkerType
import unnamed.RouteRepository
import unnamed.ResetStateAction
import unnamed.RouteViewModel
import unnamed.SearchViewModel
import unnamed.SnapshotState
import unnamed.SortDirection
import unnamed.SortKind
import unnamed.VehicleMapViewModel
import unnamed.TripViewModel
import unnamed.VehicleListLoader
import java.net.HttpURLConnection
import java.net.URL

/** Each job's data path, through the component as the app builds it, against the stand-in server. */
class DataPathsTest : ServerTestBase() {
    /**
     * Walks the three login outcomes in order. An empty form is refused with error_login_required.
     * A wrong password comes back as error_login_failed with loggedIn still false. The right
     * password flips loggedIn to true. The empty-form assertion follows login() with no wait, so
     * that refusal must already be set when login() returns.
     */
    @Test
    fun loginKeepsTheTokenAndRefusesBadCredentials() {
        val model = viewModel(HomeViewModel::class.java)
        // Waits for the initial loggedIn value to settle at false before touching the form.
        awaitUntil { model.loggedIn.value == false }
        model.login()
        assertEquals(R.string.error_login_required, model.state.value.error)
        model.onUsernameChange("demo")
        model.onPasswordChange("wrong")
        model.login()
        awaitUntil { !model.state.value.loading }
        assertEquals(R.string.error_login_failed, model.state.value.error)
        assertEquals(false, model.loggedIn.value)
        model.onPasswordChange("demo123")
        // Editing the password alone clears the previous error, and the assertion needs no wait
        // for it.
        assertEquals(null, model.state.value.error)
        model.login()
        awaitUntil { model.loggedIn.value == true }
        // The repository must also report a session, and the customer session must hold id 7 for
        // this account.
        assertTrue(runBlocking { get<AuthRepository>(component.authRepository).isLoggedIn() })
        assertEquals(7L, get<CustomerSession>(component.customerSession).id)
    }

    /**
     * The server's eight vehicles split 3 run, 1 idle, 2 park, 1 no GPS and 1 offline. Toggling
     * RUN leaves 3 vehicles, and adding group 1 leaves only TRK-1001.
     */
    @Test
    fun vehicleListFiltersByStatusAndGroupAndSorts() {
        login()
        val model = viewModel(MapViewModel::class.java)
        awaitUntil { model.uiState.value.items.size == 8 && !model.uiState.value.loading }
        val counts = model.uiState.value.statusCounts!!
        assertEquals(listOf(3, 1, 2, 1, 1), listOf(counts.run, counts.idle, counts.park, counts.noGps, counts.offline))
        model.toggleStatus(VehicleStatus.RUN)
        awaitUntil { model.uiState.value.items.size == 3 }
        model.onGroupChange(1L)
        awaitUntil { model.uiState.value.items.size == 1 }
        assertEquals("TRK-1001", model.uiState.value.items.single().plateNo)
        // Clearing the group brings back the three running vehicles. Choosing SPEED and then
        // toggling the order must give descending speed, which the test checks in both the list
        // order and query.direction.
        model.onGroupChange(null)
        model.onSortChange(SortField.SPEED)
        model.toggleSortOrder()
        awaitUntil { model.uiState.value.items.map { it.plateNo } == listOf("SVC-3002", "VAN-2001", "TRK-1001") }
        assertEquals(SortDirection.DESC, model.uiState.value.query.direction)
    }

    /**
     * Covers the vehicle map's loads. Places must include every MarkerType and none may sit at
     * 0,0. After that come the vehicle reload, an address lookup and commands for the selected
     * vehicle.
     */
    @Test
    fun vehicleMapLoadsPlacesAddressesAndCommands() {
        login()
        val model = viewModel(VehicleMapViewModel::class.java)
        model.loadPlaces()
        awaitUntil { model.places.value.map { it.type }.toSet() == MarkerType.entries.toSet() }
        assertTrue(model.places.value.none { it.position.latitude == 0.0 && it.position.longitude == 0.0 })
        model.reload(true)
        awaitUntil { model.uiState.value.vehicles.size == 8 }
        model.selectVehicle("359710040000011")
        val vehicle = model.uiState.value.vehicles.first { it.imei == "359710040000011" }
        // lookupAddress is a suspend call, so runBlocking has the address in uiState before it is
        // read.
        runBlocking { model.lookupAddress(vehicle.imei, vehicle.lat, vehicle.lng) }
        assertTrue(model.uiState.value.addresses.getValue("359710040000011").startsWith("Near "))
        // The same command succeeds for the first IMEI and comes back with failed set once the
        // second IMEI is selected, so the outcome follows the vehicle selected last.
        model.sendCommand("ENGINE_CUT", "")
        awaitUntil { model.uiState.value.commandResult != null }
        assertFalse(model.uiState.value.failed)
        model.selectVehicle("359710040000052")
        model.sendCommand("ENGINE_CUT", "")
        awaitUntil { model.uiState.value.commandResult != null }
        assertTrue(model.uiState.value.failed)
    }

    /**
     * Searches one vehicle over a whole day and expects all 48 points in dataDate order, with a
     * 13.5 km summary. A TripViewModel created afterwards must already hold the very same point
     * list, and its address lookup works by point id.
     */
    @Test
    fun historyLoadsEveryPageInOrderForTheMap() {
        login()
        val query = viewModel(RouteViewModel::class.java)
        query.onVehicleChange("359710040000011")
        query.onRangeChange("2025-06-10", "00:00", "2025-06-10", "23:59")
        // Runs the search through ResetStateAction rather than a view-model method; searched
        // turning true marks the end of the search.
        ResetStateAction(query, SnapshotState(true), 1).invoke()
        awaitUntil { query.state.value.searched }
        val points = query.state.value.stops
        assertEquals(48, points.size)
        assertEquals(points.sortedBy { it.dataDate }, points)
        assertEquals("13.5", query.state.value.summary!!.distanceKm)
        val map = viewModel(TripViewModel::class.java)
        assertEquals(points, map.uiState.value.points)
        runBlocking { map.lookupAddress(points[3].id, points[3].lat, points[3].lng) }
        assertTrue(map.uiState.value.addresses.getValue(points[3].id).startsWith("Near "))
    }

    /**
     * Loads the 21 alarm values, saves two of them as off and checks that the server stored false
     * for both.
     */
    @Test
    fun alarmSettingsLoadAndSaveAndARefusedSaveIsUndone() {
        login()
        val model = viewModel(AlarmSettingsViewModel::class.java)
        awaitUntil { model.uiState.value.alarmValues.size == 21 }
        model.setAlarms(listOf("engine_on_alert", "engine_off_alert"), false)
        awaitUntil { !model.uiState.value.isSavingAlarms }
        assertEquals(false, server.alarmSettings()["engine_on_alert"])
        assertEquals(false, server.alarmSettings()["engine_off_alert"])
        // Once the server refuses saves, the attempt to turn engine_on_alert back on must end with
        // error_save_alarm_settings and the value rolled back to false in the UI state.
        server.failSaves = true
        model.setAlarms(listOf("engine_on_alert"), true)
        awaitUntil { !model.uiState.value.isSavingAlarms }
        assertEquals(R.string.error_save_alarm_settings, model.uiState.value.errorMessage)
        assertEquals(false, model.uiState.value.alarmValues["engine_on_alert"])
    }

    /**
     * Six notifications load with 3 unread. After every notification is marked read directly on
     * the server, an emission on the route repository's updates flow must make the view model
     * reload and drop unread to 0. tryEmit is used because it needs no coroutine.
     */
    @Test
    fun notificationsListAndCountReloadWhenAnUpdateArrives() {
        login()
        val model = viewModel(SearchViewModel::class.java)
        awaitUntil { model.uiState.value.items.size == 6 }
        assertEquals(3, model.uiState.value.unread)
        markAllRead()
        get<RouteRepository>(component.routeRepository).updates.tryEmit(Unit)
        awaitUntil { model.uiState.value.unread == 0 }
    }

    /**
     * A token registered through GeoService appears on the server. logout must unregister it,
     * leaving the set empty, and the repository must then report no login.
     */
    @Test
    fun pushTokenIsRegisteredAndLogoutUnregistersIt() {
        login()
        runBlocking { get<GeoService>(component.geoService).register("push-token-1") }
        assertEquals(setOf("push-token-1"), server.registeredTokens())
        val model = viewModel(HomeViewModel::class.java)
        awaitUntil { model.loggedIn.value == true }
        model.logout()
        awaitUntil { model.loggedIn.value == false }
        assertEquals(emptySet<String>(), server.registeredTokens())
        assertFalse(runBlocking { get<AuthRepository>(component.authRepository).isLoggedIn() })
    }

    /**
     * dltCount (5) and noCardCount (1) are taken over all eight vehicles. Toggling NO_CARD_SWIPE
     * narrows the list to that one vehicle, and total follows the narrowed list. Toggling it again
     * removes that filter. With RUN and PARK on, 3 + 2 = 5 vehicles remain and total is 5.
     * statusCounts still sum to 8, so the counts ignore the status filter.
     */
    @Test
    fun listFiltersLocallyAndCountsOnTheWholeList() {
        login()
        val model = viewModel(MapViewModel::class.java)
        awaitUntil { model.uiState.value.items.size == 8 }
        assertEquals(5, model.uiState.value.dltCount)
        assertEquals(1, model.uiState.value.noCardCount)
        model.toggleSortKind(SortKind.NO_CARD_SWIPE)
        awaitUntil { model.uiState.value.items.size == 1 }
        assertEquals(1, model.uiState.value.total)
        model.toggleSortKind(SortKind.NO_CARD_SWIPE)
        model.toggleStatus(VehicleStatus.RUN)
        model.toggleStatus(VehicleStatus.PARK)
        awaitUntil { model.uiState.value.items.size == 5 && !model.uiState.value.loading }
        assertEquals(5, model.uiState.value.total)
        assertEquals(8, model.uiState.value.statusCounts!!.let { it.run + it.idle + it.park + it.noGps + it.offline })
    }

    /**
     * Starts a second list load in this runBlocking scope and lets it begin with yield(), then
     * cancels it. The cancellation must not turn into an error in the UI state.
     */
    @Test
    fun aCancelledListLoadSetsNoError() = runBlocking {
        login()
        val model = viewModel(MapViewModel::class.java)
        awaitUntil { model.uiState.value.items.size == 8 && !model.uiState.value.loading }
        val load = launch { VehicleListLoader(model, true).invoke(this) }
        yield()
        load.cancelAndJoin()
        assertEquals(null, model.uiState.value.error)
    }

    /**
     * Marks every notification read by posting straight to the server with the bearer token from
     * NetworkModule, bypassing the app's repositories. Only the later update reload can then bring
     * the change into the view model. The server must answer 200.
     */
    private fun markAllRead() {
        val token = runBlocking { get<unnamed.NetworkModule>(component.networkModule).token() }
        val connection = URL(server.baseUrl + "notifications/read").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(200, connection.responseCode)
    }
}
