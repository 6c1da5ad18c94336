package links

/**
 * What the home screen should do with a link: open it in place, or hand it to the share sheet.
 */
sealed class LinkAction(val link: Link) {
    class Open(link: Link) : LinkAction(link)
    class Share(link: Link) : LinkAction(link)
}
