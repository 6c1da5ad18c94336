/*
 * Callback that receives one ProductItemRowModel through onResult.
 */
package app.callback3

import app.listrows.ProductItemRowModel

interface ResultListener {
    fun onResult(result: ProductItemRowModel)
}
