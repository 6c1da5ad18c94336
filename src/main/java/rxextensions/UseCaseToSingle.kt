package rxextensions

import app.checkout2.UseCase
import io.reactivex.Single

/**
 * Runs a use case that answers with a Single and needs no parameter (its parameter is nullable and
 * null is passed), e.g. reading a feature toggle without naming one.
 */
fun <T> UseCase<Single<T>, Nothing?>.toSingle(): Single<T> = execute(null)
