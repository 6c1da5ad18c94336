/*
 * Hides loading when the request fails, before ErrorFunction's handleError runs.
 */
package tallerio

class LoadErrorHandler(val viewModel: TallerioViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.hideLoading()
    }
}
