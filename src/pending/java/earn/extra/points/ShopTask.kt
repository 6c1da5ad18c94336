/*
 * An Rx Action whose behaviour is fixed by the constructor used. The view model constructor sets
 * kind 0 and position 2, so run navigates to "Shop" whatever userData holds. The presenter
 * constructor sets kind 1. In that mode, run acts only for position 0 and a product available by
 * case: it submits the product code to the case product service on the io scheduler, observes on
 * the main thread, and keeps the subscription in the presenter's disposables.
 */
package earn.extra.points

import be.dralera.feature.user.model.response.FullUserData
import app.cart.gift.CartProduct2
import home.CaseProductSubmittedAction
import home3.HomePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import rxutil.RxCallback

// Serves two call sites; [kind] selects which of the two actions runs.
class ShopTask : Action {
    private val kind: Int
    private val position: Int
    /**
     * target and payload hold mode-specific objects and are cast back in run according to kind, so
     * they must match the constructor that set kind.
     */
    private val target: Any?
    private val payload: Any?

    constructor(position: Int, presenter: HomePresenter, product: CartProduct2) {
        kind = 1
        this.position = position
        target = product
        payload = presenter
    }

    constructor(viewModel: ExtraPointsViewModel, userData: FullUserData?) {
        kind = 0
        target = viewModel
        // Fixed at 2, which makes the navigation check in run pass for every instance of this
        // mode.
        position = 2
        payload = userData
    }

    override fun run() {
        when (kind) {
            0 -> {
                val viewModel = target as ExtraPointsViewModel
                val userData = payload as FullUserData?
                if (position == 2 || userData == null) {
                    viewModel.navigator.navigateTo("Shop")
                }
            }
            else -> {
                val product = target as CartProduct2
                val presenter = payload as HomePresenter
                if (position == 0) {
                    val productInfo = product.productInfo
                    if (productInfo.isAvailableByCase) {
                        val code = productInfo.code
                        val homeViewModel = presenter.homeViewModel
                        // Success goes to CaseProductSubmittedAction and errors go to RxCallback.
                        val observer = homeViewModel.caseProductService.submit(code)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(CaseProductSubmittedAction(presenter), RxCallback(11))
                        // Stored so the subscription can be disposed together with the presenter's
                        // other subscriptions.
                        presenter.disposables.add(observer)
                    }
                }
            }
        }
    }
}
