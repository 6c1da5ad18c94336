/*
 * Keeps the timestamp only when both numbers match as integers. For example, 3 and 4 clear the
 * last order and emit 0, while 4 and 4 emit the timestamp.
 */
package app.checkout4

import io.reactivex.Single

class ResolveLastOrderTimestamp(
    private val useCase: GetLastOrderTimestampUseCase,
    private val timestamp: Long
) : (Pair<Number, Number>) -> Single<Long> {
    // A changed version resets the stored last order
    override fun invoke(it: Pair<Number, Number>) =
        if (it.first.toInt() != it.second.toInt())
            useCase.paymentRepository.clearLastOrder().andThen(Single.just(0L))
        else Single.just(timestamp)
}
