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
    val isExitScenarioWillStart: Boolean = false,
    val isExitScenarioOnGoing: Boolean = false,
    val isExitScenarioWillEnd: Boolean = false,
    val isShowNutriscoreLogo: Boolean = false,
    val isShowNutriscoreCarrot: Boolean = false,
    // Set by HealthHeaderMapper: min/max labels instead of the amount on a zero ratio, the
    // exit-scenario statuses of the tier change, and whether the info button shows.
    val progressBarMinMaxVisible: Boolean = false,
    val isExitToHmcStatus: Boolean = false,
    val isExitToExitStatus: Boolean = false,
    val isExitToAbStatus: Boolean = false,
    val isExitToHmcPartnerStatus: Boolean = false,
    val showInfoButton: Boolean = false,
)
