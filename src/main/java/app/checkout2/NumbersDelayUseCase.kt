/*
 * Returns a Completable that completes after a delay in milliseconds, which the IntTransform
 * computes from the number after toInt truncates it.
 */
package app.checkout2

import app.util.IntTransform
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NumbersDelayUseCase @Inject constructor(
    private val numbersRepository: IntTransform
) : UseCase<Completable, Number> {
    override fun execute(params: Number): Completable = Completable.timer(numbersRepository.apply(params.toInt()).toLong(), TimeUnit.MILLISECONDS)
}
