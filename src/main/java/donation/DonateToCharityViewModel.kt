/*
 * Turns the donation presenter's three Rx streams into LiveData for the bottom sheet and forwards
 * CharityDonationActions to that presenter by delegation. Each subscription is added to
 * disposables. An error only logs the class's simple name, and after that the stream delivers
 * nothing more.
 */
package donation

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.charity2.CharityDetailsDonationSection
import app.charity.donation.CharityDonationActions
import app.charity.donation.CharityDonationPresenter
import javax.inject.Inject
import app.data2.SingleLiveEvent
import app.module.LogSink
import utils.simpleClassName

class DonateToCharityViewModel @Inject constructor(
    logger: LogSink,
    charityOfferDonationManager: CharityDonationPresenter
) : BaseViewModel(logger), CharityDonationActions by charityOfferDonationManager {

    /**
     * Exposes the presenter so the fragment can reach its mapper and set donationOfferState.
     */
    val donationManager = charityOfferDonationManager

    /**
     * Written both by the fragment's initial seed and by the presenter's stateSubject; the latest write wins.
     */
    val _donationStateLiveData = MutableLiveData<CharityDetailsDonationSection?>()
    val donationStateSource = _donationStateLiveData

    private val _messageLiveData = MutableLiveData<String>()
    val messageSource = _messageLiveData

    private val _dismissEvent = SingleLiveEvent<Unit>()
    val dismissEventSource = _dismissEvent

    init {
        charityOfferDonationManager.stateSubject.subscribe(
            _donationStateLiveData::setValue,
            { log.e(simpleClassName) }
        ).also { disposables.add(it) }

        charityOfferDonationManager.messageSubject
            .subscribe(
                {
                    _messageLiveData.value = it
                    // Each message also raises the dismiss event, so a successful donation both
                    // notifies the parent and closes the sheet.
                    _dismissEvent.value = Unit
                },
                { log.e(simpleClassName) }
            ).also { disposables.add(it) }
        charityOfferDonationManager.dismissSubject.subscribe(
            _dismissEvent::setValue,
            { log.e(simpleClassName) }
        ).also { disposables.add(it) }
    }
}
