package unnamed

/**
 * The app's brand colors, as packed Compose colors (the ARGB value in the upper 32 bits, the form the
 * composables take). The login screen sits on a dark-blue vertical gradient with white text; its card
 * is white with dark-blue text and light-blue fields.
 */
object BrandColors {
    /** Dark blue at the top of the login gradient. */
    const val gradientStart = 0xFF0B2447L shl 32

    /** Lighter blue at the bottom of the login gradient. */
    const val gradientEnd = 0xFF19376DL shl 32

    /** Behind the logo. */
    const val logoBackground = 0xFFFFFFFFL shl 32

    /** Text on the white card: field labels and typed text. */
    const val textPrimary = 0xFF0B2447L shl 32

    /** A text field's background. */
    const val fieldBackground = 0xFFEEF3FBL shl 32

    /** A text field's icons and placeholder. */
    const val fieldAccent = 0xFF1F5AA6L shl 32

    /** A text field's cursor. */
    const val cursor = 0xFF1F5AA6L shl 32

    /** Error messages. */
    const val error = 0xFFC62828L shl 32
}
