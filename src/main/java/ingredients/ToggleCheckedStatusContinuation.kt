// SuspendLambda and DebugMetadata are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ingredients

import app.recipes.model2.ProductIngredient
import app.listrows.ProductItemRowModel
import listitem.ListItem2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(
    c = "be.dralera.synomex.recipes.feature.intermediate.interactor.IngredientsProductInteractor\$toggleCheckedStatus\$2",
    f = "IngredientsProductInteractor.kt",
    l = [],
    m = "invokeSuspend"
)
/**
 * A suspend lambda of arity two that replaces one product row in a mutable list with a copy whose
 * checked flag is flipped. Its body never suspends, so invoking it returns the list itself, never
 * a suspension marker.
 */
internal class ToggleCheckedStatusContinuation(
    val interactor: IngredientsProductInteractor,
    val product: ProductItemRowModel,
    val ingredients: MutableList<ListItem2>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<MutableList<ListItem2>>, Any?> {

    /**
     * The scope value is ignored; the copy is bound to the new completion and shares the same
     * interactor, row and list.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ToggleCheckedStatusContinuation(
            interactor,
            product,
            ingredients,
            completion as Continuation<Any?>
        )
    }

    /**
     * Creates a bound copy and runs its body at once with a Unit success result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<MutableList<ListItem2>>): Any? =
        (create(
            scope,
            completion
        ) as ToggleCheckedStatusContinuation).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure passed in as the result before any work is done.
        result.getOrThrow()
        val ingredient = product.ingredient

        // The flag is inverted, so a checked row becomes unchecked and an unchecked row becomes
        // checked.
        val check = !ingredient.checked

        val org = ingredient.quantity
        val product1 = ingredient.product
        val already = ingredient.alreadyInKitchen
        val hasl = ingredient.hasLittleLion
        val eco = ingredient.hasEco

        // Same ingredient with its checked flag flipped
        val intermediateProduct = ProductIngredient(
            product = product1,
            quantity = org,
            nativePrice = ingredient.nativePrice,
            checked = check,
            alreadyInKitchen = already,
            hasLittleLion = hasl,
            hasEco = eco
        )

        // Swaps every element equal to the original row, not only the first. If no element equals
        // it, the list is left as it was.
        java.util.Collections.replaceAll(
            ingredients,
            product,
            ProductItemRowModel(intermediateProduct)
        )

        // The returned list is the mutable copy the caller passed in, changed in place.
        return ingredients
    }
}
