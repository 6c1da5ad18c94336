/*
 * Carries one set of display values for an Hmc section. Texts and amounts are already held as
 * strings, and Boolean flags mark the exit-scenario phases and which sections and logos are
 * enabled. It has no behaviour beyond data-class equality and copying.
 */
package nutriscore

data class NutriScoreHmcInfo(
    val currentNutriplusType: String,
    val companyLogoUrl: String,
    val companyMessage: String,
    val hmcEndIxvoRioTitle: String,
    val nextNutriplusType: String,
    val discount: String,
    val totalAmountToSaveThisMonth: String,
    val isExitScenarioWillStart: Boolean,
    val isExitScenarioOnGoing: Boolean,
    val isExitScenarioWillEnd: Boolean,
    val isNutriscoreStatusSpendInfoEnabled: Boolean,
    val isNutriscoreHmcAndHmcPartnerSectionEnabled: Boolean,
    val isNutriscoreCarrotOrAbSectionEnabled: Boolean,
    val isNutriscoreABStart: Boolean,
    val isNutriscoreABSectionEnabled: Boolean,
    val isAbLogoAndMessageEnabled: Boolean,
    val isHmcCompanyLogoEnabled: Boolean,
    val isHmcPartnerLogoEnabled: Boolean,
    val isHmcOnGoing: Boolean
)
