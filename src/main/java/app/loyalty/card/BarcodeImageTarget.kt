/*
 * Connects a Glide bitmap load to an Rx Completable. On success the bitmap is written as a JPEG
 * into the store's barcode file, and the resulting card is pushed to the store's changes subject
 * before the emitter completes. On failure the class name is logged and the emitter gets the Glide
 * exception.
 */
package app.loyalty.card

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.reactivex.CompletableEmitter

class BarcodeImageTarget(
    private val store: CardCacheStore,
    emitter: CompletableEmitter
) : RequestListener<Bitmap> {
    private val callback = emitter

    override fun onLoadFailed(inGlideException: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        store.logger.error(javaClass.simpleName)
        inGlideException?.let { callback.onError(it) }
        // Returning true tells Glide the failure was handled. With a null exception the emitter is
        // not signalled and false is returned.
        return inGlideException != null
    }

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        store.apply {
            // Mode 0 is private mode, so each successful load overwrites the previous barcode
            // file.
            context.openFileOutput(CardCacheStore.CACHED_BARCODE_FILE_NAME, 0).use {
                when {
                    resource.compress(Bitmap.CompressFormat.JPEG, 100, it) -> it.flush()
                    else -> logger.error(javaClass.simpleName)
                }
            }

            val card = when {
                imageFile.exists() -> CachedLoyaltyCard(barcodeCardId = cardId, barcodePath = imagePath)
                else -> CachedLoyaltyCard()
            }
            changes.onNext(card)
            callback.onComplete()
        }
        return true
    }
}
