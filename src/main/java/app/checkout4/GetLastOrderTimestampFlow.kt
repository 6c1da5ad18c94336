/*
 * Checks a stored last-order timestamp before passing it on. A value of 0 is emitted as is, and
 * any other value is resolved against the route and the last order version.
 */
package app.checkout4

import rx.mergeWithSingle
import io.reactivex.Single

class GetLastOrderTimestampFlow(private val useCase: GetLastOrderTimestampUseCase) :
    (Long) -> Single<Long> {
    override fun invoke(lastOrderTimestamp: Long): Single<Long> =
        if (lastOrderTimestamp != 0L)
            useCase.buildConfigRepository.getRoute()
                .mergeWithSingle(useCase.paymentRepository.getLastOrderVersion() as Single<Number>)

                .flatMap(ResolveLastOrderTimestamp(useCase, lastOrderTimestamp))
        else Single.just(lastOrderTimestamp)
}
