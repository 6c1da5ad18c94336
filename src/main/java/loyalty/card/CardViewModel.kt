/*
 * Holds the state and actions behind the card screen: navigation arguments copied in by the
 * fragment, a loading flag that selects the button title, and dialogs for failed card requests. On
 * creation it marks the transition screen as shown, and only after that succeeds does it mark the
 * card as shown; both subscriptions go into disposables. Errors from its own streams and from the
 * small function classes all reach handleError.
 */
package loyalty.card

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.address.error.AppException.RequestCardException
import app.loyalty5.LoyaltyCardUseCases
import app.module.LogSink
import app.navigation16.LinkNavigation
import app.navigation.actions.NavigationActions
import app.platform.StringProvider
import app.ui.base.BaseViewModel
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.ibiza.personal.info.R
import javax.inject.Inject
import accountnavigation.AnalyticsTracker

import dagger.internal.Preconditions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CardViewModel @Inject constructor(
	log: LogSink,
	val navigation: NavigationActions,
	val personalInfoNavigator: AnalyticsTracker,
	val interactor: LoyaltyCardUseCases,
	val analyticsTracker: AsyncAction<TrackingKeyProvider>,
	val unifiedErrorHandler: UnifiedErrorHandler,
	val stringRepository: StringProvider,
) : BaseViewModel(
	log
) {

	/**
	 * Set by the fragment from its arguments and null when they are absent. It is passed unchanged
	 * to each navigation call.
	 */
	var linkNavigation: LinkNavigation? = null
	var addToListData: ObneTiaData? = null

	/**
	 * Starts false, so the title begins as the "no new card" string until the fragment writes the
	 * configuration flag.
	 */
	val loadingState = MutableLiveData(false)
	/**
	 * Reads the support number synchronously, and checkNotNullFromProvides throws if it is null.
	 */
	val digitalCardAction : () -> Unit = {
		navigation.dialSupport(Preconditions.checkNotNullFromProvides(interactor.getSupportPhoneNumberUseCase.execute(null)))
	}

	val dismissAction : () -> Unit = {
		personalInfoNavigator.trackHomeScreenRegistration()
	}
	val buttonTitle: LiveData<String?> =
		loadingState.map {
			when (it) {
				true -> stringRepository.getString(R.string.ibiza_loyalty_continue_with_digital_card_button_title)
				false -> stringRepository.getString(R.string.ibiza_loyalty_i_do_not_have_a_new_card_button_title)
				null -> null
			}
		}

	init {
		val observer = interactor.markTransitionFlowScreenIsShownUseCase.execute("card_screen")
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{
					// Runs only after the first call succeeds, so a failure there means the card
					// is never marked as shown.
					disposables.add(interactor.markTransitionCardShowed.execute(null).subscribe({}, ViewModelErrorAdapter(this)))
				},
				ViewModelErrorAdapter(this)
			)
		disposables.add(observer)
	}

	/**
	 * A card scanned on the scan screen moves the flow on, with this screen's link and analytics
	 * data, as a linked card does. The scanned number is not kept here.
	 */
	fun addCard(cardId: String) = navigation.navigateWithAnalytics(linkNavigation, addToListData)

	/** The stepper opens the details of the current step with this screen's link and analytics data. */
	fun openCard() = navigation.navigateToDetails(linkNavigation, addToListData)

	/**
	 * Reasons not listed below are ignored without a dialog. For example,
	 * "defaultRetalixException" shows a dialog whose positive button dials support, while
	 * "customerAlreadyNewLoyaltyMember" records the home screen registration instead.
	 */
	override fun handleError(throwable: Throwable) = when (throwable) {
		is RequestCardException -> when (throwable.reason) {
			"customerAlreadyNewLoyaltyMember" ->
				navigation.showDialog(
					R.string.request_loyalty_card_already_exists_title_error,
					R.string.request_loyalty_card_already_exists_message_error,
					R.string.request_loyalty_card_already_exists_button_error,
					R.string.request_loyalty_card_dialog_negative_button_title,
					cancelable = true,
					positiveClick = dismissAction
				)
			"abstractRetalixException",
			"defaultRetalixException" ->
				navigation.showDialog(
					R.string.request_loyalty_card_error_retalix_dialog_title,
					R.string.request_loyalty_card_error_retalix_message,
					R.string.request_loyalty_card_dialog_call_customer_service_title,
					R.string.request_loyalty_card_dialog_negative_button_title,
					cancelable = true,
					positiveClick = digitalCardAction
				)
			"anyLoyaltyCardTypeRequestIsDisabled",
			"physicalLoyaltyCardRequestIsDisabled",
			"priroTroCardRequestIsDisabled" ->
				navigation.showDialog(
					R.string.request_loyalty_card_error_request_card_is_disabled_title,
					R.string.request_loyalty_card_error_request_card_is_disabled_message_generic,
					R.string.request_loyalty_card_dialog_call_customer_service_title,
					R.string.request_loyalty_card_dialog_negative_button_title,
					cancelable = true,
					positiveClick = digitalCardAction
				)
			else -> Unit
		}

		else -> unifiedErrorHandler.onHandle(throwable)
	}
}
