/*
 * Takes a pair whose second element is a Loyalty. It starts a background refresh of account
 * details and then returns a Single that saves the loyalty and re-emits the original pair once the
 * save completes. The refresh and the save run independently, so the returned Single does not wait
 * for the account load.
 */
package loyalty.link2

import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Lambda

class LoyaltyLinkFlow(viewModel: LoyaltyLinkViewModel) :
    Lambda<Any?>(1),
    Function1<Any?, Any?> {

    val viewModel = viewModel

    override fun invoke(p1: Any?): Any? {
        val pair = p1 as Pair<Any?, Any?>

        // Account details are refreshed in the background; the loyalty save then emits the input pair.
        val single = this.viewModel.interactor
            .getAccountDetailsUseCase
            .loadUserInfo(0)
            .map(ResultWrapMapper)
            .onErrorResumeNext(ErrorFallbackMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                ErrorHandlerRef(this.viewModel)
            )

        // The subscription is kept in the view model's disposables so it can be disposed together
        // with the others.
        this.viewModel.disposables.add(single)

        // A second element that is not a Loyalty throws ClassCastException, after the refresh has
        // already started.
        val loyalty = pair.second as Loyalty

        return this.viewModel.interactor.saveLoyaltyUseCase
            .execute(loyalty)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toSingle { pair }
    }
}
