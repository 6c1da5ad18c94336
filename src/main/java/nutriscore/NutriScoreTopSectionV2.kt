/*
 * Holds every text, visibility flag and progress value a top section displays, one field for each
 * element, so the view can bind it without further logic.
 */
package nutriscore

data class NutriScoreTopSectionV2(
    val title: String,
    val subtitle: String,
    val bubbleWithCapVisible: Boolean,
    val availableToSave: String,
    val progress: Float,
    val congratulationVisible: Boolean,
    val discount: String,
    val discountNotAvailableViewVisible: Boolean,
    val nutriScoreLabelVisible: Boolean,
    val descriptionVisible: Boolean,
    val description: String,
    val descriptionTextHighlight: String,
    val bottomInfo: String,
    val bottomInfoVisible: Boolean,
    val isCurrentTypeHMC: Boolean,
    val currentDiscount: Int,
) {
    /**
     * Shorter form for sections showing only title, subtitle, description and some flags. It fills
     * the rest with empty strings, hidden bubble, congratulation and bottom info, progress 100,
     * HMC off and discount 0, so two calls with equal arguments give equal instances.
     */
    constructor(
        title: String,
        subtitle: String,
        discountNotAvailableViewVisible: Boolean,
        nutriScoreLabelVisible: Boolean,
        descriptionVisible: Boolean,
        description: String,
    ) : this(
        title = title,
        subtitle = subtitle,
        bubbleWithCapVisible = false,
        availableToSave = "",
        progress = 100f,
        congratulationVisible = false,
        discount = "",
        discountNotAvailableViewVisible = discountNotAvailableViewVisible,
        nutriScoreLabelVisible = nutriScoreLabelVisible,
        descriptionVisible = descriptionVisible,
        description = description,
        descriptionTextHighlight = "",
        bottomInfo = "",
        bottomInfoVisible = false,
        isCurrentTypeHMC = false,
        currentDiscount = 0,
    )
}
