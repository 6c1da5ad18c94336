/*
 * Extends the shared SMS verification view model, passing every injected dependency straight to
 * it. It adds a navigator alias for the screen and a resend that tracks an analytics event before
 * sending the SMS again to the phone number held in the verification data.
 */
package smsverification

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import be.dralera.core.errors.UnifiedErrorHandler
import datetime.DateParser
import app.sms.validation.SmsVerificationCodeForm
import app.sms.verification.SmsVerificationController
import javax.inject.Inject
import app.module.LogSink
import app.feature.sms.SmsVerificationNavigator
import app.platform.StringProvider
import app.analytics.events7.TrackedEventPreset
import app.smsverification.SmsVerificationViewModel as BaseSmsVerificationViewModel
import app.smsverification.SmsVerificationCodeValidator

class SmsVerificationViewModel @Inject constructor(
    formErrorHandler: UnifiedErrorHandler,
    interactor: SmsVerificationController,
    stringRepository: StringProvider,
    smsVerificationFeatureNavigator: SmsVerificationNavigator,
    holder: SmsVerificationCodeForm,
    validator: SmsVerificationCodeValidator,
    log: LogSink,
    timeParser: DateParser,
    analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseSmsVerificationViewModel(
    formErrorHandler,
    interactor,
    stringRepository,
    smsVerificationFeatureNavigator,
    holder,
    validator,
    log,
    timeParser,
    analyticsTracker
) {

    /** The flow's navigator, under the name the screen uses. */
    val navigator: SmsVerificationNavigator get() = smsVerificationFeatureNavigator

    /**
     * Resends the verification code to the customer's mobile phone.
     */
    fun resendVerificationCode() {
        // Tracked before the send is attempted, so it is recorded even when nothing is sent.
        analyticsTracker.execute(TrackedEventPreset(28, 0), null)
        // Without verification data or a phone number nothing is sent, and nothing signals that to
        // the caller.
        verificationData?.phoneNumber?.let { sendVerificationSms(it, true) }
    }
}
