package be.dralera.feature.scanner.barcode.model

import com.google.mlkit.vision.barcode.common.Barcode

/**
 * Network settings read from a Wi-Fi barcode; encryptionType is the scanner's open/WPA/WEP constant.
 */
data class WiFi(val ssid: String?, val password: String?, val encryptionType: Int) {
    constructor(fbWiFi: Barcode.WiFi) : this(fbWiFi.ssid, fbWiFi.password, fbWiFi.encryptionType)
}

/**
 * Lets BarcodeResult map the scanner's nullable value with ?.convert().
 */
fun Barcode.WiFi.convert(): WiFi = WiFi(this)
