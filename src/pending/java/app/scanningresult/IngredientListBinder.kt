package app.scanningresult

import android.content.Context
import android.content.res.Resources
import ui.state.DelegateAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import app.zalvero.detail.ScanResultBinding

/**
 * Attaches a flexbox layout manager and the given adapter to binding.ingredients. It keeps
 * resources so the fragment can format strings.
 */
class IngredientListBinder(
    val binding: ScanResultBinding,
    val adapter: DelegateAdapter,
    context: Context,
) {

    val resources: Resources = context.resources

    init {
        // Flexbox settings, called through the library's shrunk members
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.f1(0)
        // v0() runs only when r actually changes value.
        if (layoutManager.r != 2) {
            layoutManager.r = 2
            layoutManager.v0()
        }
        layoutManager.e1(2)
        val recyclerView = binding.ingredients
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }
}
