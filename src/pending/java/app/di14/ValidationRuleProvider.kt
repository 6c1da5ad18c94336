/*
 * Factory keyed by an integer type that returns a request interceptor, a digital stamps mapper, a
 * TaldeZo trigger, or a field-validation rule map. Types 1 and 3 both return rule maps, but with
 * different contents.
 */
package app.di14

import app.digitalstamps.DigitalStampsMapper
import app.taldezo.TaldeZoTriggerImpl
import app.network.interceptor.RequestInterceptor
import app.validation.FieldValidationRule
import be.dralera.data.digital.stamps.R
import com.google.firebase.FirebaseApp
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import dagger.internal.Factory
import be.dralera.feature.ibiza.login.R as LoginR

/**
 * Provides validation rule maps and a few related dependencies, selected by [type].
 */
class ValidationRuleProvider(
    val factory: Any,
    val type: Int
) : Factory<Any> {

    /**
     * Type 1 yields only a "uid" rule labelled with the stamps email string. Every other type,
     * which through get means type 3, adds a "password" rule with extra argument 6 and uses the
     * login strings.
     */
    fun validationRules(): Map<String, Any> {
        return when (type) {
            1 -> mapOf(
                "uid" to FieldValidationRule(
                    "validation.rule.optional.GroceryCustomer.email",
                    "validation.rule.maxLength.generic.email",
                    R.string.velsario_share_body_input_label_email
                )
            )
            else -> mapOf(
                "uid" to FieldValidationRule(
                    "validation.rule.optional.GroceryCustomer.email",
                    "validation.rule.maxLength.generic.email",
                    LoginR.string.sign_in_email_placeholder
                ),
                "password" to FieldValidationRule(null, null, LoginR.string.sign_in_password_placeholder, 6)
            )
        }
    }

    /**
     * Types 0 to 3 are matched explicitly, and any other value builds the trigger. A new object is
     * created on every call.
     */
    override fun get(): Any {
        return when (type) {
            0 -> RequestInterceptor()
            1 -> validationRules()
            2 -> DigitalStampsMapper()
            3 -> validationRules()
            else -> {
                // FirebaseApp.getInstance throws if the default Firebase app has not been
                // initialized, so this branch depends on Firebase startup having run first.
                val inAppMessaging = FirebaseApp.getInstance().get(FirebaseInAppMessaging::class.java)
                TaldeZoTriggerImpl(inAppMessaging)
            }
        }
    }
}
