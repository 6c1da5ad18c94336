/*
 * Builds the Wi-Fi permission error message as a SpannableString. The app name is formatted into a
 * settings path, and that path is formatted into the message. The path's occurrence inside the
 * message is then set in bold.
 */
package app.loyalty10

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import app.checkout2.UseCase
import app.platform.StringProvider
import be.dralera.feature.ibiza.fenvorix.R
import javax.inject.Inject

class WifiPermissionMessageFormatter @Inject constructor(private val stringRepository: StringProvider) :
    UseCase<SpannableString, Void?> {

    override fun execute(parameters: Void?): SpannableString {
        val path = stringRepository.getString(R.string.app_name).run {
            stringRepository.getFormattedString(R.string.wifi_permission_path, this)
        }

        return SpannableString(
            stringRepository.getFormattedString(R.string.wifi_permission_error_message, path)
        ).also {
            // indexOf finds the first occurrence of the path, so the bold span covers exactly that
            // substring. INCLUSIVE_EXCLUSIVE extends the style to text inserted at its start.
            val startIndex = it.indexOf(path)
            it.setSpan(
                StyleSpan(Typeface.BOLD), startIndex, startIndex + path.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

        }
    }
}
