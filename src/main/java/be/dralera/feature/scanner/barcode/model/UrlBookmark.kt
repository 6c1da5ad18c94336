package be.dralera.feature.scanner.barcode.model

import com.google.mlkit.vision.barcode.common.Barcode

/**
 * A link read from a barcode, with its title when the code carries one.
 */
data class UrlBookmark(val title: String?, val url: String?) {
    constructor(fbUrl: Barcode.UrlBookmark) : this(fbUrl.title, fbUrl.url)
}

/**
 * Lets BarcodeResult map the scanner's nullable value with ?.convert().
 */
fun Barcode.UrlBookmark.convert(): UrlBookmark = UrlBookmark(this)
