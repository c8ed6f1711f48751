package com.ts.fleet

import android.os.Looper
import androidx.lifecycle.ViewModel
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.FleetServer
import kotlinx.coroutines.runBlocking
import unnamed.AppComponent
import unnamed.AuthRepository
import unnamed.dataStoreDelegate

/** Runs the app's component (built by FleetApp) against the stand-in server on loopback. */
@RunWith(RobolectricTestRunner::class)
abstract class ServerTestBase {
    lateinit var server: FleetServer
    lateinit var component: AppComponent

    @Before
    fun startServer() {
        server = FleetServer().start()
        System.setProperty("fleet.baseUrl", server.baseUrl)
        // The DataStore is one per process: each test starts from an empty one in its own files dir.
        dataStoreDelegate.INSTANCE = null
        component = (RuntimeEnvironment.getApplication() as FleetApp).component
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(provider: dagger.internal.Provider<*>): T = provider.get() as T

    fun login() = runBlocking { get<AuthRepository>(component.authRepository).login("demo", "demo123") }

    fun <T : ViewModel> viewModel(type: Class<T>): T = component.viewModelFactory().create(type)

    /** Runs the main looper until [done] holds, for up to five seconds. */
    fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }
}
