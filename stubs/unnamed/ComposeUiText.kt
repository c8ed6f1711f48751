// Stand-in: Kotlin stdlib's substringAfter / substringBefore with their default missingDelimiterValue (the whole
// text), which Java callers cannot leave out; and the vehicle list's search field placeholder and leading icon.
package unnamed

object StringUtils {
    /** substringAfter(delimiter): the whole text when the delimiter is missing. */
    @JvmStatic
    fun substringAfter(text: String, delimiter: Char): String = text.substringAfter(delimiter)

    /** substringBefore(delimiter): the whole text when the delimiter is missing. */
    @JvmStatic
    fun substringBefore(text: String, delimiter: Char): String = text.substringBefore(delimiter)
}

/** The vehicle list's search field: its placeholder and leading icon (FleetScreenKt). */
object SearchFieldContent {
    @JvmField
    val placeholder: Function2<Any?, Any?, Any?> = { composer, _ ->
        (composer as Composer).emit(TextNode("Search plate", 0L, 0L, false))
    }

    @JvmField
    val leadingIcon: Function2<Any?, Any?, Any?> = { composer, _ ->
        IconViews.icon(FleetIcons.search, null, androidx.compose.ui.Modifier, 0L, composer as Composer, 0, 0)
    }
}
