package app.smsverification

import app.checkout2.FieldValidator
import app.sms.validation.SmsVerificationCodeForm
import app.sms.validation.SmsVerificationRules
import data.RemoteDataSource
import form.validation.validateFlatMap
import javax.inject.Inject
import rx.maybe.g_2
import validation.fields.InvalidField

class SmsVerificationCodeValidator @Inject constructor(
    val smsVerificationCodeFactory: SmsVerificationRules
) : RemoteDataSource<SmsVerificationCodeForm> {

    /**
     * The rules are looked up once, on the first validation of the code, not when the validator is
     * injected.
     */
    val validationRules = lazy {
        val validations = smsVerificationCodeFactory.queryEntries(
            key = "SmsVerification",
            ruleKeys = listOf(
                "validation.rule.optional.dto.confirmationCode.verificationForm",
                "validation.rule.maxLength.dto.confirmationCode.verificationForm",
                "validation.rule.pattern.dto.confirmationCode.verificationForm"
            ),
        )

        FieldValidator(
            fieldName = "smsVerificationCode",
            fieldValidations = validations
        )
    }

    override fun observe(holder: SmsVerificationCodeForm): pw0.k_2 {
        // Every field key in the form is visited, but only "smsVerificationCode" runs the rules;
        // any other key returns the fixed g_2.d.
        val maybeErrors = holder.fields.keys.map { field ->
            fieldValidation(holder, field)
        }

        return maybeErrors.validateFlatMap(CompleteSupplier)
    }

    @Suppress("UNCHECKED_CAST")
    override fun fieldValidation(holder: SmsVerificationCodeForm, field: String): aw0.l_2<InvalidField> {
        return when (field) {
            "smsVerificationCode" -> validationRules.value.execute(holder.code.text.value)
            else -> g_2.d as aw0.l_2<InvalidField>
        }
    }
}
