package com.ts.fleet

import unnamed.Composer
import unnamed.HomeViewModel
import unnamed.LoginScreen
import unnamed.FleetScaffold
import unnamed.collectAsState

/** The app's content: the login screen while logged out, else the main frame. */
fun AppRoot(home: HomeViewModel, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1131845329)
    when (collectAsState(home.loggedIn, composer).value) {
        true -> {
            composer.startGroup(1460843811)
            MainFrame(home, composer, 0)
            composer.endGroup(false)
        }
        false -> {
            composer.startGroup(1460843874)
            LoginScreen(home, composer, 0)
            composer.endGroup(false)
        }
        null -> {}
    }
    composer.endRestartGroup()
}

/** The main frame, shown once logged in: the bottom bar, the offline banner and the screens. */
fun MainFrame(home: HomeViewModel, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1950328745)
    FleetScaffold.Root(home, composer, 0)
    composer.endRestartGroup()
}
