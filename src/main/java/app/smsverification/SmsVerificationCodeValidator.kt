/*
 * Validates the SMS verification form by checking only the verification code field, against three
 * rules (optional, maximum length, pattern) looked up by config keys in the SmsVerification scope.
 * Each form field key yields a Maybe of an invalid-field result. These Maybes are merged into one
 * Completable through validateFlatMap, with CompleteSupplier supplying a completed Completable.
 */
package app.smsverification

import app.checkout2.FieldValidator
import app.sms.validation.SmsVerificationCodeForm
import app.sms.validation.SmsVerificationRules
import data.RemoteDataSource
import form.validation.validateFlatMap
import javax.inject.Inject
import validation.fields.InvalidField
import io.reactivex.Completable
import io.reactivex.Maybe

class SmsVerificationCodeValidator @Inject constructor(
    val smsVerificationCodeFactory: SmsVerificationRules
) : RemoteDataSource<SmsVerificationCodeForm> {

    /**
     * Built on the first fetch of the code field, so the rule lookup runs once and the same
     * FieldValidator is reused afterwards.
     */
    val validationRules = lazy {
        val validations = smsVerificationCodeFactory.queryEntries<String?>(
            scope = "SmsVerification",
            configRuleKeys = listOf(
                "validation.rule.optional.dto.confirmationCode.verificationForm",
                "validation.rule.maxLength.dto.confirmationCode.verificationForm",
                "validation.rule.pattern.dto.confirmationCode.verificationForm"
            ),
        )

        FieldValidator(
            fieldType = "smsVerificationCode",
            validators = validations
        )
    }

    override fun observe(holder: SmsVerificationCodeForm): Completable {
        // Every field key in the form is visited, but only "smsVerificationCode" runs the rules;
        // any other key returns the fixed Maybe.empty().
        val maybeErrors = holder.fields.keys.map { field ->
            fetch(holder, field)
        }

        return maybeErrors.validateFlatMap(CompleteSupplier)
    }

    @Suppress("UNCHECKED_CAST")
    override fun fetch(holder: SmsVerificationCodeForm, field: String): Maybe<InvalidField> {
        return when (field) {
            "smsVerificationCode" -> validationRules.value.execute(holder.code.value.value)
            else -> Maybe.empty<InvalidField>()
        }
    }
}
