/*
 * Keeps only active languages whose ISO code is in the given list, preserving their order.
 */
package app.language

import be.dralera.core.model.reference.Language

class ActiveLanguageFilter(private val isoCodes: List<String>) : (List<Language>) -> List<Language> {

    override fun invoke(languages: List<Language>) =
            languages.filter { it.active && it.isoCode in isoCodes }
}
