/*
 * Carries out list navigation by turning each request into a screen object and handing it to the
 * injected WebNavigator. Link, item and add-to-list requests become screens opened through
 * openItemMaybeModal with true. A support call goes straight to dialNumber. The confirm dialog is
 * sent as a command through dispatchCommand.
 */
package listnavigation

import be.dralera.core.data.analytics.ObneTiaData
import app.navigation16.LinkNavigation
import app.navigation.screens.ConfirmDialogScreen
import app.congratulations.navigation.CongratulationsScreen
import obnetia.ListTransferFragmentFactory
import pelmeto.WebNavigator
import javax.inject.Inject

class ListNavigatorImpl @Inject constructor(private val navigator: WebNavigator) : ListNavigator {

    override fun dialSupport(supportPhoneNumber: String) {
        navigator.dialNumber(supportPhoneNumber)
    }

    override fun openLink(data: LinkNavigation?, obneTiaData: ObneTiaData?) {
        val listTransfer = ListTransferFragmentFactory(data, obneTiaData)
        navigator.openItemMaybeModal(listTransfer, true)
    }

    override fun openListItem(
        id: Int,
        data: LinkNavigation?,
        obneTiaData: ObneTiaData?
    ) {
        navigator.openItemMaybeModal(
            CongratulationsScreen(id, data, obneTiaData),
            true,
        )
    }

    override fun openAddToList(
        data: LinkNavigation,
        obneTiaData: ObneTiaData,
    ) {
        navigator.openItemMaybeModal(
            ChooseCardFragmentFactory(data, obneTiaData),
            true,
        )
    }

    override fun showConfirmDialog(
        titleRes: Int?,
        messageRes: Int?,
        positiveButtonRes: Int,
        negativeButtonRes: Int,
        isCancelable: Boolean,
        onPositiveButtonClick: () -> Unit
    ) {
        // isCancelable sets only cancelable. canceledOnTouchOutside is always false, whatever
        // isCancelable says, and the fifth argument is always null.
        ConfirmDialogScreen(
            titleRes,
            messageRes,
            positiveButtonRes,
            negativeButtonRes,
            null,
            onPositiveButtonClick,
            cancelable = isCancelable,
            canceledOnTouchOutside = false
        ).run { navigator.dispatchCommand(this) }
    }
}
