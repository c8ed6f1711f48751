package com.ts.fleet

import unnamed.Composer
import unnamed.HomeViewModel
import unnamed.LoginScreen
import unnamed.TextNode
import unnamed.collectAsState
import unnamed.stringResource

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

/** The main frame, shown once logged in. */
fun MainFrame(home: HomeViewModel, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1950328745)
    composer.emit(TextNode(stringResource(R.string.app_name, composer), 0L, 0L, true))
    composer.endRestartGroup()
}
