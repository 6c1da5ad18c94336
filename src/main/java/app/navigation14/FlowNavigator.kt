/*
 * Declares navigation actions on top of ScreenRouter: hiding a loader, showing an error dialog or
 * a general dialog built from resource ids, and switching the active router by a topic name.
 */
package app.navigation14

import app.navigation16.ScreenRouter
import be.dralera.feature.ibiza.comm.pref.R

interface FlowNavigator: ScreenRouter {

    fun hideLoader()

    /**
     * buttonTitle defaults to a shared positive-button string, so callers may pass only the title
     * and message.
     */
    fun showErrorDialog(
        titleResource: Int?,
        messageResource: Int?,
        buttonTitle: Int = R.string.application_error_dialog_positive_button_title,
        icon: Int? = null,
        isCanceledOnTouchOutside: Boolean = true
    )

    /**
     * Without negativeButtonTitle the dialog shows only the positive button.
     */
    fun showDialog(
        message: Int,
        title: Int?,
        buttonTitle: Int,
        negativeButtonTitle: Int?,
        icon: Int?,
        tintIcon: Int?,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
        dismissable: Boolean,
        cancelable: Boolean
    )

    fun switchRouter(learningTopicName: String?)
}
