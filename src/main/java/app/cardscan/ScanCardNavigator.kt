package app.cardscan

import androidx.annotation.StringRes
import app.navigation16.ScreenRouter

/**
 * Navigator for the card scanning screens.
 */
interface ScanCardNavigator : ScreenRouter {
    fun closeScreen()
    fun showSnackbar(@StringRes messageRes: Int)
    /**
     * True opens product scanning; false opens the empties scanner with its own title and caption.
     */
    fun showCardScanner(showExandableRvForScannedItems: Boolean)
}
