package nutriscore

/**
 * Sealed, so a `when` over the old and new top section must handle both variants.
 */
sealed class NutriScoreTopSection {
    data class OldNutriScoreTopSection(
        val balance: NutriScoreBalance
    ) : NutriScoreTopSection()

    data class NewNutriScoreTopSection(
        val topSectionV2: NutriScoreTopSectionV2
    ) : NutriScoreTopSection()
}
