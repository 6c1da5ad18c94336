/*
 * Decides whether the cross-sell carousel must reload for a new list of checkout rows, keeping
 * previousProducts and crossSellCart on the view model as shared state. When the rows match the
 * last ones, it returns them with the cached carousel appended as a single emission. Otherwise it
 * records the rows, emits them with any cached carousel, then emits the list built by
 * CrossSellUpdateFunction from the user cart.
 */
package app.checkout3

import listitem.ListItem2
import app.cart.gift.CartProduct

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single

class CrossSellCarouselFunction(private val viewModel: BaseCheckoutViewModel) : Function1<List<ListItem2>, Flowable<List<ListItem2>>> {

    override fun invoke(models: List<ListItem2>): Flowable<List<ListItem2>> {
        // A change in row count alone forces a reload, and the new rows become the reference for
        // the next call.
        if (models.size != viewModel.previousProducts.size) {
            viewModel.previousProducts = models
        } else {
            val preCartProducts = viewModel.previousProducts.filterIsInstance<CartProduct>()
            val currCartProducts = models.filterIsInstance<CartProduct>()

            val currCodes = currCartProducts.map { it.mainData.code }.toSet()
            val prevCodes = preCartProducts.map { it.mainData.code }.toSet()

            // Codes are compared as sets, so order and repeated codes are ignored: previous A,B
            // and current B,A of equal size reuse the cache. Rows that are not CartProduct only
            // count through the size check.
            if (currCodes == prevCodes) {
                val itemList = ArrayList<ListItem2>()
                itemList.addAll(models)
                //Show the cached carousel instead of loading it again
                viewModel.crossSellCart?.let {
                    itemList.add(it)
                }
                return Single.just<List<ListItem2>>(itemList).toFlowable()
            }
            // The count matches but the codes differ, so the rows are recorded and the carousel
            // reloads below.
            viewModel.previousProducts = models
        }

        // The first emission still includes the carousel cached so far, if there is one.
        val itemList1 = ArrayList<ListItem2>()
        itemList1.addAll(models)
        viewModel.crossSellCart?.let {
            itemList1.add(it)
        }
        val baseModel = Single.just<List<ListItem2>>(itemList1).toObservable()
        //Emit the current list first, then the list rebuilt from the checkout defaults
        return baseModel.concatWith(viewModel.userCartHelper.getUserCart()
            .flatMap(CrossSellUpdateFunction(viewModel, models)).toObservable()
        ).toFlowable(BackpressureStrategy.BUFFER)
    }
}
