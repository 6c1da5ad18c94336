/*
 * Implements the company navigation contract on a WebNavigator. Opening the picker replaces the
 * current item with MyAccountScreen(0) and 995, and closing passes null to openExternalIntent.
 */
package company.data2

import navigation.screens.MyAccountScreen
import javax.inject.Inject
import pelmeto.WebNavigator

class CompanyNavigator @Inject constructor(private val router: WebNavigator) :
    CompanyNavigation {

    override fun openCompanyPicker() {
        router.showItemReplacing(MyAccountScreen(0), 995)
    }

    override fun close() {
        router.openExternalIntent(null)
    }
}
