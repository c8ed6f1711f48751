/*
 * Checks which screen MainActivity opens with. The login button, matched by its label from the
 * string resources, marks the login screen. The vehicles tab marks the main frame once login() has
 * stored a session before the activity is built.
 */
package com.ts.fleet

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The start: logged out, MainActivity shows the login screen; with a stored login, the main frame. */
class MainActivityTest : ServerTestBase() {
    private val loginButton get() = "[button ${RuntimeEnvironment.getApplication().getString(R.string.btn_login)}]"

    private fun screen() = StartApp.settle(Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView)

    @Test
    fun loggedOutItShowsTheLoginScreen() {
        assertTrue(screen().contains(loginButton))
    }

    @Test
    fun loggedInItShowsTheMainFrame() {
        login()
        val screen = screen()
        assertFalse(screen.contains(loginButton))
        assertTrue(screen.contains(RuntimeEnvironment.getApplication().getString(R.string.tab_vehicles)))
    }
}
