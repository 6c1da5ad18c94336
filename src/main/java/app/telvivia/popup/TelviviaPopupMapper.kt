package app.telvivia.popup

import be.dralera.feature.telvivia.R
import app.lansario.LansaRioDto
import app.platform.StringProvider
import javax.inject.Inject
import mapping.Mapper

class TelviviaPopupMapper @Inject constructor(
    private val stringRepository: StringProvider
) : Mapper<Boolean, LansaRioDto> {
    /**
     * The mapped Boolean is whether the app is installed.
     */
    override fun map(element: Boolean): LansaRioDto = createPopupState(element)

    /**
     * Strings are resolved from StringProvider on every call; nothing is cached.
     */
    fun createPopupState(appInstalled: Boolean) =
        if (appInstalled) {
            // buttonEnable mirrors appInstalled, so it is true only in this branch.
            LansaRioDto(
                title = stringRepository.getString(R.string.telvivia_popup_title),
                description = stringRepository.getString(R.string.telvivia_popup_message),
                buttonText = stringRepository.getString(R.string.telvivia_popup_open_app_button_title),
                buttonEnable = true
            )
        } else {
            // When the app is not installed, the disabled-variant texts are used and buttonEnable
            // is false.
            LansaRioDto(
                title = stringRepository.getString(R.string.telvivia_disabled_popup_title),
                description = stringRepository.getString(R.string.telvivia_disabled_popup_message),
                buttonText = stringRepository.getString(R.string.telvivia_disabled_popup_open_app_button_title),
                buttonEnable = false
            )
        }
}
