/*
 * Hides the view model's loading state whether or not the second argument carries an error.
 */
package app.account.menu

class ViewModelCompletionHandler(val viewModel: AccountMenuViewModel): Function2<Any?,Any?,Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val throwable = p2 as Throwable?
        viewModel.hideLoading()
    }

}
