/*
 * Hides the progress bar in the given LoyaltyCardViewHolder's binding.
 */
package app.loyalty8

import android.view.View

class HideCarouselViewAction(private val holder: LoyaltyCardViewHolder) : () -> Unit {
    override fun invoke() {
        holder.binding.progressBar.visibility = View.GONE
    }
}
