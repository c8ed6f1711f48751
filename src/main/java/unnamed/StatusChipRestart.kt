package unnamed

/** Composes StatusChip again, as its restart scope would. */
class StatusChipRestart(private val isActive: Boolean, private val label: String, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = StatusChip(label, isActive, composer, changed or 1)
}
