/*
 * Rx Action that does one of two jobs chosen by j. With 0 it opens screen i for the presenter's
 * campaign id; otherwise it stores i in the repository's storage. In each case o must be the
 * matching type, or the cast throws.
 */
package campaign

import be.dralera.products.repository.ProductRepositoryImpl

import io.reactivex.functions.Action

class DispatchRunnable(
    private val i: Int,
    private val j: Int,
    private val o: Any
) : Action {

    override fun run() {
        when (j) {
            0 -> {
                (o as StampTransferPresenter)
                    .navigator.openScreen(i, o.campaign?.campaign?.id)
            }
            else -> {
                (o as ProductRepositoryImpl)
                    .storage.setInt(i, "be.dralera.my.layout_type")
            }
        }
    }
}
