package form.validation

import app.checkout.store.IndexedFunctionAdapter
import orderdetails2.Function1Adapter
import validation.fields.InvalidField

// Runs all validations in order, collects the invalid fields and only continues when there are none
fun List<aw0.l_2<InvalidField>>.validateFlatMap(flatMap: () -> aw0.b_2): aw0.b_2 {
    // A non-empty list of invalid fields fails the chain. The flatMap supplier runs only when
    // every field is valid.
    return pw0.k_2(
        lw0.a1_2(mw0.c_2(this)),
        IndexedFunctionAdapter(10, ClientValidationResultMapper(flatMap)),
    )
}

/**
 * Same rule as validateFlatMap for the other result type: fallback runs only when no field is
 * invalid.
 */
fun List<aw0.l_2<InvalidField>>.validateAll(fallback: () -> aw0.x_2<Any>): aw0.x_2<Any> {
    return pw0.j_2(
        lw0.a1_2(mw0.c_2(this)),
        Function1Adapter(17, ClientValidationErrorMapper(fallback)),
    )
}
