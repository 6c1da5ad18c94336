/*
 * Maps a NutriScoreProfileResponse into a NutriScoreHmcInfo made of display strings and boolean
 * flags. Every message choice and flag comes from companion predicates. Each predicate tests one
 * pair of a current tier type and a next tier type, such as "HMC" to "EXIT". Localized text comes
 * from the injected StringProvider, and relative logo paths are resolved through
 * EnvironmentConfig. The mapper keeps no state beyond these two dependencies, so map can be called
 * any number of times with independent results.
 */
package app.nutriscore

import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.nutriscore.model.response.NutriScoreProfileResponse
import be.dralera.data.nutriscore.model.response.tier.NutriScoreTier
import be.dralera.domain.nutriscore.R
import app.misc.isTrue
import app.misc.resolveImageUrl
import app.platform.StringProvider
import mapping.Mapper
import nutriscore.NutriScoreHmcInfo
import javax.inject.Inject

/**
 * Built by constructor injection; the two dependencies are used only inside map, and the companion
 * predicates need neither of them.
 */
class NutriScoreStatusMapper @Inject constructor(private val stringRepository:StringProvider, private val envConfig: EnvironmentConfig):
    Mapper<NutriScoreProfileResponse, NutriScoreHmcInfo> {

    /**
     * Reads ixvoRioTier and ixvoRioCap through safe calls, so a response missing either object
     * still maps without throwing. Missing string values become "" rather than null, and every
     * flag simply comes out false.
     */
    override fun map(param: NutriScoreProfileResponse): NutriScoreHmcInfo {

            // Falls back to "" when the tier, its current data or the type itself is null.
            val currentNutriplusType = param.ixvoRioTier?.currentTierData?.currentNutriplusType?:""
            // Absolute https logo URLs are used as they are, other ones are resolved through the environment config
            val logoUrl =if(isTrue(param.ixvoRioTier?.currentTierData?.currentTierCompanyLogoUrl?.isNotEmpty()))
            {param.ixvoRioTier?.currentTierData?.currentTierCompanyLogoUrl.takeIf { isTrue(it?.startsWith("https", false)) }
                ?:envConfig.resolveImageUrl(param.ixvoRioTier?.currentTierData?.currentTierCompanyLogoUrl)
            }
            else{
                // Reached when the current logo is null or empty, so the next tier's logo is used
                // instead, under the same https-or-resolve rule.
                param.ixvoRioTier?.nextTierData?.nextTierCompanyLogoUrl.takeIf { isTrue(it?.startsWith("https", false)) }
                    ?:envConfig.resolveImageUrl(param.ixvoRioTier?.nextTierData?.nextTierCompanyLogoUrl)
            }
            // Guarantees a non-null URL for the output even when the chosen branch yields null.
            val companyLogoUrl = logoUrl ?: ""
            // The four branches test disjoint pairs: next "HMCPARTNER" from another type,
            // "HMCPARTNER" stable, next "HMC" from another type, and "HMC" stable. Branch order
            // therefore does not change the result, and any other pair falls to null and then "".
            val companyMessage =
                when{
                    // Example: current "EXIT", next "HMCPARTNER" with nextDiscount 20 selects the
                    // start format filled with "20". A null discount fills it with "".
                    isAbToHmcPartner(param)||isExitToHmcPartner(param)|| isAbFromCatToHmcPartner(param)||isHmcToHmcPartner(param)->
                            stringRepository.getFormattedString(R.string.nutriscore_status_tier_hmc_start_not_hmc_owner_company_message_format_android,param.ixvoRioTier?.nextTierData?.nextDiscount?.toString()?:"")
                    // Same discount argument as the start message, but with the on-going format,
                    // for a tier that stays "HMCPARTNER".
                    isHmcPartnerStable(param)->stringRepository.getFormattedString(R.string.nutriscore_status_tier_hmc_on_going_not_hmc_owner_company_message_format_android,param.ixvoRioTier?.nextTierData?.nextDiscount?.toString()?:"")
                    // Covers every pair that ends in "HMC" from one of the four other types, using
                    // the start format with the next discount.
                    isAbToHmc(param)||isExitToHmc(param)|| isAbFromCatToHmc(param)||isHmcPartnerToHmc(param)->
                        stringRepository.getFormattedString(R.string.nutriscore_status_tier_hmc_start_company_message_format_android,param.ixvoRioTier?.nextTierData?.nextDiscount?.toString()?:"")
                    // Unlike the other branches, fills the format with the cap's monthly saving
                    // amount, not the discount; a missing cap gives "".
                    isHmcStable(param)->stringRepository.getFormattedString(R.string.nutriscore_status_tier_hmc_on_going_company_message_format_android,param.ixvoRioCap?.totalAmountToSaveThisMonth?:"")
                    else -> null
                } ?:""
            // The first branch matches every pair whose next type is "ABFROMCAT" and whose current
            // type is one of the five known types, and it uses a fixed title. Every other pair,
            // including missing data, gets the formatted title with nextMonth or "".
            val hmcEndTitle =      when {
                isExitToAbFromCat(param)|| isAbToAbFromCat(param)||isHmcToAbFromCat(param)||isHmcPartnerToAbFromCat(param)||isAbFromCatStable(param)->
                    stringRepository.getString(R.string.nutriscore_ab_spec_categories_status_title)
                else -> stringRepository.getFormattedString(R.string.nutriscore_status_tier_hmc_will_end_nutri_boost_title_format_android,param.ixvoRioTier?.nextTierData?.nextMonth?:"")
            }

        // Raw next type string, "" when absent.
        val nextNutriplusType = param.ixvoRioTier?.nextTierData?.nextNutriplusType?:""
        // Example: nextDiscount 15 gives "15%", while a null discount still yields "%".
        val discount = with(StringBuilder()) {
            append(param.ixvoRioTier?.nextTierData?.nextDiscount?.toString()?:"")
            append('%')
            toString()
        }
        // Passed through unchanged from the cap, "" when absent.
        val totalAmountToSaveThisMonth = param.ixvoRioCap?.totalAmountToSaveThisMonth?:""



        // These three take ixvoRioTier directly rather than the whole response.
        val isExitScenarioWillStart = isNextExit(param.ixvoRioTier)
        // True only for "EXIT" staying "EXIT".
        val isExitScenarioOnGoing =  isExitStable(param.ixvoRioTier)
        // True for "EXIT" moving to either "AB" or "ABFROMCAT".
        val isExitScenarioWillEnd =  isExitToAb(param.ixvoRioTier)
        // Taken together, these predicates are true for exactly the pairs whose next type is
        // "EXIT", "AB" or "ABFROMCAT" and whose current type is one of "AB", "ABFROMCAT", "EXIT",
        // "HMC" or "HMCPARTNER". HMC to EXIT matches both isHmcToExit and isNextExit, which does
        // not change the result.
        val isNutriscoreStatusSpendInfoEnabled =
            isHmcToExit(param)||
                    isHmcPartnerToExit(param)||
                    isNextExit(param.ixvoRioTier)||
                    isExitStable (param.ixvoRioTier)||
                    isExitToAb(param.ixvoRioTier)||
                    isAbToExit(param)||
                    isAbStable(param)||
                    isHmcToAb(param)||
                    isHmcPartnerToAb(param)||
                    isExitToAbFromCat(param)||
                    isAbToAbFromCat(param)||
                    isHmcToAbFromCat(param)||
                    isHmcPartnerToAbFromCat(param)||
                    isAbFromCatStable(param)||
                    isAbFromCatToAb(param)


        // True for exactly the pairs whose next type is "HMC" or "HMCPARTNER", from any of the
        // five known current types. This is the same set that gives a non-empty companyMessage.
        // For known types it is never true together with the spend info flag, and exactly one of
        // the two holds.
        val isNutriscoreHmcAndHmcPartnerSectionEnabled =
            isHmcStable(param)
                    ||isAbToHmc(param)
                    ||isExitToHmc(param)
                    ||isAbToHmcPartner(param)
                    ||isHmcPartnerStable(param)
                    ||isExitToHmcPartner(param)
                    ||isHmcToHmcPartner(param)
                    ||isHmcPartnerToHmc  (param)
                    ||isAbFromCatToHmc(param)
                    ||isAbFromCatToHmcPartner(param)

        // Uses the same fifteen predicates as isNutriscoreStatusSpendInfoEnabled, so the two flags
        // are always equal; changing one list without the other makes them diverge.
        val isNutriscoreCarrotOrAbSectionEnabled =
            isHmcToExit(param)||
                    isHmcPartnerToExit(param)||
                    isNextExit(param.ixvoRioTier)||
                    isExitStable (param.ixvoRioTier)||
                    isExitToAb(param.ixvoRioTier)||
                    isAbToExit(param)||
                    isAbStable(param)||
                    isHmcToAb(param)||
                    isHmcPartnerToAb(param)||
                    isExitToAbFromCat(param)||
                    isAbToAbFromCat(param)||
                    isHmcToAbFromCat(param)||
                    isHmcPartnerToAbFromCat(param)||
                    isAbFromCatStable(param) ||
                    isAbFromCatToAb(param)


        // True only for "AB" moving to "EXIT".
        val isNutriscoreABStart= isAbToExit(param)

        // True only when the tier stays "AB" or stays "ABFROMCAT".
        val isNutriscoreABSectionEnabled=isAbStable(param)||
                isAbFromCatStable(param)

        // True for every pair whose next type is "AB" or "ABFROMCAT". Unlike the spend info flag,
        // it leaves out all pairs that move to "EXIT".
        val isAbLogoAndMessageEnabled =
            isHmcToAb(param)||
                    isExitToAb(param.ixvoRioTier)
                    || isAbStable(param)||
                    isHmcPartnerToAb(param)||
                    isExitToAbFromCat(param)||
                    isAbToAbFromCat(param)||
                    isHmcToAbFromCat(param)||
                    isHmcPartnerToAbFromCat(param)||
                    isAbFromCatStable(param)||
                    isAbFromCatToAb(param)


        // True for every pair whose next type is "HMC", from any of the five known types.
        val isHmcCompanyLogoEnabled =
            isAbToHmc(param)||
            isHmcStable(param)||
            isExitToHmc(param)||
            isHmcPartnerToHmc(param)||
            isAbFromCatToHmc(param)
        // True for every pair whose next type is "HMCPARTNER". With the previous flag it splits
        // isNutriscoreHmcAndHmcPartnerSectionEnabled into two cases that never overlap.
        val isHmcPartnerLogoEnabled =
            isAbToHmcPartner(param)||
                    isHmcPartnerStable(param)||
                    isExitToHmcPartner(param)||
                    isHmcToHmcPartner(param)||
                    isAbFromCatToHmcPartner(param)


        // Only the stable "HMC" pair, the same case that selects the on-going message with the
        // monthly amount.
        val isHmcOnGoing =
            isHmcStable(param)
        // Arguments are positional, so their order must match the NutriScoreHmcInfo constructor.
        // Several adjacent Boolean parameters mean that a swap still compiles.
        return NutriScoreHmcInfo(currentNutriplusType,companyLogoUrl,companyMessage,hmcEndTitle,nextNutriplusType,discount,totalAmountToSaveThisMonth,isExitScenarioWillStart,isExitScenarioOnGoing,isExitScenarioWillEnd,isNutriscoreStatusSpendInfoEnabled,isNutriscoreHmcAndHmcPartnerSectionEnabled,isNutriscoreCarrotOrAbSectionEnabled,isNutriscoreABStart,isNutriscoreABSectionEnabled,isAbLogoAndMessageEnabled,isHmcCompanyLogoEnabled,isHmcPartnerLogoEnabled,isHmcOnGoing)
    }

    companion object {
        // Each check compares the type of the current tier with the type of the next tier
        @JvmStatic
        fun isAbFromCatStable(response: NutriScoreProfileResponse):Boolean {
                // Feeds both the end-title choice and isNutriscoreABSectionEnabled.
                return response.ixvoRioTier?.currentTierData?.currentNutriplusType == "ABFROMCAT"
                        && response.ixvoRioTier?.nextTierData?.nextNutriplusType == "ABFROMCAT"
            }

        @JvmStatic
        fun isAbStable(response: NutriScoreProfileResponse):Boolean {
                return response.ixvoRioTier?.currentTierData?.currentNutriplusType == "AB"
                        && response.ixvoRioTier?.nextTierData?.nextNutriplusType == "AB"
            }

        /**
         * Used only by the three flags covering next "AB", never by the message or title choices.
         */
        @JvmStatic
        fun isAbFromCatToAb(response: NutriScoreProfileResponse):Boolean {
                return response.ixvoRioTier?.currentTierData?.currentNutriplusType == "ABFROMCAT"
                        && response.ixvoRioTier?.nextTierData?.nextNutriplusType == "AB"
            }

        @JvmStatic
        fun isAbFromCatToHmc(response: NutriScoreProfileResponse):Boolean {
                return response.ixvoRioTier?.currentTierData?.currentNutriplusType == "ABFROMCAT"
                        && response.ixvoRioTier?.nextTierData?.nextNutriplusType == "HMC"
            }

        @JvmStatic
        fun isAbFromCatToHmcPartner(response: NutriScoreProfileResponse):Boolean {
                return response.ixvoRioTier?.currentTierData?.currentNutriplusType == "ABFROMCAT"
                        && response.ixvoRioTier?.nextTierData?.nextNutriplusType == "HMCPARTNER"
            }

        @JvmStatic
        fun isAbToAbFromCat(response: NutriScoreProfileResponse):Boolean {
                return response.ixvoRioTier?.currentTierData?.currentNutriplusType == "AB"
                        && response.ixvoRioTier?.nextTierData?.nextNutriplusType == "ABFROMCAT"
            }

        /**
         * Selects the fixed end title and the "AB" logo flags.
         */
        @JvmStatic
        fun isExitToAbFromCat(response: NutriScoreProfileResponse):Boolean {
                return response.ixvoRioTier?.currentTierData?.currentNutriplusType == "EXIT"
                        && response.ixvoRioTier?.nextTierData?.nextNutriplusType == "ABFROMCAT"
            }

        @JvmStatic
        fun isExitToHmc(response: NutriScoreProfileResponse):Boolean {
                return response.ixvoRioTier?.currentTierData?.currentNutriplusType == "EXIT"
                        && response.ixvoRioTier?.nextTierData?.nextNutriplusType == "HMC"
            }

        @JvmStatic
        fun isExitToHmcPartner(response: NutriScoreProfileResponse):Boolean {
                return response.ixvoRioTier?.currentTierData?.currentNutriplusType == "EXIT"
                        && response.ixvoRioTier?.nextTierData?.nextNutriplusType == "HMCPARTNER"
            }


        @JvmStatic
        fun isHmcToAb(response: NutriScoreProfileResponse):Boolean {
                return response.ixvoRioTier?.currentTierData?.currentNutriplusType == "HMC"
                        && response.ixvoRioTier?.nextTierData?.nextNutriplusType == "AB"
            }

        @JvmStatic
        fun isHmcToAbFromCat(response: NutriScoreProfileResponse):Boolean {
                return response.ixvoRioTier?.currentTierData?.currentNutriplusType == "HMC"
                        && response.ixvoRioTier?.nextTierData?.nextNutriplusType == "ABFROMCAT"
            }

        @JvmStatic
        fun isHmcToHmcPartner(response: NutriScoreProfileResponse):Boolean {
                return response.ixvoRioTier?.currentTierData?.currentNutriplusType == "HMC"
                        && response.ixvoRioTier?.nextTierData?.nextNutriplusType == "HMCPARTNER"
            }

        @JvmStatic
        fun isHmcPartnerToAb(response: NutriScoreProfileResponse):Boolean {
                return response.ixvoRioTier?.currentTierData?.currentNutriplusType == "HMCPARTNER"
                        && response.ixvoRioTier?.nextTierData?.nextNutriplusType == "AB"
            }

        @JvmStatic
        fun isHmcPartnerToAbFromCat(response: NutriScoreProfileResponse):Boolean {
                return response.ixvoRioTier?.currentTierData?.currentNutriplusType == "HMCPARTNER"
                        && response.ixvoRioTier?.nextTierData?.nextNutriplusType == "ABFROMCAT"
            }

        @JvmStatic
        fun isHmcPartnerToHmc(response: NutriScoreProfileResponse):Boolean {
                return response.ixvoRioTier?.currentTierData?.currentNutriplusType == "HMCPARTNER"
                        && response.ixvoRioTier?.nextTierData?.nextNutriplusType == "HMC"
            }

        /**
         * Takes the nullable tier itself, so callers pass param.ixvoRioTier and a null tier yields
         * false.
         */
        @JvmStatic
        fun isExitStable(tier: NutriScoreTier?):Boolean {
                return tier?.currentTierData?.currentNutriplusType == "EXIT"
                        && tier?.nextTierData?.nextNutriplusType == "EXIT"
            }

        /**
         * The parentheses matter: without them the "ABFROMCAT" check would bypass the current-type
         * test.
         */
        @JvmStatic
        fun isExitToAb(tier: NutriScoreTier?):Boolean {
                return tier?.currentTierData?.currentNutriplusType == "EXIT"
                        && (tier?.nextTierData?.nextNutriplusType == "AB"
                            ||tier?.nextTierData?.nextNutriplusType == "ABFROMCAT")

            }

        /**
         * Accepts three current types but not "AB"; "AB" to "EXIT" is handled separately by
         * isAbToExit.
         */
        @JvmStatic
        fun isNextExit(tier: NutriScoreTier?):Boolean {
                return (tier?.currentTierData?.currentNutriplusType == "HMC"||
                        tier?.currentTierData?.currentNutriplusType == "HMCPARTNER"||
                        tier?.currentTierData?.currentNutriplusType == "ABFROMCAT")
                        && tier?.nextTierData?.nextNutriplusType == "EXIT"
            }

        /**
         * Also decides the cap-amount message branch and isHmcOnGoing.
         */
        @JvmStatic
        fun isHmcStable(response: NutriScoreProfileResponse):Boolean {
                return response.ixvoRioTier?.currentTierData?.currentNutriplusType == "HMC"
                        && response.ixvoRioTier?.nextTierData?.nextNutriplusType == "HMC"
            }

        /**
         * Also covered by isNextExit, so wherever both appear in one disjunction, dropping one
         * does not change the result.
         */
        @JvmStatic
        fun isHmcToExit(response: NutriScoreProfileResponse):Boolean {
                return response.ixvoRioTier?.currentTierData?.currentNutriplusType == "HMC"
                        && response.ixvoRioTier?.nextTierData?.nextNutriplusType == "EXIT"
            }

        @JvmStatic
        fun isAbToHmc(response: NutriScoreProfileResponse):Boolean {
                return response.ixvoRioTier?.currentTierData?.currentNutriplusType == "AB"
                        && response.ixvoRioTier?.nextTierData?.nextNutriplusType == "HMC"
            }

        @JvmStatic
        fun isHmcPartnerStable(response: NutriScoreProfileResponse):Boolean {
                return response.ixvoRioTier?.currentTierData?.currentNutriplusType == "HMCPARTNER"
                        && response.ixvoRioTier?.nextTierData?.nextNutriplusType == "HMCPARTNER"
            }

        @JvmStatic
        fun isHmcPartnerToExit(response: NutriScoreProfileResponse):Boolean {
                return response.ixvoRioTier?.currentTierData?.currentNutriplusType == "HMCPARTNER"
                        && response.ixvoRioTier?.nextTierData?.nextNutriplusType == "EXIT"
            }

        @JvmStatic
        fun isAbToHmcPartner(response: NutriScoreProfileResponse):Boolean {
                return response.ixvoRioTier?.currentTierData?.currentNutriplusType == "AB"
                        && response.ixvoRioTier?.nextTierData?.nextNutriplusType == "HMCPARTNER"
            }

        /**
         * Sole source of isNutriscoreABStart and part of the spend info and carrot flags.
         */
        @JvmStatic
        fun isAbToExit(response: NutriScoreProfileResponse):Boolean {
                return response.ixvoRioTier?.currentTierData?.currentNutriplusType == "AB"
                        && response.ixvoRioTier?.nextTierData?.nextNutriplusType == "EXIT"
            }
    }
}
