/*
 * Loads two loyalty feature flags from configuration once, when the view model is constructed, and
 * exposes them as LiveData for the layout. The lookup runs on the io scheduler and results arrive
 * on the main thread. Loading is shown on subscribe and hidden once the lookup succeeds or fails.
 * The subscription is added to the inherited disposables.
 */
package app.loyalty6

import androidx.lifecycle.MutableLiveData
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.analytics.events7.TrackedEventPreset
import app.loyalty.navigation.LoyaltyNavigator
import app.misc.isTrue
import app.module.LogSink
import navigation.strategy.NavigationStrategy
import app.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LoyaltyViewModel @Inject constructor(interactor: LoyaltyRulesInteractor,
                                           private val analyticsTracker: AsyncAction<TrackingKeyProvider>,
                                           log: LogSink,
                                           val loyaltyNavigator: LoyaltyNavigator
): BaseViewModel(log)
{

	val digitalCardEnabled: MutableLiveData<Boolean> = MutableLiveData()
	val physicalCardEnabled: MutableLiveData<Boolean> = MutableLiveData()

	var navigationStrategy:
		NavigationStrategy? = null
	/**
	 * Written by LoyaltyStartFragment only when a navigation strategy was passed in its arguments.
	 */
	var isNavigationFromBottomMenu = false

	init {
		val keys = listOf("feature.loyalty.digital.card", "feature.loyalty.physical.card")
		val response: Single<Map<String, String>> = interactor.getRulesUseCase.getConfigurations(keys)
		// doOnEvent fires on both success and error, so the loading indicator is hidden either
		// way; errors go to handleError and the tracking event is sent only on success.
		val disposable = response.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe({ showLoading() })
			.doOnEvent({ _, _ -> hideLoading() })
			.doOnSuccess({ analyticsTracker.execute(TrackedEventPreset(13, 0), null) })
			.subscribe({ confValues: Map<String, String> ->
				run { val value = confValues.get("feature.loyalty.physical.card")
					// A missing key or any value other than "true", ignoring case, yields false;
					// for example "TRUE" gives true and "yes" gives false.
					physicalCardEnabled.setValue(isTrue(value?.toBoolean()))
				}
				run { val value = confValues.get("feature.loyalty.digital.card")
					digitalCardEnabled.setValue(isTrue(value?.toBoolean()))
				}
			}, this::handleError)
		disposables.add(disposable)
	}
}
