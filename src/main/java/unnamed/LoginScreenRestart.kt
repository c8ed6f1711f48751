package unnamed

/** Composes LoginScreen again, as its restart scope would. */
class LoginScreenRestart(private val model: LoginModel, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = LoginScreen(model, composer, changed or 1)
}
