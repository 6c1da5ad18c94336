/*
 * Builds a Context whose configuration uses the language stored in shared preferences, or the
 * device default language when none is stored.
 */
package app.data2

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleUtils {

    /**
     * Also sets the process-wide default Locale and changes the passed context's configuration
     * object in place before creating the new context.
     */
    @JvmStatic
    fun applyLocale(context: Context): Context =
        (context.getSharedPreferences(
            "be.dralera.myUnsecuredPrefsStore",
            0
        ).getString(
            "be.dralera.my.language",
            Locale.getDefault().language
        ) ?: Locale.getDefault().language)
            .let {
                // "sr-latn" is split into language sr and script Latn. Any other code is passed
                // whole to Locale(code).
                if (it == "sr-latn")
                    Locale.Builder().setLanguage("sr").setScript("Latn").build()
                else Locale(it)
            }
            .let { Pair(it, context.resources.configuration) }
            .also { Pair(it.first, it.second).updateConfiguration() }
            .let { (_, configuration) ->
                context.createConfigurationContext(configuration)
            }

    private fun Pair<Locale, Configuration>.updateConfiguration() {
        val (locale, configuration) = this

        Locale.setDefault(locale)
        configuration.setLocale(locale)

        // The layout direction follows the locale, so right-to-left languages flip the layout.
        configuration.setLayoutDirection(locale)
    }
}
