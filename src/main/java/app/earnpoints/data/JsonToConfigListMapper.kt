package app.earnpoints.data

import be.dralera.core.model.dto.earnpoints.EarnPointsActionConfig

class JsonToConfigListMapper(
    val jsonReader: EarnPointsRepositoryImpl
) : (String) -> List<EarnPointsActionConfig> {
    override fun invoke(json: String): List<EarnPointsActionConfig> {
        // When json.isBlank() is true nothing is parsed and an empty list comes back; otherwise the
        // repository's jsonReader parses it with the list token type.
        if (!json.isBlank()) {
            val jsonReader = this.jsonReader
            val asType = jsonReader
                .jsonReader
                .fromJson<List<EarnPointsActionConfig>>(
                    json,
                    EarnPointsConfigListType().getType()
                )
            // The cast is unchecked, so element types are not verified at this point.
            return asType as List<EarnPointsActionConfig>
        } else {
            return emptyList()
        }
    }
}
