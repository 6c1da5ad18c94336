/*
 * Routes a Throwable from an Rx error callback to the view model's handleError.
 */
package app.account.menu

class ErrorHandlerBinding3(val viewModel: AccountMenuViewModel): Function1<Throwable,Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.handleError(p1)
    }

}
