/*
 * Posts the incoming list to items only when MiscUtils.isTrueOrNull accepts the current value's
 * isEmpty result, which is null while items holds no list.
 */
package app.cart.ui

import app.misc.MiscUtils
import listitem.ListItem2

class ProductListUpdateLambda(val viewModel: CartProductViewModel) : Function1<List<ListItem2>?, Unit> {
    override fun invoke(p1: List<ListItem2>?) {
        if (MiscUtils.isTrueOrNull(viewModel.items.value?.isEmpty())) {
            viewModel.items.postValue(p1)
        }
    }
}
