/*
 * Declares the navigation calls for home, a page by URL, going back and search.
 */
package nav.nested

interface NestedNavigation {

    fun openHome()

    fun openPage(url: String)

    fun goBack()

    fun openSearch()
}
