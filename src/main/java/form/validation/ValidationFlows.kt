package form.validation

import app.checkout.store.IndexedFunctionAdapter
import validation.fields.InvalidField

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

// Runs all validations in order, collects the invalid fields and only continues when there are none
fun List<Maybe<InvalidField>>.validateFlatMap(flatMap: () -> Completable): Completable {
    // A non-empty list of invalid fields fails the chain. The flatMap supplier runs only when
    // every field is valid.
    return Maybe.concatArray(*toTypedArray()).toList().flatMapCompletable(
        IndexedFunctionAdapter(10, ClientValidationResultMapper(flatMap)),
    )
}

/**
 * Same rule as validateFlatMap for the other result type: fallback runs only when no field is
 * invalid.
 */
fun List<Maybe<InvalidField>>.validateAll(fallback: () -> Single<Any>): Single<Any> {
    return Maybe.concatArray(*toTypedArray()).toList().flatMap(
        IndexedFunctionAdapter(17, ClientValidationErrorMapper(fallback)),
    )
}
