/*
 * Turns any throwable into an AppException for the error screen, picking one of three injected
 * error items by exception type or HTTP status. map unwraps a composite error and then delegates
 * to mapThrowable. Every screen item passes through withLoyaltyData, which overlays stored loyalty
 * card details when a card id exists. Unmatched failures that are not I/O errors become
 * UnknownException.
 */
package app.address.error

import app.barcode.ImageSource
import app.loyalty.card.CachedCardStore
import app.module.CrashReporter
import app.platform.StringProvider
import app.storage.KeyValueStorage
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.core.module.R
import com.google.gson.JsonSyntaxException
import io.reactivex.exceptions.CompositeException
import javax.inject.Inject
import mapping.Mapper
import utils.StringUtils
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ErrorMapper @Inject constructor(
    private val genericErrorItem: ErrorItem,
    private val serverErrorItem: ErrorItem,
    private val networkErrorItem: ErrorItem,
    private val loyaltyCard: CachedCardStore?,
    private val barcodeGenerator: ImageSource?,
    private val featureFlags: KeyValueStorage?,
    private val stringProvider: StringProvider?,
    private val crashReporter: CrashReporter
) : Mapper<Throwable, AppException> {
    override fun map(throwable: Throwable): AppException {
        // A composite error is mapped by its first inner exception
        if (throwable is CompositeException) {
            // An empty composite falls through and is mapped as itself; otherwise any later inner
            // exceptions are ignored.
            if (throwable.exceptions.isNotEmpty()) {
                return mapThrowable(throwable.exceptions.first())
            }
        }
        return mapThrowable(throwable)
    }

    // Adds the loyalty card details to the error screen when a card is stored
    fun withLoyaltyData(errorItem: ErrorItem): ErrorItem = loyaltyCard?.takeIf { it.hasCardId() }?.run {
        // The card store is the receiver here, so imagePath below is the store's; with no store or
        // no card id the item comes back unchanged.
        val cardId: String = this.cardId
        // Only a case-insensitive "true" enables the new labels; a missing storage or key gives
        // false.
        val shouldUseNewLabels: String? =
            featureFlags?.getValue("feature.loyalty.card.rebranding.on.registration.flow.enabled")
        // The copy replaces any existing metaData; without a string provider the number pattern is
        // empty, and without a barcode source the image is null.
        errorItem.copy(
            title = R.string.loyalty_error_title,
            message = R.string.loyalty_error_description,
            metaData = hashMapOf(
                Pair(
                    "META_LOYALTY_BARCODE_PATH",
                    imagePath
                ),
                Pair(
                    "META_LOYALTY_CARD_NUMBER",
                    StringUtils.fillPlaceholder(
                        'X',
                        cardId,
                        stringProvider?.getString(R.string.my_loyalty_card_number_format_pattern) ?: ""
                    )
                ),
            ),
            image = barcodeGenerator?.loadBitmap(cardId),
            isMykonosRebrandingAvailable = shouldUseNewLabels.toBoolean()
        )
    } ?: errorItem

    /**
     * Branch order matters: ServerGenericException, ServerErrorsException and ApiException are
     * also CauseExceptions, but the generic branch catches them before the server branch.
     */
    fun mapThrowable(throwable: Throwable): AppException = when (throwable) {
        is UnknownHostException, is ConnectException, is JsonSyntaxException, is SocketTimeoutException -> {
            AppException.ErrorScreenException(withLoyaltyData(networkErrorItem))
        }
        else -> when {
            // For example, an HttpException with code 404 lands here, 503 goes to the server
            // branch, and 302 matches neither and falls to the last branch.
            throwable is HttpException && throwable.code() in 400..499 ||
                    throwable is ServerGenericException ||
                    throwable is AppException.InvalidFieldsException ||
                    throwable is ServerErrorsException ||
                    throwable is AuthorizationException ||
                    throwable is ApiException -> {
                AppException.ErrorScreenException(withLoyaltyData(genericErrorItem))
            }
            throwable is AppException.CauseException ||
                    throwable is HttpException && throwable.code() in 500..Int.MAX_VALUE -> {
                AppException.ErrorScreenException(withLoyaltyData(serverErrorItem))
            }
            else -> {
                // Only the throwable and its direct cause are checked; I/O errors not listed in
                // the first branch are reported before the network screen is shown.
                if (throwable is IOException || throwable.cause is IOException) {
                    crashReporter.recordException(throwable)
                    AppException.ErrorScreenException(withLoyaltyData(networkErrorItem))
                } else {
                    AppException.UnknownException(throwable = throwable)
                }
            }
        }
    }
}
