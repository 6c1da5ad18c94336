package app.account2

import java.util.concurrent.Callable

// type 0 reads the account data flag, any other type the saved screen
internal class AccountFlowQuery(
    private val repository: AccountFlowRepository,
    private val type: Int,
) : Callable<Any> {

    /**
     * This returns a Boolean or a String depending on type, and callers cast the result, so their
     * type must match.
     */
    override fun call(): Any {
        return when (type) {
            0 -> repository.preferences.getBoolean(
                "be.dralera.my.account_data_filled_out", false
            )
            else -> repository.preferences
                .getString("be.dralera.my.transition_flow_screen", "")!!
        }
    }
}
