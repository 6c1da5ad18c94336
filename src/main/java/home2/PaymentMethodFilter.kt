/*
 * True only for an Expired TimerState; every other state gives false.
 */
package home2

object PaymentMethodFilter : (CountdownTimerUseCase.TimerState) -> Boolean {
   override fun invoke(input: CountdownTimerUseCase.TimerState): Boolean{
        return (input is CountdownTimerUseCase.TimerState.Expired)
    }
}
