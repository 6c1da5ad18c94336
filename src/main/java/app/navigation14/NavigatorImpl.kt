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
            // The confirm dialog of this version has no icon, so icon is not shown.
            ConfirmDialogScreen(
                titleResId = titleResource,
                messageResId = messageResource,
                positiveTextResId = buttonTitle,
                canceledOnTouchOutside = isCanceledOnTouchOutside
            )
        )
    }

    override fun showDialog(
        message: Int,
        title: Int?,
        buttonTitle: Int,
        negativeButtonTitle: Int?,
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
            // The confirm dialog of this version has no icon, so icon and tintIcon are not shown.
            ConfirmDialogScreen(
                titleResId = title,
                messageResId = message,
                positiveTextResId = buttonTitle,
                negativeTextResId = negativeButtonTitle,
                positiveClick = positiveAction,
                negativeClick = negativeAction,
                canceledOnTouchOutside = dismissable,
                cancelable = cancelable
            )
        )
    }

    override fun switchRouter(learningTopicName: String?) {
        // A null learningTopicName selects the state kept under the empty name.
        router = ciceroneHolder.getTabState(learningTopicName.orEmpty()).router
    }

    /**
     * Leaves the screen through the current router, like the other screen routers.
     */
    override fun dismiss() {
        router.clearStack()
    }
}
