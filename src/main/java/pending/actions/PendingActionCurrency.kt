/*
 * Currency enum carrying the string sent to the backend; USD is its only constant and maps to
 * "USD".
 */
package pending.actions

enum class PendingActionCurrency(private val backendValue: String) {
    USD("USD");

    fun getBackendValue(): String {
        return backendValue
    }
}
