package app.checkout2

import app.util.IntTransform
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NumbersDelayUseCase @Inject constructor(
    private val numbersRepository: IntTransform
) : UseCase<aw0.b_2, Number> {
    /**
     * params is truncated to Int, and the resulting delay is read as milliseconds.
     */
    override fun execute(params: Number): aw0.b_2 = aw0.b_2.o(numbersRepository.delay(params.toInt()), TimeUnit.MILLISECONDS)
}
