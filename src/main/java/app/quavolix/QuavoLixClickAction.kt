/*
 * A click handler that ignores the View and calls onPromotionsClick on the holder's contract.
 */
package app.quavolix

internal class QuavoLixClickAction(private val owner: QuavoLixViewHolder) : Function1<android.view.View, kotlin.Unit> {
    override fun invoke(p1: android.view.View) {
        this.owner.contract.onPromotionsClick()
    }
}
