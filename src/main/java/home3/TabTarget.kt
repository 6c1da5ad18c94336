package home3

/**
 * A bottom tab to select: tag names the tab ("Profile", "More", "Orders", "Health",
 * "OffersOverview"), position the page inside it, -1 for the tab's first page.
 */
data class TabTarget(val tag: String, val position: Int)
