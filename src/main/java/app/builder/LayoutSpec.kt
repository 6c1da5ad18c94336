/*
 * The one-argument form always passes 6 to the superclass and adds three delegates when count is
 * 6, otherwise one; the two-argument form just forwards count.
 */
package app.builder

import app.adapter.ItemViewHolderFactory
import app.adapter.SectionViewHolderFactory
import app.catalog.CatalogActivity

class LayoutSpec : CatalogActivity {
    constructor(count: Int) : super(6) {
        if (count == 6) {
            addDelegate(SectionViewHolderFactory(28))
            addDelegate(ItemViewHolderFactory(0, 0))
            addDelegate(SectionViewHolderFactory(0, 0))}
        else addDelegate(SectionViewHolderFactory(2, 0))

        }

    constructor(count: Int, ignored: Int) : super(count)
}
