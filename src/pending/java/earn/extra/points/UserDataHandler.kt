/*
 * Reacts to a position paired with user data. Position 3 only sends the e_Deals analytics event.
 * Any other position saves the navigation screen name on the io scheduler and then hands the
 * result, on the main thread, to a CheckoutViewModel built with the user data.
 */
package earn.extra.points

import analytics.events.AnalyticsEvent
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

private class UserDataHandler(private val viewModel: ExtraPointsViewModel) : (Pair<Int, FullUserData>) -> Unit {
    override fun invoke(p1: Pair<Int, FullUserData>) {
        val position = p1.component1()
        val userData = p1.component2()
        // For example, Pair(3, data) dispatches the event and never reads userData, while Pair(0,
        // data) saves the screen.
        if (position == 3) {
            viewModel.analyticsTracker.dispatchAnalyticsEvent(AnalyticsEvent("e_Deals"), null)
        } else {
            // Added to the view model's disposables, so it is disposed together with them;
            // failures go to handleError.
            viewModel.disposables += viewModel.interactor.saveNavigationScreenUseCase
                .execute("Personal offers shop")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    CheckoutViewModel(viewModel, userData),
                    Consumer(viewModel::handleError)
                )
        }
    }
}
