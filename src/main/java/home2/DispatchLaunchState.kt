/*
 * Pairs the launch flag fixed at construction with the dispatch-type flag in a TimeslotState; a
 * null launch flag throws NullPointerException on invoke.
 */
package home2

class DispatchLaunchState(private val needLaunch: Boolean?): (Boolean) -> HomeViewModel.TimeslotState {

    override fun invoke(isDispatchTypeEmpty: Boolean): HomeViewModel.TimeslotState {
        val userCart: DispatchLaunchState = this
        return HomeViewModel.TimeslotState(userCart.needLaunch!!, isDispatchTypeEmpty)

    }
}
