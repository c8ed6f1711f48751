// Stand-in: Kotlin stdlib's string and collection helpers (trim, isBlank, substringBefore, endsWith,
// equals(ignoreCase), listOf, buildList, joinToString) under the made-up names the minified code uses,
// handing on to the stdlib.
package unnamed

object StringUtils {
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /** substringBefore(delimiter): the whole text when the delimiter is missing. */
    @JvmStatic
    fun beforeChar(text: String, delimiter: Char): String = text.substringBefore(delimiter)

    @JvmStatic
    fun endsWithText(text: CharSequence, suffix: String): Boolean = text.endsWith(suffix)
}

object TextCompare {
    @JvmStatic
    fun equalsIgnoreCase(first: String?, second: String?): Boolean = first.equals(second, ignoreCase = true)
}

object ListsKt {
    @JvmStatic
    fun <T> listOfItems(items: Array<out T>): List<T> = listOf(*items)

    /** The end of buildList { }: the filled list, read-only. */
    @JvmStatic
    fun <T> buildFrom(items: MutableList<T>): List<T> = items.toList()
}

object JoinUtils {
    /** joinToString(separator, prefix, postfix, limit = -1, truncated = "...", transform); null takes the default. */
    @JvmStatic
    fun joinItems(
        items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?, defaults: Int
    ): String = items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
}
