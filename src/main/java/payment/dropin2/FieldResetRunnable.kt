/*
 * Rx Action that, when run, clears the form value stored under the given field name by setting the
 * holder's LiveData for it to null, whichever step it holds.
 */
package payment.dropin2

import io.reactivex.functions.Action

internal class FieldResetRunnable(private val owner: DropinPaymentViewModel,
                                  private val field: String,
                                  private val step: Int
) : Action {
    override fun run() {
        when (step) {
            0 -> owner.holder.getLiveData<Any?>(field).value = null
            else -> owner.holder.getLiveData<Any?>(field).value = null
        }
    }
}
