package app.navigation14

import javax.inject.Inject
import telleno.TelleNoFragmentFactory
import app.navigation.screens.ConfirmDialogScreen
import tabs.TabStore
import pelmeto.WebNavigator

class NavigatorImpl @Inject constructor(
   val ciceroneHolder: TabStore,
   router: WebNavigator
) : FlowNavigator {

    /**
     * Only switchRouter can replace this, and every later dialog or navigation call uses the new
     * router.
     */
    override var router: WebNavigator = router
        private set

    override fun hideLoader() {
        router.openItemMaybeModal(TelleNoFragmentFactory(), true)
    }

    override fun showErrorDialog(
        titleResource: Int?,
        messageResource: Int?,
        buttonTitle: Int,
        icon: Int?,
        isCanceledOnTouchOutside: Boolean
    ) {

        router.dispatchCommand(
            ConfirmDialogScreen(
                title = titleResource,
                message = messageResource,
                positiveButtonTitle = buttonTitle,
                icon = icon,
                isCanceledOnTouchOutside = isCanceledOnTouchOutside
            )
        )
    }

    override fun showDialog(
        message: Int,
        title: Int?,
        buttonTitle: Int,
        icon: Int?,
        tintIcon: Int?,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
        dismissable: Boolean,
        cancelable: Boolean,
    ) {

        // dismissable maps to isCanceledOnTouchOutside and cancelable maps to createAlreadyShown;
        // keep this in step with the FlowNavigator parameter order.
        router.dispatchCommand(
            ConfirmDialogScreen(
                title = title,
                message = message,
                positiveButtonTitle = buttonTitle,
                icon = icon,
                tintIcon = tintIcon,
                positiveButtonAction = positiveAction,
                negativeButtonAction = negativeAction,
                isCanceledOnTouchOutside = dismissable,
                createAlreadyShown = cancelable
            )
        )
    }

    override fun switchRouter(learningTopicName: String?) {
        // learningTopicName may be null and is passed to getTabState unchanged.
        router = ciceroneHolder.getTabState(learningTopicName).router
    }
}
