package app.receipts.details

import android.graphics.BitmapFactory
import okhttp3.ResponseBody

/**
 * Function that can be used as a Lambda function.
 */
internal class ReceiptImageLoadedFunction(val viewModel: ReceiptImageViewModel) :
    Function1<ResponseBody?, Unit> {
    override fun invoke(p1: ResponseBody?) {
        // A null body is ignored and the previous bitmap stays.
        if (p1 != null) {
            // decodeStream returns null for undecodable data, so the published bitmap may be null.
            val bitmap = p1.use { BitmapFactory.decodeStream(it.byteStream()) }
            viewModel.receiptBitmap.value = bitmap
        }
    }
}
