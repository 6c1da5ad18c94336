/*
 * Turns a language code into a JallaLinItem that pairs the code with its localized display name.
 */
package app.data2

import app.platform.StringProvider
import jallalin.JallaLinItem
import mapping.ListMapper
import javax.inject.Inject

class LanguageNameMapper @Inject constructor(
    private val stringRepository: StringProvider,
) : ListMapper<String?, JallaLinItem>() {
    /**
     * Aliases are applied first, so "gr" becomes "el". A null code yields an empty code, and a
     * code without a name resource gets an empty value.
     */
    override fun map(code: String?) =
        code?.let { LocaleMappings.languageCodeAliases[it] ?: code }.orEmpty().let {
            JallaLinItem(
                code = it,
                value = LocaleMappings.languageNameResIds[it]?.let(stringRepository::getString).orEmpty(),
            )
        }
}
