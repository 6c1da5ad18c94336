/*
 * Builds a MaintenanceStatusRequest from the current language, combining fixed fields, an
 * uppercased language code and the default languages from string resources.
 */
package app.aws.maintenance

import be.dralera.feature.aws.model.MaintenanceStatusRequest
import be.dralera.my.R

import app.data2.LocaleMappings

internal class MaintenanceRequestBuilder(private val useCase: AwsStatusUseCase) : Function1<String, MaintenanceStatusRequest> {
    /**
     * The override map is searched by value. For example, an entry "xx"→"en" turns "en" into "XX".
     * When several keys share a value, the first in iteration order wins.
     */
    override fun invoke(currentLanguage: String): MaintenanceStatusRequest = MaintenanceStatusRequest(
        "BE",
        "Prod",
        1002,
        "2.36.0.0",
        // Uses the override key mapped to the current language, if there is one
        (LocaleMappings.languageCodeOverrides
            .filter { language -> language.value == currentLanguage }
            .keys.firstOrNull() ?: currentLanguage)
            .uppercase(),
        useCase.stringRepository.getStringArray(R.array.default_maintenance_languages).toList()
    )
}
