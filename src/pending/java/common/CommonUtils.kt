package common

import a9.LoyaltyErrorHandler
import a9.ResubscribeMapper
import android.graphics.Point
import android.text.TextUtils
import android.util.Log
import app.cart.gift.PriceDto
import app.cart6.CartRepository
import app.reactive.bridge.FieldDelegate
import be.dralera.core.model.retrofit.response.category.full.CategoryData
import be.dralera.products.R
import be.dralera.products.models.response.price.Price
import category.model.Category2
import category.model.CategoryThumb
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll

/**
 * Static helpers shared across features, plus an instance that the dependency graph passes
 * around as a module. Promotion helpers pick colours, icons, tags and texts by redemption level.
 */
class CommonUtils {

    companion object {

        private const val TAG = "FIAM.Headless"
        private const val INT_MAX_POWER_OF_TWO = 1 shl 30
        private const val REDEMPTION_LEVEL_PERSONAL = "PERSONAL"
        private const val REDEMPTION_LEVEL_MASS = "MASS"
        private const val REDEMPTION_LEVEL_MEMBER = "MEMBER"
        private const val REDEMPTION_LEVEL_HYBRIS_RESTRICTED = "HYBRIS_RESTRICTED"
        private const val OFFER_TYPE_BURN = "BURN"
        private const val OFFER_TYPE_DIGITAL_STAMPS_REDEEM = "DIGITAL_STAMPS_REDEEM"
        private const val OFFER_TYPE_SUBSCRIPTION = "SUBSCRIPTION"
        private const val RESTRICTION_TYPE_DELIVERY_SUBSCRIPTION = "DELIVERY_SUBSCRIPTION"

        @JvmStatic
        fun getSimpleClassName(obj: Any): String {
            return obj.javaClass.simpleName
        }

        @JvmStatic
        fun checkNotNullWithMessage(value: Any?, message: String) {
            if (value == null) throw IllegalStateException(message)
        }

        @JvmStatic
        fun checkNotNullArgument(argument: Any?) {
            if (argument == null) {
                throw NullPointerException("Argument must not be null")
            }
        }

        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            // Zero and negative levels are rejected.
            require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
        }

        @JvmStatic
        fun addCategoryTree(
            database: CartRepository,
            rootCategories: List<CategoryData>,
            parentCode: String?,
            isPromoted: Boolean
        ) {
            // Depth-first: each category is saved before its subcategories. The subcategories get its
            // code as parentCode and the same isPromoted flag. A null thumbnail format or url is
            // stored as "".
            rootCategories.forEach { categoryInfo ->
                val category = Category2(
                    categoryInfo.code,
                    categoryInfo.productsCount,
                    isPromoted,
                    categoryInfo.localizedName,
                    categoryInfo.nonLocalizedName,
                    parentCode
                )
                database.updateProductInfo(category)
                ArrayList((categoryInfo.categoryThumbs ?: emptyList()).map {
                    CategoryThumb(
                        categoryInfo.code,
                        it.format ?: "",
                        it.url ?: ""
                    )
                }).let {
                    database.saveAll(it)
                }
                categoryInfo.subcategories?.let { subCategories ->
                    if (subCategories.isNotEmpty()) {
                        addCategoryTree(database, subCategories, categoryInfo.code, isPromoted)
                    }
                }
            }
        }

        @JvmStatic
        fun buildPriceModel(price: Price, showStrikePriceOffset: Boolean?): PriceDto {
            // A non-null showStrikePriceOffset overrides the price's own strike-through flag.
            val showStrikePrice = showStrikePriceOffset ?: price.showStrikeThroughPrice
            // Only unit code "pieces" selects the piece layout. Any other code, including null, uses
            // the other layout.
            val isPieceUnit = price.unitCode == "pieces"
            val priceModel = PriceDto(
                pricePerWeight = if (!isPieceUnit) {
                    // Without a strike price, pricePerWeight stays empty unless unit price, currency symbol and
                    // unit are all non-blank. Otherwise it joins approximate symbol, unit price,
                    // currency, "/" and unit.
                    if (showStrikePrice == true) {
                        price.discountedUnitPriceFormatted ?: ""
                    } else if (isNullOrBlank(price.unitPriceFormatted) ||
                        isNullOrBlank(price.currencySymbol) ||
                        isNullOrBlank(price.unit)
                    ) {
                        ""
                    } else {
                        "${price.approximatePriceSymbol}${price.unitPriceFormatted}${price.currencySymbol}/${price.unit}"
                    }
                } else {
                    if (showStrikePrice == true) {
                        price.discountedUnitPriceFormatted
                    } else {
                        price.supplementaryPriceLabel1
                    }.orEmpty()
                },
                price = if (!isPieceUnit) {
                    "${price.approximatePriceSymbol}${price.formattedValue}"
                } else {
                    price.formattedValue.orEmpty()
                },
                weight = if (!isPieceUnit) price.supplementaryPriceLabel2.orEmpty() else price.supplementaryPriceLabel2.orEmpty(),
                unitPrice = if (!isPieceUnit) (price.unitPrice ?: 0.0) else (price.unitPrice ?: 0.0),
                discountedFormattedPrice = if (!isPieceUnit) {
                    if (showStrikePrice == true) "${price.approximatePriceSymbol}${price.discountedPriceFormatted}" else ""
                } else {
                    if (showStrikePrice == true) price.discountedPriceFormatted.orEmpty() else ""
                },
                discountedPrice = price.discountedPrice ?: 0.0,
                oldPricePerWeight = if (!isPieceUnit) {
                    // supplementaryPriceLabel1 appears as the promotion only while the strike price is
                    // shown.
                    val promotionStr = if (price.supplementaryPriceLabel1 != null && showStrikePrice == true) {
                        price.supplementaryPriceLabel1
                    } else {
                        ""
                    }
                    promotionStr.orEmpty()
                } else {
                    val promotionStr = if (price.supplementaryPriceLabel1 != null && showStrikePrice == true) {
                        price.supplementaryPriceLabel1
                    } else {
                        ""
                    }
                    promotionStr.orEmpty()
                }
            )

            return priceModel
        }

        @JvmStatic
        fun wrapMapWithName(owner: String?, fields: Map<*, *>): FieldDelegate {
            return FieldDelegate(owner, fields)
        }

        @JvmStatic
        fun getPromotionColorRes(redemptionLevel: String, offerType: String): Int = when (redemptionLevel) {
            // HYBRIS_RESTRICTED and unknown levels fall back to the mass color.
            REDEMPTION_LEVEL_PERSONAL -> when (offerType) {
                OFFER_TYPE_BURN -> R.color.product_details_promo_type_burn
                OFFER_TYPE_DIGITAL_STAMPS_REDEEM -> R.color.product_details_promo_type_digital_stamps_redeem
                else -> R.color.product_details_promo_type_personal
            }
            REDEMPTION_LEVEL_MASS -> R.color.product_details_promo_type_mass
            REDEMPTION_LEVEL_MEMBER -> R.color.product_details_promo_type_member
            else -> R.color.product_details_promo_type_mass
        }

        @JvmStatic
        fun selectPromotionDescription(
            redemptionLevel: String,
            description: String,
            alternativePromotionBadge: String,
            isDiscountDisplayReplacementFlagActive: Boolean,
        ): String {
            // Only MEMBER, with the flag on and a non-blank badge, swaps the badge in; every other
            // case keeps the description.
            return if (isDiscountDisplayReplacementFlagActive && redemptionLevel == REDEMPTION_LEVEL_MEMBER && alternativePromotionBadge.isNotBlank()) {
                alternativePromotionBadge
            } else {
                description
            }
        }

        @JvmStatic
        fun selectPromotionMessage(
            redemptionLevel: String,
            simplePromotionMessage: String,
            alternativePromotionMessage: String,
            isDiscountDisplayReplacementFlagActive: Boolean,
        ): String {
            return if (isDiscountDisplayReplacementFlagActive && redemptionLevel == REDEMPTION_LEVEL_MEMBER && alternativePromotionMessage.isNotBlank()) {
                alternativePromotionMessage
            } else {
                simplePromotionMessage
            }
        }

        @JvmStatic
        fun getPromotionIconRes(redemptionLevel: String, offerType: String, restrictionType: String): Int =
            when (redemptionLevel) {
                // PERSONAL and MASS branch on offerType, while HYBRIS_RESTRICTED branches on
                // restrictionType. Subscription offers of both kinds get ic_small_icon_home, and
                // unknown levels fall back to the mass icon.
                REDEMPTION_LEVEL_PERSONAL -> if (offerType == OFFER_TYPE_BURN) {
                    R.drawable.ic_points_small
                } else if (offerType == OFFER_TYPE_DIGITAL_STAMPS_REDEEM) {
                    R.drawable.ic_digital_stamps_redeem_offer
                } else {
                    R.drawable.ic_edeals_small
                }
                REDEMPTION_LEVEL_MEMBER -> R.drawable.ic_promotion_card
                REDEMPTION_LEVEL_MASS -> if (offerType == OFFER_TYPE_SUBSCRIPTION) {
                    R.drawable.ic_small_icon_home
                } else {
                    R.drawable.ic_mass_promo_small
                }
                REDEMPTION_LEVEL_HYBRIS_RESTRICTED -> if (restrictionType == RESTRICTION_TYPE_DELIVERY_SUBSCRIPTION) {
                    R.drawable.ic_small_icon_home
                } else {
                    R.drawable.ic_mass_promo_small
                }
                else -> R.drawable.ic_mass_promo_small
            }

        @JvmStatic
        fun getPromotionTagRes(redemptionLevel: String, offerType: String): Int =
            when (redemptionLevel) {
                // HYBRIS_RESTRICTED and unknown levels fall back to the mass tag.
                REDEMPTION_LEVEL_PERSONAL -> when (offerType) {
                    OFFER_TYPE_BURN -> R.string.product_details_promo_tag_burn
                    OFFER_TYPE_DIGITAL_STAMPS_REDEEM -> R.string.product_details_promo_tag_stamps
                    else -> R.string.product_details_promo_tag_personal
                }
                REDEMPTION_LEVEL_MASS -> R.string.product_details_promo_tag_mass
                REDEMPTION_LEVEL_MEMBER -> R.string.product_details_promo_tag_member
                else -> R.string.product_details_promo_tag_mass
            }

        @JvmStatic
        fun selectBadgeOrEmpty(
            redemptionLevel: String,
            description: String,
            alternativePromotionBadge: String,
            isDiscountDisplayReplacementFlagActive: Boolean,
        ): String {
            // With the flag on there are three outcomes. MASS with a non-blank badge gets the
            // badge, MEMBER gets the description, and anything else, including MASS with a blank
            // badge, gets "". With the flag off the result is always "".
            return if (isDiscountDisplayReplacementFlagActive && redemptionLevel == REDEMPTION_LEVEL_MASS && alternativePromotionBadge.isNotBlank()) {
                alternativePromotionBadge
            } else if (!isDiscountDisplayReplacementFlagActive || redemptionLevel != REDEMPTION_LEVEL_MEMBER) {
                ""
            } else {
                description
            }
        }

        @JvmStatic
        fun selectMessageOrEmpty(
            redemptionLevel: String,
            simplePromotionMessage: String,
            alternativePromotionMessage: String,
            isDiscountDisplayReplacementFlagActive: Boolean,
        ): String {
            // Same rules as the badge selection, applied to messages.
            return if (isDiscountDisplayReplacementFlagActive && redemptionLevel == REDEMPTION_LEVEL_MASS && alternativePromotionMessage.isNotBlank()) {
                alternativePromotionMessage
            } else if (!isDiscountDisplayReplacementFlagActive || redemptionLevel != REDEMPTION_LEVEL_MEMBER) {
                ""
            } else {
                simplePromotionMessage
            }
        }

        @JvmStatic
        fun isNullOrBlank(source: String?): Boolean = source == null || source.trim { it <= ' ' }.isEmpty()

        @JvmStatic
        fun logDebug(message: String) {
            // Debug and info are emitted only when Log.isLoggable allows that level for the tag;
            // warnings always go out.
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, message)
            }
        }

        @JvmStatic
        fun logInfo(message: String) {
            if (Log.isLoggable(TAG, Log.INFO)) {
                Log.i(TAG, message)
            }
        }

        @JvmStatic
        fun logWarning(message: String) {
            Log.w(TAG, message)
        }

        @JvmStatic
        fun <K, V> newLinkedHashMapWithCapacity(expectedElements: Int): LinkedHashMap<K, V> {
            return when {
                // Sizes the table so expectedElements entries stay under the default 0.75 load
                // factor without a resize: 12 gives 12 / 0.75 + 1 = 17. Below 3 it uses n + 1.
                // From 2^30 on it asks for Int.MAX_VALUE, which the map caps at its maximum table
                // size. A value of -2 or lower yields a negative capacity, which LinkedHashMap
                // rejects with IllegalArgumentException.
                expectedElements < 3 -> LinkedHashMap<K, V>(expectedElements + 1)
                expectedElements < INT_MAX_POWER_OF_TWO -> LinkedHashMap<K, V>(((expectedElements / 0.75f) + 1.0f).toInt())
                else -> LinkedHashMap<K, V>(Int.MAX_VALUE)
            }
        }

        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")

            // Math.round(Float) already saturates at the Int bounds. Only NaN needs a check, since
            // it would otherwise round to 0.
            return Math.round(value)
        }

        @JvmStatic
        fun appendPlaceholders(numPlaceholders: Int, builder: StringBuilder) {
            // 3 gives "?,?,?"; 0 or a negative count appends nothing.
            for (i in 0 until numPlaceholders) {
                builder.append("?")
                if (i < numPlaceholders - 1) {
                    builder.append(",")
                }
            }
        }

        @JvmStatic
        fun distanceBetween(point1: Point, point: Point): Double {
            val pow = Math.pow((point1.x - point.x).toDouble(), 2.0)
            return Math.sqrt(Math.pow((point1.y - point.y).toDouble(), 2.0) + pow)
        }

        /** Collects the flow into the collector; a collector that already failed rethrows its error. */
        @JvmStatic
        suspend fun <T> collectOrRethrow(flow: Flow<T>, collector: FlowCollector<T>) = collector.emitAll(flow)

        /** Pairs the two results once both succeed; the first failure fails the pair. */
        @JvmStatic
        fun <A : Any, B : Any> zipWithSingle(first: Single<A>, second: Single<B>): Single<Pair<A, B>> =
            Single.zip(first, second, BiFunction { a: A, b: B -> Pair(a, b) })

        /**
         * Each error goes to the retry handler, which shows it and resubscribes when the user
         * retries; onError also gets every error.
         */
        @JvmStatic
        fun <T : Any> retryWithErrorHandler(
            single: Single<T>,
            retryHandler: LoyaltyErrorHandler,
            onError: (Throwable) -> Unit,
            retryAllErrors: Boolean = true,
            retryScheduler: Scheduler = Schedulers.io(),
        ): Single<T> {
            val mapper = ResubscribeMapper(retryHandler, onError, retryScheduler, retryAllErrors)
            return single.retryWhen { errors -> mapper(errors) }
        }

        @JvmStatic
        fun <T : Any> compose(single: Single<T>, transformer: SingleTransformer<T, T>): Single<T> =
            single.compose(transformer)

        /** Runs action for each value; a new value cancels the action still running for the last one. */
        @JvmStatic
        suspend fun <T> collectAll(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)

        /** Only digits; an empty text counts as numeric. */
        @JvmStatic
        fun isNumeric(text: CharSequence): Boolean = TextUtils.isDigitsOnly(text)
    }
}
