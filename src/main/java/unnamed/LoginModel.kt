package unnamed

/** The login screen's view model: the app's session gate, which also holds the login form. */
typealias LoginModel = HomeViewModel
