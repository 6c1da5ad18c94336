package app.address.error

import be.dralera.core.model.dto.checkout.RedirectionInfo
import be.dralera.data.savings.data.model.response.Category
import be.dralera.core.model.dto.errorscreen.ErrorItem
import validation.fields.InvalidField

/**
 * Errors that screens react to. Mappers turn server and network failures into one of the nested
 * types; a screen picks its dialog, inline field error or navigation by the type and by the
 * server's reason code that most types carry. Titles and messages are already localized.
 */
sealed class AppException(message: String? = null, cause: Throwable? = null) :
    RuntimeException(message, cause) {

    class UnknownException(message: String? = null, throwable: Throwable? = null) :
        AppException(message, throwable)

    /** Server or network failure whose message, when set, can be shown as it is. */
    open class CauseException(message: String? = null, cause: Throwable? = null) :
        AppException(message, cause)

    open class DetailedException(message: String?) : AppException(message)

    /** The base has no field errors of its own; validation failures carry them. */
    open class InvalidFieldsException(message: String?, cause: Throwable? = null) : AppException(message, cause) {
        open val invalidFields: List<InvalidField> get() = emptyList()
    }

    class ClientValidationException(
        message: String?,
        override val invalidFields: List<InvalidField>
    ) : InvalidFieldsException(message) {
        constructor(invalidFields: List<InvalidField>) : this(null, invalidFields)
    }

    class CartNotFoundException : AppException()

    class ListNotFoundException : AppException()

    class ProductNotFoundException(message: String? = null) : AppException(message)

    class PlaceOrderException(
        val title: String? = null,
        message: String? = null,
        errorCode: String? = null
    ) : AppException(message) {
        val reason: String? = errorCode
    }

    /** type tells the screen what to do next, e.g. 5 opens the time slot selection. */
    class CheckoutException(body: String? = null, val title: String? = null, action: Int? = null) :
        AppException(body) {
        val type: Int? = action
    }

    /** type 0 means no fast delivery slot is available; error is the failure behind it. */
    class FastDeliveryException(val type: Int = 0, val error: Throwable? = null) : AppException(null, error)

    class RequestCardException(val title: String = "", message: String? = null, val reason: String? = null) :
        AppException(message)

    class FenraRexException(val errorTitle: String?, errorDescription: String?, reasonCode: String?) :
        AppException(errorDescription) {
        val reason: String? = reasonCode
    }

    /** The server's featureDisabled reason; screens that read it as [IbizaDisabled] get it too. */
    class FeatureIbizaDisabled : IbizaDisabled()

    class DigitalWalletsException(val reason: String?) : AppException(reason)

    class BurnActivateOfferException(val title: String?, text: String?, reasonCode: String?) : AppException(text) {
        val reason: String? = reasonCode
    }

    class BurnPointsException(val title: String? = null, text: String? = null, reasonCode: String? = null) :
        AppException(text) {
        val reason: String? = reasonCode
    }

    class RetalixException(message: String?, cause: Throwable?) : AppException(message, cause)

    /** Wraps a delivery failure; screens read the wrapped error from cause. */
    class DeliveryServiceException(error: Throwable) : AppException(null, error)

    class ErrorScreenException(val errorItem: ErrorItem) : AppException()

    class MaxLinkAttemptsException : AppException()

    class CustomerIsNotIbizaMemberException(message: String? = null) : AppException(message)

    class WelcomeEmailNotExistsException(val title: String?, message: String?, val reason: String?) :
        AppException(message)

    class InfoException(message: String? = null) : AppException(message)

    class PointsHistoryException(message: String?, reasonCode: String?) : AppException(message) {
        val reason: String? = reasonCode
    }

    class MaximumLiquidVolumeReachedException(message: String?, val title: String?) : AppException(message)

    class FastDeliveryLimitsExceededException(message: String?, val title: String?) : AppException(message)

    class LoyaltyLevelException(message: String?, val reason: String?) : AppException(message)

    class LoyaltyCardValidationException(val title: String?, body: String?, errorCode: String?) : AppException(body) {
        val reason: String? = errorCode
    }

    class CampaignAmendBasketException(val title: String?, message: String?) : AppException(message)

    class CampaignGeneralException(val errorTitle: String?, errorDescription: String?, reasonCode: String?) :
        AppException(errorDescription) {
        val reason: String? = reasonCode
    }

    class CampaignShareStampsException(
        message: String?,
        val reason: String?,
        val invalidFields: List<InvalidField>
    ) : AppException(message)

    class SelviVikException(val title: String? = null, message: String? = null, reasonCode: String? = null) :
        AppException(message) {
        val reason: String? = reasonCode
    }

    class SelviVikRangeException(val title: String?, message: String?, reasonCode: String?) : AppException(message) {
        val reason: String? = reasonCode
    }

    class CyteRaException(val title: String?, message: String?, val reason: String?) : AppException(message)

    class CyteRaRangeException(val title: String?, message: String?, val reason: String?) : AppException(message)

    class ActivateSelmeTroException(message: String?, val reason: String?) : AppException(message)

    class ActivateZenreTorException(message: String?, val reason: String?) : AppException(message)

    /**
     * savingCategories are the categories the savings call still returned with the failure; the
     * savings screen shows them instead of an error.
     */
    class SavingsException(
        message: String? = null,
        val reason: String?,
        val savingCategories: List<Category>? = null
    ) : AppException(message)

    // title and message are the server-supplied dialog texts for the household reasons that come with them.
    class RenmeNoException(val reason: String?, val title: String? = null, message: String? = reason) : AppException(message)

    class QuavoLixException(val reason: String?) : AppException(reason)

    class LinkCardException(val reason: String?, message: String?) : AppException(message)

    class TransferPointsException(message: String?, val reason: String?) : AppException(message)

    /** Lift and floor are missing for this address; the flag says whether free typing is allowed. */
    class FlaggedException(val addressUid: String, val isFreeTypingAllowed: Boolean) : AppException()

    class ExpiredPromoCodeException(message: String?, val title: String?, val promoCodes: List<String>) :
        AppException(message)

    class PromoCodeRestrictionException(val content: String, val invalidFields: List<InvalidField>) :
        AppException(content)

    class DaIntegrationException : AppException()

    class CreateNewListException(val title: String?, description: String?, val reasonCode: String?) :
        AppException(description)

    class RenameNewListException(val title: String?, message: String?, val reason: String?) : AppException(message)

    class AmendOrderException(message: String?, val reasonCode: String?) : AppException(message)

    class CancelOrderException(val title: String?, message: String?, val reasonCode: String?) : AppException(message)

    class ChangeEmailException(val title: String?, message: String?, val reason: String?) : AppException(message)

    class DeliveryGeolocationMissing(val title: String?, message: String?, val reasonCode: String?) :
        AppException(message)

    class EmailHarvestingException(message: String?, val reason: String?) : AppException(message)

    class DralaLorListException(message: String?, val reason: String?) : AppException(message)

    class DralaLorTypeException(val reason: String?) : AppException(reason)

    class DralaLorSwitchException(val reason: String?) : AppException(reason)

    class DigitalReceiptDetailsException(message: String?, val reason: String?) : AppException(message)

    class IbizaEmptiesException(reasonMessage: String? = null, reasonCode: String?) : AppException(reasonMessage) {
        val reason: String? = reasonCode
    }

    /**
     * The Ibiza feature is switched off at the server. The mappers raise it as [FeatureIbizaDisabled];
     * the Nutri-Score profile reads it under this name.
     */
    open class IbizaDisabled : AppException()

    class TelviviaFeatureDisabled : AppException()

    class UnableToLoadPdf : AppException()

    /** reason 0 means there is no time slot left. */
    class TimeSlotException(val reason: Int) : AppException()

    class TimeSlotSelectionException(val errorCode: Int) : AppException()

    class TimeSlotReservationException(val errorCode: Int) : AppException()

    /** A time slot step failed; initialError is the failure that stopped it. */
    class TimeSlotFlowException(val initialError: Throwable) : AppException(null, initialError)

    class RedirectionException(val redirect: RedirectionInfo.ForceOpen) : AppException()

    /** Steps the user still has to fill in before checkout, e.g. "legalAge" or "companyDetails". */
    class HasMissingItemsException(val failedSteps: List<String>) : AppException()

    /** Profile data to collect before checkout, e.g. "emailNotification" or "companyDetails". */
    class NeedToHarvestException(val needToHarvest: List<String>) : AppException()

    class MinimumAmountNotSpendException : AppException()

    class ServerMessageException(val errorTitle: String?, val errorMessage: String?) : AppException(errorMessage)

    class HomeLoadingException(val errorItem: ErrorItem) : AppException()

    class CriteoException : AppException()

    class CheckoutRedirectionException : AppException()

    class UnauthorizedException : AppException()

    class UserJourneyError : AppException()

    class WarningException : AppException()

    class GraphQlException(message: String?) : AppException(message)

    class MissingDataException(message: String) : AppException(message)

    class SimpleException(message: String) : AppException(message)

    class SimpleErrorException(message: String) : AppException(message)

    class SimpleMessageException(message: String) : AppException(message)

    /** state names the step that failed, e.g. "AWS_INIT_STATE". */
    class AwsException(cause: Throwable, val state: String) : AppException(null, cause)
}
