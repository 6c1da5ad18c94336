/*
 * Sealed choice between a top section holding only a balance and one holding full section data.
 */
package nutriscore

sealed class NutriScoreTopSection {
    data class OldTopSection(
        val balance: NutriScoreBalance
    ) : NutriScoreTopSection()

    data class NewTopSection(
        val topSection: NutriScoreTopSectionV2
    ) : NutriScoreTopSection()
}
