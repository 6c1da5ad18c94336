package listeners

import callbacks.ProductItemCallback
import be.dralera.my.R
import purchase.HostRowDelegate
import purchase.PurchaseHost

/**
 * A cart row whose clicks go to a listener. The constructor picks the row: the host alone gives the
 * time slot banner, host with an Int the expandable section title, the product callback the missing
 * product row, and host with any other value the expandable section content. The extra values are
 * not read.
 */
class ListenerDelegate private constructor(rowType: Int, layoutRes: Int, host: Any?) :
    HostRowDelegate(rowType, layoutRes, host) {

    constructor(host: PurchaseHost) : this(SLOT_BANNER, R.layout.item_cart_banner, host)

    constructor(host: PurchaseHost, variant: Int) :
        this(SECTION_TITLE, R.layout.item_cart_expandable_section_title, host)

    constructor(callback: ProductItemCallback) : this(MISSING_PRODUCT, R.layout.item_cart_missing_product, callback)

    constructor(host: PurchaseHost, extra: Any?) :
        this(SECTION_CONTENT, R.layout.item_cart_expandable_section_content, host)

    companion object {
        // SlotSelectionBanner's row type when it offers a slot choice
        const val SLOT_BANNER = 1113
        const val SECTION_TITLE = 1115
        const val SECTION_CONTENT = 1116
        // UnavailableProduct's row type
        const val MISSING_PRODUCT = 397
    }
}
