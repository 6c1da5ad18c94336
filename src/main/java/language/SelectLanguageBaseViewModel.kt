/*
 * Abstract base for language screen view models that declares itself a LanguageSelectListener and
 * handles back presses through the shop navigation.
 */
package language

import app.ui.base.BaseViewModel
import app.module.LogSink
import app.navigation6.ShopNavigation

abstract class SelectLanguageBaseViewModel(
    logger: LogSink,
    val navigation: ShopNavigation
) : BaseViewModel(logger), LanguageSelectListener {

    // The toolbar's back leaves the language screen.
    fun onBackPressed() {
        navigation.navigateBack()
    }
}
