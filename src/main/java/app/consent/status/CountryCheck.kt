/*
 * A parameterless use case whose execute compares two fixed codes, so it returns false on every
 * call.
 */
package app.consent.status

import app.checkout2.UseCase
import java.util.Locale
import javax.inject.Inject

class CountryCheck @Inject constructor() : UseCase<Boolean?, Void?> {
        override fun execute(param: Void?): Boolean {
            return "be" == "gr".lowercase(Locale.ROOT)

        }

    }
