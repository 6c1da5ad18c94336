/*
 * Prepares the ingredient chip list once, at construction. It gives the binding's ingredients
 * RecyclerView a flexbox layout manager and the supplied adapter. It also keeps the context's
 * resources for formatting strings.
 */
package app.scanningresult

import android.content.Context
import android.content.res.Resources
import ui.state.DelegateAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import app.zalvero.detail.ScanResultBinding

class IngredientListBinder(
    val binding: ScanResultBinding,
    val adapter: DelegateAdapter,
    context: Context,
) {

    /**
     * The fragment reads these resources to format its counter, success and button texts.
     */
    val resources: Resources = context.resources

    init {
        // Rows of chips, centred on each line and vertically centred within the line.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.setFlexDirection(0)
        layoutManager.setJustifyContent(2)
        layoutManager.setAlignItems(2)
        val recyclerView = binding.ingredients
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }
}
