// Stand-in: Kotlin stdlib's string and collection helpers (trim, isBlank, substringBefore, endsWith,
// equals(ignoreCase), listOf, buildList, joinToString) under the made-up names the minified code uses,
// handing on to the stdlib.
package unnamed

object StringUtils {
    @JvmStatic
    fun repeat(count: Int, text: String) = text.repeat(count)

    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    /** substringBefore(delimiter): the whole text when the delimiter is missing. */
    @JvmStatic
    fun beforeChar(text: String, delimiter: Char): String = text.substringBefore(delimiter)

    @JvmStatic
    fun endsWithText(text: CharSequence, suffix: String): Boolean = text.endsWith(suffix)

    // FleetScreenKt's: split(delimiters), substringAfter / substringBefore(char), take(n).

    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)

    @JvmStatic
    fun substringAfter(text: String, delimiter: Char): String = text.substringAfter(delimiter)

    @JvmStatic
    fun substringBefore(text: String, delimiter: Char): String = text.substringBefore(delimiter)

    @JvmStatic
    fun take(count: Int, text: String): String = text.take(count)

    @JvmStatic
    fun contains(text: CharSequence, char: Char): Boolean = text.contains(char)

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}

object TextCompare {
    @JvmStatic
    fun equalsIgnoreCase(first: String?, second: String?): Boolean = first.equals(second, ignoreCase = true)
}

object ListsKt {
    /** CollectionsKt.throwIndexOverflow (MapTypeContent). */
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmStatic
    fun <T> listOfItems(items: Array<out T>): List<T> = listOf(*items)

    @JvmStatic
    fun <T> listOf(items: Array<out T>): List<T> = kotlin.collections.listOf(*items)

    // FleetScreenKt's: collectionSizeOrDefault, throwCountOverflow, the Function-arity check, and the
    // search field's placeholder and leading icon (two app lambdas merged here).

    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default

    /** collectionSizeOrDefault (MapMarkersContent). */
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = collectionSizeOrDefault(items, default)

    @JvmStatic
    fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")

    @JvmStatic
    fun checkArity(arity: Int, function: Any?): Any? = kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity)

    @JvmField
    val searchPlaceholder: Function2<Any?, Any?, Any?> = { composer, _ ->
        (composer as Composer).emit(TextNode("Search plate", 0L, 0L, false))
    }

    @JvmField
    val searchIcon: Function2<Any?, Any?, Any?> = { composer, _ ->
        IconViews.icon(FleetIcons.search, null, androidx.compose.ui.Modifier, 0L, composer as Composer, 0, 0)
    }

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
