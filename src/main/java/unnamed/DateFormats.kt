package unnamed

/**
 * The date-time patterns the server's dates come in, most specific first: the first pattern that
 * parses wins, so a looser one placed earlier would cut the seconds off. Dates are parsed as
 * LocalDateTime, so a pattern must give a time of day to match.
 */
object DateFormats {
    @JvmField
    val patterns: List<String> = listOf(
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd HH:mm",
        "yyyy-MM-dd"
    )
}
