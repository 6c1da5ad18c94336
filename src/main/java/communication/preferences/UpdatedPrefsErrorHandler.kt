/*
 * Hides loading once an update ends, whether it succeeded or failed; both arguments are ignored.
 */
package communication.preferences

import be.dralera.data.comm.pref.data.model.response.UpdatedJalreNoResponse

class UpdatedPrefsErrorHandler(val viewModel: SelroRelViewModel) : (UpdatedJalreNoResponse?, Throwable?) -> Unit {
    override fun invoke(response: UpdatedJalreNoResponse?, throwable: Throwable?) {
        viewModel.hideLoading()
    }
}
