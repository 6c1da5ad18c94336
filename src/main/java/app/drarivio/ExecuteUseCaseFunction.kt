/*
 * Wraps TrackedProductsUseCase.execute as a one-argument function reference. Invoking it casts the
 * argument to a product-parameter list and returns the use case's Single; an argument that is not
 * a List throws ClassCastException.
 */
package app.drarivio

import be.dralera.core.data.analytics.TrackedProduct
import io.reactivex.Single
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ExecuteUseCaseFunction(
    useCase: TrackedProductsUseCase,
) : FunctionReferenceImpl(1, useCase, TrackedProductsUseCase::class.java, "execute", "execute(Ljava/util/List;)Lio/reactivex/Single;", 0),
    Function1<Any?, Any?> {
    override fun invoke(params: Any?): Any? {
        return (receiver as TrackedProductsUseCase).execute(params as List<TrackedProductsUseCase.ProductParam>)
    }
}
