/*
 * Writes account flow state. Type 0 marks the account data as filled out. Any other type puts all
 * four flow keys back to their start values, with the saved screen set to welcome_screen.
 */
package app.account2

import io.reactivex.functions.Action

internal class AccountFlowRunnable(
    private val repository: AccountFlowRepository,
    private val type: Int,
) : Action {

    override fun run() {
        when (type) {
            0 -> repository.preferences.setBoolean(
                "be.dralera.my.account_data_filled_out", true
            )
            else -> repository.preferences.apply {
                setBoolean("be.dralera.my.transition_flow_skipped", false)
                setBoolean("be.dralera.my.transition_flow_finished", false)
                setString("be.dralera.my.transition_flow_screen", "welcome_screen")
                setBoolean("be.dralera.my.account_data_filled_out", false)
            }
        }
    }
}
