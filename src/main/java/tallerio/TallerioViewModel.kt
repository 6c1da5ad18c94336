/*
 * Backs the leaflet screen by holding the loaded list as LiveData. Load failures become either a
 * tallerio-specific dialog or a call to the shared error handler. A selected item either opens a
 * deep link or shows a wrong-url dialog.
 */
package tallerio

import android.accounts.NetworkErrorException
import android.util.Patterns
import android.webkit.URLUtil
import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import app.callback.SelectionListener
import app.navigation16.ErrorDialogPresenter
import app.tallerio.TallerioInteractor
import listitem.ListItem2 as ListItem
import app.module.LogSink
import app.navigation21.NestedNavigation
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.tallerio.R
import javax.inject.Inject

class TallerioViewModel @Inject constructor(
        val tallerioInteractor: TallerioInteractor,
        val unifiedErrorHandler: UnifiedErrorHandler,
        private val navigation: NestedNavigation,
        val alertNavigator: ErrorDialogPresenter,
        log: LogSink)
    : BaseViewModel(log), SelectionListener {

    /**
     * Written by TallerioPublisher and observed by the fragment; holds no value until the first
     * load succeeds.
     */
    val tallerio = MutableLiveData<List<ListItem>>()

    /**
     * Network and GraphQL failures show a tallerio dialog whose OK navigates back, since the
     * screen has no list to show. Every other error goes to unifiedErrorHandler.
     */
    override fun handleError(throwable: Throwable) {
        // Both listed types share one branch, and anything unmatched, including other AppException
        // kinds, falls through to unifiedErrorHandler.
        when (throwable) {
            is NetworkErrorException,
            is AppException.GraphQlException -> {
                with(alertNavigator) {
                    showCustomDialog(
                            title = R.string.tallerio_error_dialog_title,
                            message = R.string.tallerio_error_dialog_body,
                            positiveButtonText = R.string.tallerio_error_dialog_button_title,
                            positiveAction = { navigation.stepBack() })
                }
            }
            else -> unifiedErrorHandler.onHandle(throwable)
        }
    }

    override fun onSelected(url: String?) {
        // Both checks must pass. A null or empty url fails here and gets the wrong-url dialog
        // instead of navigation.
        if (url != null && URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()) {
            navigation.openDeepLink(url)
        } else {
            // Unlike the load-error dialog, this one passes cancelable = false and no positive
            // action, so no navigation follows.
            alertNavigator.showCustomDialog(
                    title = R.string.tallerio_wrong_url_error_dialog_title,
                    message = R.string.tallerio_wrong_url_error_dialog_body,
                    positiveButtonText = R.string.tallerio_wrong_url_error_dialog_button_title,
                    cancelable = false)
        }
    }
}
