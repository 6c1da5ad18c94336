/*
 * Callback through which a row reports a tap on its activate button.
 */
package app.offers.flow

interface RelatedProductsContract {

    fun onActivateClick()
}
