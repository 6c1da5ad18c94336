package app.payment.usecases

import app.checkout2.UseCase
import javax.inject.Inject

/**
 * Formats a typed card expiry date as MM/YY: only digits are kept, at most four, and a slash goes
 * after the month once the year has started, so "1225" becomes "12/25" and "12/" becomes "12".
 */
class MaskDateUseCase @Inject constructor() : UseCase<String, String> {

    override fun execute(params: String): String {
        val digits = params.filter { it.isDigit() }.take(4)
        return if (digits.length > 2) digits.substring(0, 2) + "/" + digits.substring(2) else digits
    }
}
