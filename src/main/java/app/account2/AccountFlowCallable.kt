package app.account2

import java.util.concurrent.Callable

// type 0 reads the skipped flag, any other type the finished flag
internal class AccountFlowCallable(
    private val repository: AccountFlowRepository,
    private val type: Int,
) : Callable<Boolean> {

    /**
     * Both flags default to false when never stored, so an untouched store reads as neither
     * skipped nor finished.
     */
    override fun call(): Boolean {
        return when (type) {
            0 -> repository.preferences.getBoolean(
                "be.dralera.my.transition_flow_skipped", false
            )
            else -> repository.preferences.getBoolean(
                "be.dralera.my.transition_flow_finished", false
            )
        }
    }
}
