/*
 * Bridges a Glide bitmap request to an RxJava SingleEmitter: a ready bitmap becomes onSuccess, and
 * a failure that carries an exception becomes onError.
 */
package app.barcode

import android.graphics.Bitmap


import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.reactivex.SingleEmitter

class BitmapLoadListener(callback: SingleEmitter<Bitmap>) : RequestListener<Bitmap> {

    val callback: SingleEmitter<Bitmap> = callback

    override fun onLoadFailed(error: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean = if (error == null) {
        // A null error is not reported, and returning false lets Glide run its own failure
        // handling, so the emitter gets no signal here.
        false
    } else {
        (callback as SingleEmitter<Bitmap>).onError(error)
        true
    }

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        (callback as SingleEmitter<Bitmap>).onSuccess(resource)
        return true
    }
}
