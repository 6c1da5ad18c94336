/*
 * Ties backend payment method codes to the three drop-in entries shown in the UI. Each constant
 * carries a label resource, the drop-in type string and the backend codes it accepts. A caller
 * first asks a constant through isBackendTypeToAdd whether a backend method belongs to it. It then
 * builds the UI item with that constant's own composeDropinUiItem, which resolves the label
 * through the StringProvider and attaches the input fields the method needs.
 */
package app.checkout6

import androidx.annotation.StringRes
import app.payment.CvcOrNumberField
import app.payment.DropinPaymentMethod
import app.payment.ExpiryMonthField
import app.payment.ExpiryYearField
import app.payment.HolderNameField
import app.platform.StringProvider
import be.dralera.feature.payment.R
import be.dralera.feature.payment.model.response.PaymentMethod

@Suppress("EnumNaming")
@JvmSuppressWildcards
internal enum class DropinMethodType(
    @StringRes val uiName: Int,
    val dropinType: String,
    val backendTypes: List<String>
) {

    /**
     * The mobile-app entry has no input fields and ignores brands.
     */
    BANCONTACT_MOBILE(
        uiName = R.string.adyen_payment_method_name_bancontact_mobile,
        dropinType = "bcmc_mobile_app",
        backendTypes = listOf("BCMC_MOBILE")
    ) {
        override fun composeDropinUiItem(
            stringRepository: StringProvider,
            brands: List<String>
        ): DropinPaymentMethod {
            return DropinPaymentMethod(
                type = dropinType,
                name = stringRepository.getString(uiName)
            )
        }
    },
    /**
     * Lists the same first four fields as COMMON_CARDS but leaves out the trailing
     * CvcOrNumberField(0), and ignores brands.
     */
    BANCONTACT_CARD(
        uiName = R.string.adyen_payment_method_name_bancontact_card,
        dropinType = "bcmc",
        backendTypes = listOf("bcmc")
    ) {
        override fun composeDropinUiItem(
            stringRepository: StringProvider,
            brands: List<String>
        ): DropinPaymentMethod {
            return DropinPaymentMethod(
                type = dropinType,
                name = stringRepository.getString(uiName),
                details = listOf(
                    CvcOrNumberField(1),
                    ExpiryMonthField(),
                    ExpiryYearField(),
                    HolderNameField()
                )
            )
        }
    },
    /**
     * One constant covers eight card scheme codes, so several backend methods can match it; only
     * this entry passes brands on to the item.
     */
    COMMON_CARDS(
        uiName = R.string.adyen_payment_method_name_card,
        dropinType = "scheme",
        backendTypes = listOf("mc", "visa", "maestro", "amex", "cup", "diners", "discover", "jcb")
    ) {
        override fun composeDropinUiItem(
            stringRepository: StringProvider,
            brands: List<String>
        ): DropinPaymentMethod {
            return DropinPaymentMethod(
                type = dropinType,
                name = stringRepository.getString(uiName),
                details = listOf(
                    CvcOrNumberField(1),
                    ExpiryMonthField(),
                    ExpiryYearField(),
                    HolderNameField(),
                    CvcOrNumberField(0)
                ),
                brands = brands
            )
        }
    };

    /**
     * The match ignores case, so a backend code "VISA" matches "visa"; a null code never matches,
     * and enabled = false returns false without looking at the codes.
     */
    open fun isBackendTypeToAdd(item: PaymentMethod, enabled: Boolean = true): Boolean {
        return enabled && backendTypes
            .any { backendPaymentMethod ->
                backendPaymentMethod.equals(
                    /* other = */ item.adyenPaymentMethodCode,
                    /* ignoreCase = */ true,
                )
            }
    }

    /**
     * brands defaults to an empty list, and only COMMON_CARDS reads it.
     */
    abstract fun composeDropinUiItem(
        stringRepository: StringProvider,
        brands: List<String> = emptyList()
    ): DropinPaymentMethod
}
