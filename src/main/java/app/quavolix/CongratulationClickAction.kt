/*
 * A click handler that ignores the View and calls onClose on the holder's CloseListener.
 */
package app.quavolix

internal class CongratulationClickAction(private val owner: CongratulationViewHolder) : Function1<android.view.View, kotlin.Unit> {
    override fun invoke(p1: android.view.View) {
        this.owner.contract.onClose()
    }
}
