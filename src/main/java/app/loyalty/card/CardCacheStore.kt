/*
 * Caches the loyalty card id and its barcode image as private files in the app's files directory,
 * and announces cache changes through a PublishSubject. fetchCard downloads the barcode with Glide
 * and hands the result to BarcodeImageTarget, which writes the file and emits the new card. clear
 * deletes both files and the existence setting, then emits the card that remains. The cardId
 * getter and observeCard read straight from disk, so the id file must exist before cardId is read.
 */
package app.loyalty.card

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.module.LogSink
import app.storage.KeyValueStorage
import app.storage.SettingsUpdateTask
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileReader
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.subjects.PublishSubject

class CardCacheStore(
    internal val context: Context,
    internal val logger: LogSink,
    internal val preferences: KeyValueStorage
) : CachedCardStore {
    /**
     * Reads the whole id file on every access; FileReader throws when the file is missing, so
     * check hasCardId first.
     */
    override val cardId: String
        get() = FileReader(cardIdFile).use { it.readText() }

    override val changes = PublishSubject.create<CachedLoyaltyCard>()

    internal val imageFile = File(context.filesDir, CACHED_BARCODE_FILE_NAME)

    override val imagePath: String
        get() = imageFile.path

    override fun hasCardId() = cardIdFile.exists()

    override fun hasImage() = imageFile.exists()

    /**
     * Lives beside imageFile in filesDir; it is only used from methods and getters, which run
     * after construction.
     */
    private val cardIdFile = File(context.filesDir, CACHED_CARD_ID_FILE_NAME)

    /**
     * Mode 0 overwrites any earlier id, and completion is signalled only after the stream is
     * closed.
     */
    override fun saveCardId(cardId: String) = Completable.create { emitter ->
        context.openFileOutput(CACHED_CARD_ID_FILE_NAME, 0).use {
            it.write(cardId.toByteArray())
        }
        emitter.onComplete()
    }

    /**
     * The Completable finishes only when BarcodeImageTarget signals the emitter for this request.
     */
    override fun fetchCard(url: String?) = Completable.create { emitter ->
        val target = Glide.with(context).asBitmap().load(url)
            .listener(BarcodeImageTarget(store = this, emitter = emitter))
            .submit()
        // Disposing posts the Glide clear to the main looper, so the request is released on the
        // main thread whichever thread disposes.
        emitter.setCancellable { Handler(Looper.getMainLooper()).post { Glide.with(context).clear(target) } }
    }

    override fun clear() {
        imageFile.delete()
        cardIdFile.delete()
        // Drops the card existence setting that loadImage stores, so it does not outlive the
        // deleted files.
        preferences.remove("be.dralera.my.card.existence")
        // If the image file survives deletion the card is rebuilt from disk; otherwise subscribers
        // get an empty card.
        val card = when {
            imageFile.exists() -> CachedLoyaltyCard(barcodeCardId = cardId, barcodePath = imagePath)
            else -> CachedLoyaltyCard()
        }
        changes.onNext(card)
    }

    /**
     * Stores as the card existence setting, which clear() removes, true only when the cache is
     * requested and an image file exists.
     */
    override fun loadImage(fromCache: Boolean) =
        Completable.fromAction({ SettingsUpdateTask(this, 3, fromCache && hasImage()).run() })

    // The card on disk, or empty when no image is cached (a null from the callable completes the Maybe).
    override fun observeCard() = Maybe.fromCallable<CachedLoyaltyCard> {
        if (hasImage()) CachedLoyaltyCard(barcodeCardId = cardId, barcodePath = imagePath) else null
    }

    /**
     * Names of the files inside filesDir, shared with BarcodeImageTarget, which writes the barcode
     * under the same name.
     */
    internal companion object {
        const val CACHED_BARCODE_FILE_NAME = "cached_barcode.jpg"
        const val CACHED_CARD_ID_FILE_NAME = "cached_card_id.txt"
    }
}
