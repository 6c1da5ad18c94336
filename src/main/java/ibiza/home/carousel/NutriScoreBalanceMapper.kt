/*
 * Turns a NutriScore balance response into the "ixvoRioBalance" entity that LoyaltyCarouselMapper
 * reads. Three separate when blocks classify the response to pick the title, the numeric subtype
 * and the body text. The title and subtype blocks share one priority: HMC type first, then zero
 * discount, then non-zero discount. The body block also needs one of the types ABFROMCAT, AB or
 * EXIT. The companion predicates parse discount as an integer and are shared by all three blocks.
 */
package ibiza.home.carousel

import app.cms.entity.CmsIbizaHeroCarouselEntity
import app.platform.StringProvider
import utils.StringUtils
import be.dralera.data.nutriscore.model.response.NutriScoreBalanceResponse
import be.dralera.my.R
import javax.inject.Inject
import mapping.Mapper

class NutriScoreBalanceMapper @Inject constructor(
    private val stringRepository: StringProvider
) : Mapper<NutriScoreBalanceResponse, CmsIbizaHeroCarouselEntity> {


    companion object {
        /**
         * The discount is parsed only after StringUtils.isNotNullOrEmpty accepts it, and any
         * integer other than zero counts, so "15" and "-5" both give true. Text such as "15%" or
         * "2.5" makes toInt throw NumberFormatException.
         */
        fun hasDiscount(param: NutriScoreBalanceResponse): Boolean {
            return if (StringUtils.isNotNullOrEmpty(param.discount)) {
                if (param.discount?.toInt() != 0) {
                    true
                } else {
                    false
                }

            } else {
                false
            }
        }
        /**
         * A null discount compares null with 0 and gives false. An empty or non-numeric string
         * throws from toInt, and since map tests this before hasDiscount, such a value throws for
         * every non-HMC response.
         */
        fun isZeroDiscount(param: NutriScoreBalanceResponse): Boolean {
            return param.discount?.toInt() == 0
        }
    }

    override fun map(param: NutriScoreBalanceResponse): CmsIbizaHeroCarouselEntity {

        // For example, discount "15" is first formatted into the percent string and that result is
        // then inserted into the discount title. An HMC response shows the available-to-save
        // amount, or an empty string when that is null.
        val content = when {
            param.currentIxvoRioType == "HMC" -> {
                param.availableToSaveThisMonth ?: ""
            }

            isZeroDiscount(param) -> {
                val resId: Int = R.string.nutriscore_v2_home_carousel_nutri_boost_no_discount_title
                stringRepository.getString(resId)
            }

            hasDiscount(param) -> {
                stringRepository.getFormattedString(
                    R.string.nutriscore_v2_home_carousel_nutri_boost_discount_title,
                    stringRepository.getFormattedString(
                        R.string.nutriscore_v2_home_carousel_nutri_boost_percent_discount,
                        param.discount ?: ""
                    )
                )
            }

            else -> ""
        }


        // LoyaltyCarouselMapper's V2 path reads these values: 1 selects the lock background, 2 and
        // 3 select the balance background, and 4 selects the loading-or-error item.
        val subtype = when {
            param.currentIxvoRioType == "HMC" -> {
                3
            }
            isZeroDiscount(param) -> {
                // ZERO DISCOUNT
                1
            }
            hasDiscount(param) -> {
                // DISCOUNT
                2
            }

            else -> {
                // This case is reached when the discount is null and the type is not HMC.
                4
            }
        }


        // For example, discount "0" with type "AB" gives the AB text body. A discount state with
        // any other type, or a null discount, gives an empty body.
        val discountText = when {
            param.currentIxvoRioType == "HMC" -> {
                stringRepository.getString(R.string.ibiza_home_loyalty_carousel_nutri_boost_text_body)
            }
            hasDiscount(param) && param.currentIxvoRioType == "ABFROMCAT" -> {
                stringRepository.getString(R.string.nutriscore_v2_home_carousel_nutri_boost_discount_description)
            }
            hasDiscount(param) && param.currentIxvoRioType == "AB" -> {
                stringRepository.getString(R.string.nutriscore_v2_home_carousel_nutri_boost_discount_AB_description)
            }
            hasDiscount(param) && param.currentIxvoRioType == "EXIT" -> {
                stringRepository.getString(R.string.nutriscore_v2_home_carousel_nutri_boost_discount_EXIT_description)
            }
            isZeroDiscount(param) && param.currentIxvoRioType == "ABFROMCAT" -> {
                stringRepository.getString(R.string.nutriscore_v2_home_carousel_nutri_boost_no_discount_description)
            }
            isZeroDiscount(param) && param.currentIxvoRioType == "AB" -> {
                stringRepository.getString(R.string.ibiza_home_loyalty_carousel_nutri_boost_ab_text_body)
            }
            isZeroDiscount(param) && param.currentIxvoRioType == "EXIT" -> {
                stringRepository.getString(R.string.ibiza_home_loyalty_carousel_nutri_boost_exit_text_body)
            }

            else -> ""
        }

        // The discount is passed on as the raw string, so the V2 item shows it unformatted.
        return CmsIbizaHeroCarouselEntity(
            type = "ixvoRioBalance",
            content = content,
            body = discountText,
            discount = param.discount,
            subtype = subtype
        )
    }
}
