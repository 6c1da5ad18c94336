/*
 * Function object that forwards any throwable to the view model's handleError.
 */
package app.loyalty.request

internal class HandleErrorRefE(private val p: BaseRequestLoyaltyCardViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        p.handleError(throwable)
    }
}
