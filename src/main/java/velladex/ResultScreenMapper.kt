/*
 * Turns a result string and the seconds left into the title, message, image, button label and
 * countdown line of the empties result screen. Only RESULT_OK and RESULT_FAIL are accepted.
 */
package velladex

import app.platform.StringProvider
import app.resultscreen.ResultScreenUiData
import be.dralera.feature.ibiza.empties.R
import javax.inject.Inject
import mapping.Mapper

class ResultScreenMapper @Inject constructor(
    private val stringRepo: StringProvider
) : Mapper<Pair<String, Int>, ResultScreenUiData> {

    /**
     * Example: the pair ("RESULT_OK", 15) gives the success title, message and image and the
     * continue button, and 15 is passed as the format argument of the redirect countdown text.
     */
    override fun map(param: Pair<String, Int>): ResultScreenUiData {
        val result = param.first
        val timeLeft = param.second
        // Any other result string throws IllegalArgumentException, so callers must pass one of
        // these two constants.
        return when (result) {
            "RESULT_OK" -> {
                ResultScreenUiData(
                    titleText = stringRepo.getString(R.string.scan_empties_result_screen_success_message_title),
                    messageText = stringRepo.getString(R.string.scan_empties_result_screen_success_message),
                    imageId = R.drawable.ic_successfull_image,
                    buttonText = stringRepo.getString(R.string.scan_empties_result_screen_button_continue),
                    countDownText = stringRepo.getFormattedString(R.string.scan_empties_result_screen_redirected_text, timeLeft)
                )
            }
            "RESULT_FAIL" -> {
                // The failure case differs from success only in its title, message, image and
                // retry button; the countdown text uses the same format string.
                ResultScreenUiData(
                    titleText = stringRepo.getString(R.string.scan_empties_result_screen_error_message_title),
                    messageText = stringRepo.getString(R.string.scan_empties_result_screen_error_message),
                    imageId = R.drawable.ic_error_image,
                    buttonText = stringRepo.getString(R.string.scan_empties_result_screen_button_retry),
                    countDownText = stringRepo.getFormattedString(R.string.scan_empties_result_screen_redirected_text, timeLeft)
                )
            }
            else -> throw IllegalArgumentException("Wrong result type. RESULT = $result")
        }
    }
}
