/*
 * Builds the validator for the forgot-password e-mail field from configuration settings and
 * reports whether mobile number verification is enabled. The validator is built once, on first
 * access: the three rule keys are read in one blocking settings call, and each returned setting's
 * key and value go through ValidationRuleMapper. The result is a FieldValidator under the uid key,
 * which StoreUidAction also uses for errors.
 */
package forgotpassword

import app.address.error.AppException
import app.address5.AddressRepository
import app.callables2.ConfigurationRepository
import app.checkout2.FieldValidator
import app.misc.MiscUtils
import app.password.ValidateResetTokenUseCase
import app.platform.StringProvider
import app.sms.verification.MobileNumberVerificationUseCase
import javax.inject.Inject
import refdata.RefDataSource

import io.reactivex.schedulers.Schedulers

class ForgotPasswordValidation @Inject constructor(
    val configurationRepository: ConfigurationRepository,
    val stringRepository: StringProvider,
    val requestForgotPasswordUseCase: ValidateResetTokenUseCase,
    val checkSmsVerification: MobileNumberVerificationUseCase,
    val addressRepository: AddressRepository,
    val referenceDataRepository: RefDataSource
) {
    val validationRules by lazy {
        // The subject is a fixed string, so these three keys are the rules requested.
        val rules = when ("ForgottenPassword") {
            "ForgottenPassword" -> listOf(
                "validation.rule.optional.GroceryCustomer.email",
                "validation.rule.pattern.generic.email",
                "validation.rule.maxLength.generic.email"
            )
            else -> throw AppException.UnknownException("Unknown field configuration")
        }
        val ruleMapper = ValidationRuleMapper(this)
        // Blocks the thread that first reads validationRules until the settings arrive.
        val settings = configurationRepository.getSettings(rules).blockingGet()
        FieldValidator("uid", settings.map { (rule, value) -> ruleMapper(rule, value) })
    }


    fun isMobileVerificationEnabled(): Boolean {
        // Subscribes on the io scheduler but still blocks the caller until the setting is read.
        val setting = configurationRepository.getSetting("customer.action.mobile.number.verification").toSingle().subscribeOn(
            Schedulers.io()
        ).blockingGet()

        // String.toBoolean is true only for "true" in any letter case. Any other text counts as
        // disabled.
        return MiscUtils.isTrue(setting?.toBoolean())
    }
}
