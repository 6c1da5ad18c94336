/*
 * Injectable concrete subclass of SmsVerificationViewModel that adds no behaviour of its own. It
 * takes the same nine dependencies and hands them to the base constructor in the same order. The
 * verification fragment requests this exact class from ViewModelProvider.
 */
package app.smsverification

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.feature.sms.SmsVerificationNavigator
import app.module.LogSink
import app.platform.StringProvider
import app.sms.validation.SmsVerificationCodeForm
import app.sms.verification.SmsVerificationController
import be.dralera.core.errors.UnifiedErrorHandler
import datetime.DateParser
import javax.inject.Inject

class SmsVerificationViewModel2 @Inject constructor(
    formErrorHandler: UnifiedErrorHandler,
    interactor: SmsVerificationController,
    stringRepository: StringProvider,
    smsVerificationFeatureNavigator: SmsVerificationNavigator,
    holder: SmsVerificationCodeForm,
    validator: SmsVerificationCodeValidator,
    log: LogSink,
    timeParser: DateParser,
    analyticsTracker: AsyncAction<TrackingKeyProvider>
) : SmsVerificationViewModel(
    formErrorHandler,
    interactor,
    stringRepository,
    smsVerificationFeatureNavigator,
    holder,
    validator,
    log,
    timeParser,
    analyticsTracker
)
