package unnamed

/** The map-type menu's rows. */
object MapTypeRows {
    /** One row: the type's label, marked when it is the [current] type; a tap chooses [type]. */
    @JvmStatic
    fun mapTypeRow(label: String, type: MapType, current: MapType?, onSelect: Callback, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1079245117)
        val text: (Composer, Int) -> Unit = { c, _ -> NavWidgets.text(c, (if (type == current) "✓ " else "") + label, bold = type == current) }
        NavMenus.item(text, DispatchTask(onSelect, 5, type), composer)
        composer.endRestartGroup()
    }

    /** The engine alarm icon. */
    @JvmStatic
    fun getEngineIcon(): VectorImage = NavIcons.engine
}
