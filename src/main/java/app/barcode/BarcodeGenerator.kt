package app.barcode

import javax.inject.Inject

/**
 * The barcode generator that the loyalty barcode renderer is built with. The renderer draws the
 * EAN-13 bitmap itself with ZXing, so this class carries no state and no members of its own.
 */
class BarcodeGenerator @Inject constructor()
