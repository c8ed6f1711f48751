package unnamed

/** Composes ContactSection again, as its restart scope would. */
class ContactSectionRestart(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ContactSection(changed or 1, composer)
}
