package app.data2

import app.misc.isTrue
import app.platform.StringProvider
import be.dralera.core.model.retrofit.response.common.Language
import javax.inject.Inject
import mapping.ListMapper

class LanguageMapper @Inject constructor(
    private val stringRepository: StringProvider,
) : ListMapper<Language, be.dralera.core.model.reference.Language>() {

    override fun map(source: Language): be.dralera.core.model.reference.Language {
        // The alias replaces the code before the lookup, so languageNameResIds is keyed by aliased
        // codes. Unknown codes get an empty nativeName.
        val isoCode = source?.isoCode?.let { LocaleMappings.languageCodeAliases[it] ?: it }.orEmpty()
        return be.dralera.core.model.reference.Language(
            active = source?.active.isTrue(),
            isoCode = isoCode,
            name = source?.name.orEmpty(),
            nativeName = LocaleMappings.languageNameResIds[isoCode]
                ?.let { stringRepository.getString2(it) }
                .orEmpty()
        )
    }

}
