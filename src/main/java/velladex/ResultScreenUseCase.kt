package velladex

import app.checkout2.UseCase
import app.resultscreen.ResultScreenUiData
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ResultScreenUseCase @Inject constructor(
    val mapper: ResultScreenMapper
) : UseCase<Observable<ResultScreenUiData>, ResultScreenUseCase.Params> {

    /**
     * Emits countDownTimeSeconds values: with 15, ticks 0 to 14 map to 15 down to 1, so 0 is never
     * shown. A countdown of 0 completes at once without emitting.
     */
    override fun execute(params: Params) =
        // one tick per second, limited to the countdown length
        Observable.interval(0L, 1L, TimeUnit.SECONDS).take(params.countDownTimeSeconds)
            .map { params.countDownTimeSeconds - it } // count down
            .map { mapper.map(params.result to it.toInt()) } // current countdown time as UI data

    data class Params(
        val result: String,
        val countDownTimeSeconds: Long = COUNT_DOWN_TIME_SECONDS
    )

    companion object {

        private const val COUNT_DOWN_TIME_SECONDS = 15L
    }
}
