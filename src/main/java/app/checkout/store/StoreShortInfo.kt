/*
 * Store row with view type 0. wasChecked is mutable and is left out of data-class equality.
 */
package app.checkout.store

data class StoreShortInfo(
    val id: String,
    val name: String,
    val address: String,
    val imageUrl: String?,
    val isLightInfra: Boolean,
    val isBol: Boolean?,
    val isIpba: Boolean?
) : DisplayItem {

    override val viewType: Int = 0

    var wasChecked = false
}
