/*
 * Reacts to a loaded maintenance cart screen in priority order. A logged-in screen with a barcode
 * URL or an image is published to maintenanceLiveData. Otherwise, status "2" shows an update
 * dialog whose actions call openPlayMarket or finishApp. Any other status shows a single-button
 * maintenance dialog that finishes the app.
 */
package app.di.providers3

import app.ui.dialog.DialogIcon
import be.dralera.core.model.dto.updatescreen.MaintenanceCartScreenDto
import be.dralera.feature.aws.model.MaintenanceStatusResponse
import be.dralera.my.R

internal class MaintenanceDialogHandler(private val response: MaintenanceStatusResponse, private val viewModel: LaunchViewModel) :
    (MaintenanceCartScreenDto) -> Unit {
    override fun invoke(dto: MaintenanceCartScreenDto) {
        viewModel.run {
            when {
                // Both conditions matter: a logged-out user, or a screen with an empty barcode URL
                // and no image, falls through to the dialogs even when the status is "2".
                dto.isLoggedIn && (dto.barcodeUrl.isNotEmpty() || dto.image != null) -> {
                    maintenanceLiveData.value = dto
                }

                response.status == "2" -> alertMessageNavigator.showDialog(
                    response.title ?: "",
                    response.message ?: "",
                    R.string.version_update_update_button_title,
                    R.string.version_update_close_button_title,
                    OpenPlayMarketRef(splashNavigation),
                    FinishAppAction(splashNavigation),
                    false,
                    false,
                    DialogIcon.Vector(false)
                )
                else -> alertMessageNavigator.showDialog(
                    response.title ?: "",
                    response.message ?: "",
                    R.string.maintenance_dialog_close_button_title,
                    null,
                    FinishAppRef(splashNavigation),
                    null,
                    false,
                    false,
                    null
                )
            }
        }
    }
}
