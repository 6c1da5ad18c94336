/*
 * Declares one method per section page, so callers open pages without handling screen or router
 * types.
 */
package app.navigation4

interface SectionNavigation {

    fun openStartPage()

    fun openSearchPage()

    fun openLastMonthsPage()

    fun openResultPage()

    fun openFlaggedPage(flagged: Boolean)

    fun openInfoPage()

    fun openFilterPage()

    fun openMorePage()

    fun openPromoPage()
}
