package landing.recipes.ui

import android.view.View
import app.components.SynoRioImageComponent
import deeplink.DeepLinkData

/**
 * The recipe card's click as a named function: it sends the card's link with its title and name
 * to the holder's item contract, as RecipeCardViewHolder's own click does.
 */
class RecipeCardClickListener(
    private val holder: RecipeCardViewHolder,
    private val model: SynoRioImageComponent
) : (View) -> Unit {

    override fun invoke(view: View) {
        with(model) {
            holder.itemContract.onMessage(DeepLinkData(link = deeplink, title = title, name = name))
        }
    }
}
