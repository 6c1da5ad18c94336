package app.barcode

import android.graphics.Bitmap

import aw0.y_2

import mj0.r_2

class BitmapLoadListener(callback: pw0.a_2.a_3<Bitmap>) : bk0.g_2<Bitmap> {

    val callback: y_2<Bitmap> = callback

    /**
     * Returns true only after forwarding a non-null error to the callback, and false when there is
     * no error.
     */
    override fun f(error: r_2?, target: ck0.g_2<Bitmap>): Boolean = if (error == null) {
        false
    } else {
        (callback as pw0.a_2.a_3<Bitmap>).a(error)
        true
    }

    override fun k(resource: Bitmap?, model: Any, dataSource: kj0.a_2): Boolean {
        (callback as pw0.a_2.a_3<Bitmap>).b(resource)
        return true
    }
}
