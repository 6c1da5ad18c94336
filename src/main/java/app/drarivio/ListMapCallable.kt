/*
 * Maps a list in one of two ways, chosen by kind. Kind 0 turns cart products into product
 * parameters, and any other kind extracts card types from payment method data. The result is
 * always a new list.
 */
package app.drarivio

import app.cart.gift.CartProduct2
import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeData
import java.util.concurrent.Callable

class ListMapCallable(
    private final val items: List<*>,
    private final val kind: Int
) : Callable<Any?> {
    override fun call(): Any? {
        when(kind) {
            0 -> {
                // Items that are not CartProduct2 are dropped silently. Example: [productA, "x",
                // productB] yields two parameters.
                val iterable: List<CartProduct2> = items.filterIsInstance<CartProduct2>()
                val destination: MutableCollection<app.drarivio.TrackedProductsUseCase.ProductParam> =
                    ArrayList<app.drarivio.TrackedProductsUseCase.ProductParam>(iterable.size)
                for(item in iterable) {
                    // Each product counts as a quantity change of exactly one.
                    destination.add(app.drarivio.TrackedProductsUseCase.ProductParam(product = item, quantityDelta = 1))
                }
                return destination as List<app.drarivio.TrackedProductsUseCase.ProductParam>
            }
            else -> {
                val transform: Iterable<PaymentMethodTypeData?> = (items as Iterable<PaymentMethodTypeData?>)
                // The size is only the initial capacity; because items is a List, the fallback of
                // 10 does not apply here.
                val collectionSizeOrDefault: Int = if (transform is Collection<*>) transform.size else 10
                val destination: MutableCollection<String?> = ArrayList<String?>(collectionSizeOrDefault)
                for(item in transform) {
                    // A null element throws NullPointerException, while a null cardType is kept as
                    // a null entry.
                    val cardType: String? = item!!.cardType
                    destination.add(cardType)
                }
                return destination as List<String?>
            }
        }
    }
}
