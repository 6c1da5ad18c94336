/*
 * Callback receiving the Language picked from the language list.
 */
package language

import be.dralera.core.model.reference.Language

interface LanguageSelectListener {

    fun onLanguageSelected(language: Language)
}
