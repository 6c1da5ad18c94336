/*
 * Maps a throwable to an error item by its resolved error code, adds loyalty card data to that
 * item when a card id exists, and shows it through onErrorItem. A shown item gets a retry action
 * that passes the throwable to onRetry, which by default pushes it on errorSubject. It also gets a
 * complete action that completes errorSubject. Loading is reported through onLoadingChanged: true
 * once an item is shown and false on completion. A throwable with no item goes to the given
 * onUnhandled callback, or else to onHandle.
 */
package a9

import app.barcode.ImageSource
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.core.module.R
import app.module.CrashReporter
import app.module.LogSink
import app.loyalty.card.CachedCardStore
import app.platform.StringProvider
import app.storage.KeyValueStorage
import io.reactivex.subjects.PublishSubject
import utils.StringUtils

/**
 * When a loyalty card is available, turns the general, server and connection error items into loyalty error items
 * carrying the card barcode and the formatted card number.
 */
class LoyaltyErrorHandler(
    logSink: LogSink,
    crashReporter: CrashReporter,
    var onErrorItem: (ErrorItem) -> Unit,
    val errorClassifier: ErrorCodeResolver,
    connectionErrorItem: ErrorItem,
    serverErrorItem: ErrorItem,
    generalErrorItem: ErrorItem,
    val barcodeGenerator: CachedCardStore,
    val barcodeFormatter: ImageSource,
    errorMessageKeyResolver: ErrorMessageKeyResolver,
    errorActionDispatcher: ErrorActionDispatcher,
    stringProvider: StringProvider,
    val featureFlags: KeyValueStorage
) : UnifiedErrorHandler(
    logSink, crashReporter, onErrorItem,
    errorClassifier, connectionErrorItem, serverErrorItem, generalErrorItem,
    errorMessageKeyResolver, errorActionDispatcher, stringProvider
) {
    /**
     * When false, applyLoyaltyCard returns items unchanged even if a card id exists.
     */
    var ready = true

    /**
     * Set once this handler has put an error item on screen; screens clear it before a new attempt.
     */
    var isErrorShown = false

    /**
     * After completeAction completes this PublishSubject, later onNext calls from retries reach no
     * subscriber.
     */
    val errorSubject = PublishSubject.create<Throwable>()

    var onLoadingChanged: (Boolean) -> Unit = {}

    /**
     * The retry lambda reads this property when it runs, so replacing it also redirects retries of
     * items already shown.
     */
    var onRetry: (Throwable) -> Unit = errorSubject::onNext

    /**
     * Computed on each access, so the card state at lookup time decides whether the item is
     * decorated.
     */
    override val connectionErrorItem: ErrorItem
        get() = super.connectionErrorItem.applyLoyaltyCard()

    override val generalErrorItem: ErrorItem
        get() = super.generalErrorItem.applyLoyaltyCard()

    override val serverErrorItem: ErrorItem
        get() = super.serverErrorItem.applyLoyaltyCard()

    fun ErrorItem.applyLoyaltyCard(): ErrorItem =
        if (ready && barcodeGenerator.hasCardId()) {
            val cardNumber = barcodeGenerator.cardId
            val isCardRebranded = featureFlags.getValue("feature.loyalty.card.rebranding.on.registration.flow.enabled").toBoolean()
            val pathToBarcodeImage = barcodeGenerator.imagePath
            val formattedCardNumber = StringUtils.fillPlaceholder(
                'X', cardNumber, stringRepository.getString(R.string.my_loyalty_card_number_format_pattern)
            )

            val metadata = hashMapOf(
                "META_LOYALTY_BARCODE_PATH" to pathToBarcodeImage,
                "META_LOYALTY_CARD_NUMBER" to formattedCardNumber
            )

            // Builds a new item from this one, replacing title, message, image, metadata and the
            // rebranding flag.
            copy(
                title = R.string.loyalty_error_title,
                message = R.string.loyalty_error_description,
                image = barcodeFormatter.loadBitmap(cardNumber),
                metaData = metadata,
                isMykonosRebrandingAvailable = isCardRebranded
            )
        } else {
            this
        }

    // 0 = general, 1 = server, 2 = connection error; anything else has no error item
    fun toErrorItem(throwable: Throwable): ErrorItem? {
        val errorType = errorClassifier.resolveErrorCode(throwable)
        val errorItem = when (errorType) {
            0 -> generalErrorItem
            1 -> serverErrorItem
            2 -> connectionErrorItem
            else -> null
        }
        log(errorType, throwable, errorItem)
        return errorItem
    }

    fun handle(throwable: Throwable, onUnhandled: ((Throwable) -> Unit)?) {
        val errorItem = toErrorItem(throwable)
        // The actions are set on the object the getter returned, which is a fresh copy when a card
        // is present.
        errorItem?.apply {
            retryAction = { onRetry(throwable) }
            completeAction = {
                errorSubject.onComplete()
                onLoadingChanged(false)
            }
        }
        if (errorItem != null) {
            onErrorItem(errorItem)
            isErrorShown = true
            // Loading stays true while the shown item waits for its retry or complete action.
            onLoadingChanged(true)
        } else {
            if (onUnhandled != null) {
                onUnhandled.invoke(throwable)
            } else {
                this.onHandle(throwable)
            }
        }
    }
}
