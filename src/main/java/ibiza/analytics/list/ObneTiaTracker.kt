package ibiza.analytics.list

import app.feature.sms.SmsVerificationIntentFactory
import app.navigation16.LinkNavigation
import be.dralera.core.data.analytics.ObneTiaData
import obnetia.ListTransferFragmentFactory
import pelmeto.WebNavigator
import javax.inject.Inject

/**
 * The personal info screen's navigation through the app router: the SMS verification of the phone
 * number being saved, and the screen that follows a saved profile.
 */
class ObneTiaTracker @Inject constructor(private val router: WebNavigator) : ObneTiaEvents {

    // The number is verified because the profile is about to save it, so phoneForSaving is true;
    // the SMS screen hands its result (request 2035, as SmsVerificationPresenter starts it) back to
    // the personal info screen.
    override fun trackPhoneCall(destination: String, onError: (() -> Unit)?) {
        runCatching { router.showItemAt(SmsVerificationIntentFactory(destination, true, null, null, false), 2035) }
            .onFailure { onError?.invoke() }
    }

    // Without a target the step closes: the Back command (NoOpSource) pops it, or finishes the
    // activity when it is the only screen (navigateBack's ResetScreen is a tab's back press).
    override fun trackListView(target: LinkNavigation?, analyticsData: ObneTiaData?) {
        if (target == null) router.popToRoot() else trackListAction(target, analyticsData)
    }

    override fun trackListAction(target: LinkNavigation?, analyticsData: ObneTiaData?) {
        router.openItemMaybeModal(ListTransferFragmentFactory(target, analyticsData), true)
    }
}
