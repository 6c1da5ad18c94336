package be.dralera.feature.scanner.barcode.model

import com.google.mlkit.vision.barcode.common.Barcode

/**
 * A location read from a geo barcode.
 */
data class GeoPoint(val lat: Double, val lng: Double) {
    constructor(fbGeoPoint: Barcode.GeoPoint) : this(fbGeoPoint.lat, fbGeoPoint.lng)
}

/**
 * Lets BarcodeResult map the scanner's nullable value with ?.convert().
 */
fun Barcode.GeoPoint.convert(): GeoPoint = GeoPoint(this)
