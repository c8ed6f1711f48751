package unnamed

/** A support number's tap: opens the dialer on tel:[number]. */
class OpenUriAction(private val uriHandler: UriOpener, private val kind: Int, private val number: String) : () -> Unit {
    override fun invoke() = uriHandler.openUri("tel:$number")
}
