/*
 * Closed set of two pending-action kinds: one identified by scope and account reference IDs, the
 * other carrying a currency, amount and scope. Every field is nullable.
 */
package pending.actions

sealed class PendingAction {

    data class OnFileAction(
        val scopeId: String? = null,
        val accountReferenceId: String? = null
    ) : PendingAction()

    data class OneTimeAction(
        val currency: PendingActionCurrency?,
        val amount: Int?,
        val scopeId: String?
    ) : PendingAction()
}
