package contracts

/**
 * Listener of the button bar row of the QuavoLix list.
 */
interface ButtonItemContract {
    // The empty-state button bar (EmptyStateButtonsBinding) offers three targets. A listener
    // that has no such target, like the spend-band screen's, leaves the click without effect.
    fun onOpenProductListingPage() {}

    fun onOpenPublication() {}

    fun onOpenListDetails() {}
}
