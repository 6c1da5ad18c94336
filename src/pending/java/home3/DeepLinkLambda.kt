/*
 * Handles promo deep-link events for HomeFragment. If the host intent carries the language-change
 * flag, the flag is removed and the event is not read. Otherwise the event content is resolved
 * through the shared view model's interactor on the io scheduler. The result goes to
 * ResultItemHandler on the main thread, and errors go to ErrorReporter.
 */
package home3

import app.data2.Event2
import app.functions.Function1
import app.navigation16.DeepLinkErrorFallback
import deeplink.PromoItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

class DeepLinkLambda(private val homeFragment: HomeFragment) : Function1<Event2<PromoItem>, Unit> {
    override fun invoke(event: Event2<PromoItem>) {
        val languageChange =
            homeFragment.activity?.intent?.getBooleanExtra("be.dralera.my.home.activity.change.language.action", false)

        if (languageChange == true) {
            homeFragment.activity?.intent?.removeExtra("be.dralera.my.home.activity.change.language.action")
        } else if (languageChange == false || languageChange == null) {
            event.getContentIfNotHandled()?.let { promoItem ->
                val viewModel = homeFragment.sharedViewModel
                val deepLinkData = promoItem.getDeepLinkData()

                val single = viewModel.interactor.resolveDeepLink(deepLinkData)
                    .onErrorReturn(DeepLinkErrorFallback())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                val disposable = single.subscribe(
                    Consumer(ResultItemHandler(viewModel, deepLinkData, promoItem)),
                    Consumer(ErrorReporter(viewModel, deepLinkData))
                )
                // The view model's disposables take ownership of the subscription.
                viewModel.disposables.add(disposable)
            }
        }
    }
}
