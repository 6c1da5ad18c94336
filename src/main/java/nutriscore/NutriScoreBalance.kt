package nutriscore

data class NutriScoreBalance(
    val availableToSave: String?,
    val message: String?,
    val messageHighlight: String?,
    val progress: Float = 100f,
    val isShowCongratulations: Boolean = false,
    val discount: String? = null,
    val infoMessage: String? = null,
    val monthMessage: String? = null,
    val titleMessage: String? = null,
    val isExitScenarioWillStart: Boolean,
    val isExitScenarioOnGoing: Boolean,
    val isExitScenarioWillEnd: Boolean,
    val isShowNutriscoreLogo: Boolean,
    val isShowNutriscoreCarrot: Boolean = false,
)
