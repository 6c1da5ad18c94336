/*
 * Passes the adapter's onSectionSelected callback to each bound image-text row as its click
 * handler.
 */
package checkout2

import app.ui.binding2.ImageTextRowBinding

internal class SectionBinder(
    val adapter: OrderSummaryAdapter
) : Function1<ImageTextRowBinding, Unit> {
    override fun invoke(it: ImageTextRowBinding) {
        it.setClickHandler(adapter.onSectionSelected)
    }
}
