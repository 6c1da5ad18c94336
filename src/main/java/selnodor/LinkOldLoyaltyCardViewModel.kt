package selnodor

import app.household.navigation.HouseholdMessageView
import app.legal.page.LegalPageInteractor
import app.legal.page.PageUrlMapper
import app.loyalty.transfer.LinkCardViewModel
import app.module.LogSink
import app.navigation20.Navigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import loyalty2.LoyaltyLinkingInteractor
import loyaltycard.LoyaltyCardFieldValidationProvider
import loyaltycard.LoyaltyCardFormState

/**
 * Old-card link screen model: the card form comes from LinkCardViewModel; the info and disclaimer
 * links open their web page through the page navigator.
 */
class LinkOldLoyaltyCardViewModel @Inject constructor(
    holder: LoyaltyCardFormState,
    validator: LoyaltyCardFieldValidationProvider,
    navigator: Navigator,
    interactor: LoyaltyLinkingInteractor,
    val pageNavigator: HouseholdMessageView,
    private val legalPageInteractor: LegalPageInteractor,
    log: LogSink
) : LinkCardViewModel(holder, validator, navigator, interactor, log) {

    /**
     * Resolves pageCode (e.g. "LINK-OLD-LOYALTY-INFO") to its page URL and shows that page under
     * the title titleRes; a failed lookup goes to the error handler.
     */
    fun openInfoScreen(titleRes: Int, pageCode: String) {
        legalPageInteractor.loadLegalPageContentUseCase.execute(pageCode)
            .map { PageUrlMapper.instance(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ url -> pageNavigator.showMessage(titleRes, url) }, { handleError(it) })
            .addTo(disposables)
    }
}
