/*
 * Builds a SettingsMenuRequest from the five zipped values by casting each generic argument to its
 * expected type. It also reads consent enablement from the interactor while building.
 */
package app.settings

import be.dralera.core.model.dto.more.SettingsMenuRequest
import be.dralera.core.model.reference.Language
import io.reactivex.functions.Function5

class SettingsMenuRequestCombiner<T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, R : Any>(
    private val interactor: SettingsAndPrivacyInteractor
) : Function5<T1, T2, T3, T4, T5, R> {
    override fun apply(first: T1, second: T2, third: T3, fourth: T4, fifth: T5): R {
        val isoCode = third as String
        return SettingsMenuRequest(
            second as Boolean,
            (fourth as List<Language>).first { it.isoCode == isoCode },
            first as Boolean,
            null,
            fifth as Boolean,
            interactor.getIsConsentEnabledUseCase.execute(null)
        ) as R
    }
}
