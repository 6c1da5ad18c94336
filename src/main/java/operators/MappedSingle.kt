package operators

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.functions.Function

/**
 * A Single that emits the source's value passed through the mapper; errors of the source or the
 * mapper reach the observer as errors.
 */
class MappedSingle<T, R>(
    private val source: Single<T>,
    private val mapper: Function<in T, out R>
) : Single<R>() {
    override fun subscribeActual(observer: SingleObserver<in R>) {
        source.map(mapper).subscribe(observer)
    }
}
