/*
 * Wraps a ProductSearchUseCase as a function value: invoking it runs execute with the given Params
 * and returns the result untyped as Any.
 */
package productlisting

import productlisting.ProductSearchUseCase as LoadProductsUseCase

/**
 * Function reference to [LoadProductsUseCase.execute].
 */
internal class LoadProductsFunction(private val receiver: LoadProductsUseCase) : (LoadProductsUseCase.Params) -> Any {
    override fun invoke(params: LoadProductsUseCase.Params): Any {
        return receiver.execute(params)
    }
}
