/*
 * Gathers helpers used by product, cart, recipe and checkout code: promotion colour, icon, tag and
 * text choices by redemption level, price and recipe model building, category tree saving,
 * rounding and clamping, class conversions, RxJava and Flow wrappers, RFC 2822 dates and logging.
 * Every companion function and field is marked @JvmStatic or @JvmField, so Java callers reach them
 * as static members; the instance methods only hand implementations on under their interfaces.
 * Several helpers build on one another: toFilterUiModel calls hasSelectedAfterIndex and then
 * buildValueUiModels, progressionLastElement relies on the file-private differenceModulo, and
 * collectOrNull and closeWithSuppressed use addSuppressedSafely. The only mutable shared state is
 * the two fields flag and weakReference.
 */
package common

import a9.LoyaltyErrorHandler
import a9.ResubscribeMapper
import android.graphics.Point
import app.cart.gift.ProductItem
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
import app.misc.resolveImageUrl
import app.recipes.model2.FilterValue
import app.recipes.model.RecipesFilterCategoryItemUiModel
import app.recipes.model.RecipesFilterShowMoreUiModel
import app.recipes.model.RecipesFilterCategoryUiModel
import app.recipes.model2.RecipeFilter
import listitem.ListItem2
import app.recipes.model2.RecipeItem
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.feature.synomex.synomex_data.model.recipes.Result
import be.dralera.feature.synomex.synomex_data.model.recipes.Value
import extensions.isNotNullOrBlank
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import okio.Buffer
import java.io.Closeable
import java.io.EOFException
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.sortfilter.QuickFilterComparator
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.synomex.synomex_data.model.recipes.RecipesSearchResponse
import cart.factory.CartComponent
import checkout3.CheckoutComponent
import java.util.TreeMap
import app.cart4.CartManager
import app.cart4.CartRefresher
import app.cart4.CartSource
import app.checkout.CodeRedirectRule
import app.checkout.DefaultRedirectionRule
import app.checkout.RedirectionChain
import app.checkout5.DeepRedirectionUseCase
import app.geo.Triangle
import app.inject.instances.ContentMatcher
import checkout3.CheckoutService
import route.DistanceSegmenter
import route.DistanceSegmenterImpl

/**
 * Static helpers shared across features, plus an instance that the dependency graph passes
 * around as a module. Promotion helpers pick colours, icons, tags and texts by redemption level.
 */
class CommonUtils {

    companion object {

        /**
         * Tag for every log call below; Log.isLoggable checks the level set for this exact tag.
         */
        private const val TAG = "FIAM.Headless"
        /**
         * Shared by formatRfc2822 and parseRfc2822Date so both write and read the same layout; the
         * pattern has no milliseconds, so those are lost in a round trip.
         */
        private const val RFC_2822_FORMAT = "EEE, dd MMM yyyy HH:mm:ss z"
        /**
         * 2^30, the largest power of two an Int holds; newLinkedHashMapWithCapacity stops scaling
         * counts at this bound.
         */
        private const val INT_MAX_POWER_OF_TWO = 1 shl 30
        /**
         * The redemption level, offer type and restriction strings below are matched by exact,
         * case-sensitive equality; any other value falls to each chooser's default branch.
         */
        private const val REDEMPTION_LEVEL_PERSONAL = "PERSONAL"
        private const val REDEMPTION_LEVEL_MASS = "MASS"
        private const val REDEMPTION_LEVEL_MEMBER = "MEMBER"
        private const val REDEMPTION_LEVEL_HYBRIS_RESTRICTED = "HYBRIS_RESTRICTED"
        private const val OFFER_TYPE_BURN = "BURN"
        private const val OFFER_TYPE_DIGITAL_STAMPS_REDEEM = "DIGITAL_STAMPS_REDEEM"
        private const val OFFER_TYPE_SUBSCRIPTION = "SUBSCRIPTION"
        private const val RESTRICTION_TYPE_DELIVERY_SUBSCRIPTION = "DELIVERY_SUBSCRIPTION"

        /** True when the product's promotion is a digital stamps redemption; false without a promotion. */
        @JvmStatic
        fun isDigitalStampsRedeem(product: ProductItem): Boolean =
            product.promotion?.offerType == OFFER_TYPE_DIGITAL_STAMPS_REDEEM

        /**
         * Returns the JVM simple name, so an anonymous object gives an empty string and a nested
         * class gives only its innermost name.
         */
        @JvmStatic
        fun getSimpleClassName(obj: Any): String {
            return obj.javaClass.simpleName
        }

        /**
         * Null fails with IllegalStateException carrying the caller's message;
         * checkNotNullArgument instead throws NullPointerException with a fixed text.
         */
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

        /**
         * require throws IllegalArgumentException, so zero and negative levels are rejected and 1
         * is the smallest accepted.
         */
        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
        }

        /**
         * Saves a category tree depth-first: each category is written with updateProductInfo, then
         * its thumbnails with saveAll, then its subcategories recursively with this category's
         * code as their parentCode. isPromoted passes unchanged to every level; the roots get the
         * parentCode given by the caller.
         */
        @JvmStatic
        fun addCategoryTree(
            database: CartRepository,
            rootCategories: List<CategoryData>,
            parentCode: String?,
            isPromoted: Boolean
        ) {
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
                // A null thumbnail list still calls saveAll, with an empty list; a null format or
                // url is stored as an empty string.
                ArrayList((categoryInfo.categoryThumbs ?: emptyList()).map {
                    CategoryThumb(
                        categoryInfo.code,
                        it.format ?: "",
                        it.url ?: ""
                    )
                }).let {
                    database.saveAll(it)
                }
                // Recursion stops at a null or empty subcategory list, so leaves issue no further
                // call.
                categoryInfo.subcategories?.let { subCategories ->
                    if (subCategories.isNotEmpty()) {
                        addCategoryTree(database, subCategories, categoryInfo.code, isPromoted)
                    }
                }
            }
        }

        /**
         * Builds display strings from a Price in one of two layouts chosen by unitCode:
         * weight-based prices prefix approximatePriceSymbol to the shown totals, while "pieces"
         * prices don't.
         */
        @JvmStatic
        fun buildPriceModel(price: Price, showStrikePriceOffset: Boolean?): PriceDto {
            // A non-null showStrikePriceOffset wins over the price's own flag; a null result
            // counts as no strike price in every == true check below.
            val showStrikePrice = showStrikePriceOffset ?: price.showStrikeThroughPrice
            // Exact, case-sensitive match; any other unit code, null included, takes the
            // weight-based branches.
            val isPieceUnit = price.unitCode == "pieces"
            val priceModel = PriceDto(
                pricePerWeight = if (!isPieceUnit) {
                    // Without a strike price, pricePerWeight stays empty unless unit price, currency symbol and
                    // unit are all non-blank. Otherwise it joins approximate symbol, unit price,
                    // currency, "/" and unit.
                    if (showStrikePrice == true) {
                        // With a strike price, the discounted unit price is shown as is, without
                        // the approximate symbol or unit suffix used in the plain case.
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
                    // For pieces the unit line is the discounted unit price under a strike price
                    // and supplementaryPriceLabel1 otherwise, empty when the chosen value is null.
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
                    // The discounted total is filled only while a strike price shows; for example,
                    // symbol "~" with "3,20" reads "~3,20".
                    if (showStrikePrice == true) "${price.approximatePriceSymbol}${price.discountedPriceFormatted}" else ""
                } else {
                    if (showStrikePrice == true) price.discountedPriceFormatted.orEmpty() else ""
                },
                discountedPrice = price.discountedPrice ?: 0.0,
                oldPricePerWeight = if (!isPieceUnit) {
                    // The old per-weight line is supplementaryPriceLabel1 only while a strike
                    // price shows, and empty otherwise; both unit layouts fill it the same way.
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

        /**
         * Hands the owner name and the map to FieldDelegate unchanged.
         */
        @JvmStatic
        fun wrapMapWithName(owner: String?, fields: Map<*, *>): FieldDelegate {
            return FieldDelegate(owner, fields)
        }

        /**
         * PERSONAL is split by offer type, MASS and MEMBER have their own colours, and any other
         * level, HYBRIS_RESTRICTED included, shares the MASS colour; offerType is read only for
         * PERSONAL.
         */
        @JvmStatic
        fun getPromotionColorRes(redemptionLevel: String, offerType: String): Int = when (redemptionLevel) {
            REDEMPTION_LEVEL_PERSONAL -> when (offerType) {
                OFFER_TYPE_BURN -> R.color.product_details_promo_type_burn
                OFFER_TYPE_DIGITAL_STAMPS_REDEEM -> R.color.product_details_promo_type_digital_stamps_redeem
                else -> R.color.product_details_promo_type_personal
            }
            REDEMPTION_LEVEL_MASS -> R.color.product_details_promo_type_mass
            REDEMPTION_LEVEL_MEMBER -> R.color.product_details_promo_type_member
            else -> R.color.product_details_promo_type_mass
        }

        /**
         * Gives the alternative badge only when the flag is on, the level is MEMBER and the badge
         * is not blank; otherwise it gives the plain description.
         */
        @JvmStatic
        fun selectPromotionDescription(
            redemptionLevel: String,
            description: String,
            alternativePromotionBadge: String,
            isDiscountDisplayReplacementFlagActive: Boolean,
        ): String {
            return if (isDiscountDisplayReplacementFlagActive && redemptionLevel == REDEMPTION_LEVEL_MEMBER && alternativePromotionBadge.isNotBlank()) {
                alternativePromotionBadge
            } else {
                description
            }
        }

        /**
         * Same rule as selectPromotionDescription, applied to messages: for example, flag on,
         * MEMBER and a blank alternative message still give simplePromotionMessage.
         */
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

        /**
         * restrictionType matters only for HYBRIS_RESTRICTED, where a delivery subscription
         * restriction gets the home icon; for MASS the same home icon comes from a SUBSCRIPTION
         * offer type. Unknown levels get the mass icon.
         */
        @JvmStatic
        fun getPromotionIconRes(redemptionLevel: String, offerType: String, restrictionType: String): Int =
            when (redemptionLevel) {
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

        /**
         * The tag text follows the same split as getPromotionColorRes: PERSONAL by offer type, and
         * unknown levels as MASS.
         */
        @JvmStatic
        fun getPromotionTagRes(redemptionLevel: String, offerType: String): Int =
            when (redemptionLevel) {
                REDEMPTION_LEVEL_PERSONAL -> when (offerType) {
                    OFFER_TYPE_BURN -> R.string.product_details_promo_tag_burn
                    OFFER_TYPE_DIGITAL_STAMPS_REDEEM -> R.string.product_details_promo_tag_stamps
                    else -> R.string.product_details_promo_tag_personal
                }
                REDEMPTION_LEVEL_MASS -> R.string.product_details_promo_tag_mass
                REDEMPTION_LEVEL_MEMBER -> R.string.product_details_promo_tag_member
                else -> R.string.product_details_promo_tag_mass
            }

        /**
         * Three outcomes: flag on, MASS and a non-blank alternative badge give that badge; flag
         * off or any level but MEMBER give an empty string; only flag on with MEMBER returns
         * description. For example, flag on, MASS and a blank badge give "".
         */
        @JvmStatic
        fun selectBadgeOrEmpty(
            redemptionLevel: String,
            description: String,
            alternativePromotionBadge: String,
            isDiscountDisplayReplacementFlagActive: Boolean,
        ): String {
            return if (isDiscountDisplayReplacementFlagActive && redemptionLevel == REDEMPTION_LEVEL_MASS && alternativePromotionBadge.isNotBlank()) {
                alternativePromotionBadge
            } else if (!isDiscountDisplayReplacementFlagActive || redemptionLevel != REDEMPTION_LEVEL_MEMBER) {
                ""
            } else {
                description
            }
        }

        /**
         * Same three-way choice as selectBadgeOrEmpty, applied to the alternative and simple
         * promotion messages.
         */
        @JvmStatic
        fun selectMessageOrEmpty(
            redemptionLevel: String,
            simplePromotionMessage: String,
            alternativePromotionMessage: String,
            isDiscountDisplayReplacementFlagActive: Boolean,
        ): String {
            return if (isDiscountDisplayReplacementFlagActive && redemptionLevel == REDEMPTION_LEVEL_MASS && alternativePromotionMessage.isNotBlank()) {
                alternativePromotionMessage
            } else if (!isDiscountDisplayReplacementFlagActive || redemptionLevel != REDEMPTION_LEVEL_MEMBER) {
                ""
            } else {
                simplePromotionMessage
            }
        }

        /**
         * Trims every char up to ' ' (space and the control chars below it) from both ends, so "\t
         * \n" counts as blank, and so does null.
         */
        @JvmStatic
        fun isNullOrBlank(source: String?): Boolean = source == null || source.trim { it <= ' ' }.isEmpty()

        @JvmStatic
        fun logDebug(message: String) {
            // Log.isLoggable defaults to INFO for a tag with no level set, so debug lines usually
            // appear only after DEBUG is set for this tag; logWarning skips the check and always
            // logs.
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

        /**
         * Sizes the map so it holds expectedElements entries without a resize under the default
         * 0.75 load factor. Examples: 2 gives capacity 3; 10 gives 10 / 0.75 + 1 = 14.33,
         * truncated to 14; from 2^30 up, Int.MAX_VALUE is requested. A count below -1 gives a
         * negative capacity, which LinkedHashMap rejects with IllegalArgumentException.
         */
        @JvmStatic
        fun <K, V> newLinkedHashMapWithCapacity(expectedElements: Int): LinkedHashMap<K, V> {
            return when {
                expectedElements < 3 -> LinkedHashMap<K, V>(expectedElements + 1)
                expectedElements < INT_MAX_POWER_OF_TWO -> LinkedHashMap<K, V>(((expectedElements / 0.75f) + 1.0f).toInt())
                else -> LinkedHashMap<K, V>(Int.MAX_VALUE)
            }
        }

        /**
         * NaN is rejected; otherwise Math.round rounds half up and saturates: 2.5f gives 3, -2.5f
         * gives -2, and infinities give Int.MAX_VALUE or Int.MIN_VALUE.
         */
        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")

            return Math.round(value)
        }

        /**
         * Appends the marks joined by commas, for example 3 gives "?,?,?"; zero or a negative
         * count appends nothing.
         */
        @JvmStatic
        fun appendPlaceholders(numPlaceholders: Int, builder: StringBuilder) {
            for (i in 0 until numPlaceholders) {
                builder.append("?")
                // Skips the comma after the last mark so the list has no trailing separator.
                if (i < numPlaceholders - 1) {
                    builder.append(",")
                }
            }
        }

        /**
         * Euclidean distance between the two points; for example, (0,0) and (3,4) give 5.0.
         */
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
            // The mapper turns the error stream into the resubscribe signal for retryWhen; the
            // handler, onError, the scheduler and retryAllErrors all go to it, so their effect is
            // decided there.
            val mapper = ResubscribeMapper(retryHandler, onError, retryScheduler, retryAllErrors)
            return single.retryWhen { errors -> mapper(errors) }
        }

        /**
         * Applies the transformer once to this Single and returns what it builds.
         */
        @JvmStatic
        fun <T : Any> compose(single: Single<T>, transformer: SingleTransformer<T, T>): Single<T> =
            single.compose(transformer)

        /** Runs action for each value; a new value cancels the action still running for the last one. */
        @JvmStatic
        suspend fun <T> collectAll(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)

        /** Only digits; an empty text counts as numeric. */
        @JvmStatic
        fun isNumeric(text: CharSequence): Boolean = TextUtils.isDigitsOnly(text)

        @JvmField
        var flag: Boolean = false

        /**
         * Same plain static field access as flag; the WeakReference lets its referent be
         * collected.
         */
        @JvmField
        var weakReference: WeakReference<*>? = null

        @JvmStatic
        fun kotlinClassOf(jClass: Class<*>): KClass<*> = jClass.kotlin

        // Scopes 1 and 2 are indexed containers, 3 to 5 are named members.
        @JvmStatic
        fun buildPropertyPath(
            consumed: Int,
            kinds: IntArray,
            indices: IntArray,
            names: Array<String?>,
        ): String = StringBuilder("\$").apply {
            // Reads the first consumed entries of the three parallel arrays, which must each hold
            // at least that many. Example: kinds [3, 1], names ["items", null] and indices [0, 2]
            // give "$.items[2]".
            for (i in 0 until consumed) {
                // Kinds outside 1 to 5 add nothing to the path.
                when (kinds[i]) {
                    1, 2 -> append('[').append(indices[i]).append(']')
                    3, 4, 5 -> {
                        append('.')
                        // A null name still adds the dot, so one named scope without a name gives
                        // "$.".
                        names[i]?.let { append(it) }
                    }
                }
            }
        }.toString()

        /**
         * The last value a progression from start reaches toward end by step, found
         * arithmetically. Example: 0 to 10 by 3 gives 10 - differenceModulo(10, 0, 3) = 10 - 1 =
         * 9; 10 down to 0 by -3 gives 0 + differenceModulo(10, 0, 3) = 1. When start is at or past
         * end, end is returned.
         */
        @JvmStatic
        fun progressionLastElement(start: Int, end: Int, step: Int): Int =
            when {
                step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
                step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
                else -> throw IllegalArgumentException("Step is zero.")
            }

        /**
         * Formats epoch milliseconds in the given zone; the locale decides the day and month
         * names. A new formatter per call means no SimpleDateFormat instance is shared between
         * threads.
         */
        @JvmStatic
        fun formatRfc2822(epoch: Long, timeZone: TimeZone, locale: Locale): String {
            val rfc2822formatter = SimpleDateFormat(RFC_2822_FORMAT, locale)
            rfc2822formatter.timeZone = timeZone
            return rfc2822formatter.format(epoch)
        }

        /**
         * Judges whether a body starts like text: it copies up to 64 bytes without consuming the
         * buffer and reads at most 16 code points from the copy. A control character that isn't
         * whitespace gives false, and an empty buffer gives true.
         */
        @JvmStatic
        fun isProbablyUtf8(buffer: Buffer): Boolean {
            try {
                val prefix = Buffer()
                val byteCount = if (buffer.size < 64L)
                    buffer.size
                else
                    64L
                // copyTo leaves the source buffer unread, so callers can still read the whole body
                // afterwards.
                buffer.copyTo(prefix, 0, byteCount)
                var i = 0
                while (i < 16) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    // Tabs, newlines and carriage returns are both ISO control and whitespace, so
                    // they pass.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                    i++
                }
                return true
            } catch (_: EOFException) {
                // An EOFException while reading the copy, such as a multibyte sequence cut off by
                // the 64-byte limit, gives false.
                return false
            }
        }

        /**
         * Returns the array's own iterator, which yields the elements in index order.
         */
        @JvmStatic
        fun arrayIterator(array: Array<Any?>): Iterator<Any?> = array.iterator()

        // Mixes the two low 16-bit halves of the value with rotations and xors into a new value.
        @JvmStatic
        fun mixHash64(hc: Long): Long {
            // Only bits 0 to 31 of hc are read; each 16-bit half is held as a signed Short.
            val low = (hc and 0xffffL).toInt().toShort()
            val high = ((hc ushr 16) and 0xffffL).toInt().toShort()
            val sum = (low + high).toShort()
            val mixed = (high.toInt() xor low.toInt()).toShort()
            // Rotations work on the Int value and are then cut to 16 bits, so only the low 16 bits
            // of each rotated Int survive.
            val rotatedMixed = ((mixed.toInt() ushr 22) or (mixed.toInt() shl 10)).toShort()
            val rotatedSum = (((sum.toInt() ushr 23) or (sum.toInt() shl 9)).toShort() + low).toShort()
            val rotatedLow = ((low.toInt() shl 13) or (low.toInt() ushr 19)).toShort()
            val lowPart = ((rotatedLow.toInt() xor mixed.toInt()).toShort().toInt() xor (mixed.toInt() shl 5)).toShort()
            return ((rotatedMixed.toLong() or (rotatedSum.toLong() shl 16)) shl 16) or lowPart.toLong()
        }

        /**
         * Null input, or any exception thrown while parsing, gives null instead of an error.
         */
        @JvmStatic
        fun parseRfc2822Date(date: String?, locale: Locale, timeZone: TimeZone): Date? {
            if (date == null) {
                return null
            }
            val sdf = SimpleDateFormat(RFC_2822_FORMAT, locale)
            sdf.timeZone = timeZone
            return try {
                sdf.parse(date) ?: Date()
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Grows a value that is absent, a single element, or an ArrayList. Examples: (null, "a")
         * gives "a"; ("a", "b") gives a new list ["a", "b"]; an ArrayList gets "b" added in place
         * and is itself returned. Any other collection type is treated as one element.
         */
        @JvmStatic
        fun appendToList(any: Any?, newElement: Any?): Any? {
            return when (any) {
                null -> newElement
                is ArrayList<*> -> {
                    (any as ArrayList<Any?>).add(newElement)
                    any
                }

                else -> {
                    // Capacity 4 leaves room for two more additions before the list grows.
                    val list = ArrayList<Any?>(4)
                    list.add(any)
                    list.add(newElement)
                    list
                }
            }
        }

        /**
         * Clears fromIndex inclusive to toIndex exclusive; an empty range changes nothing, and
         * indices outside the array throw.
         */
        @JvmStatic
        fun fillNulls(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
            for (i in fromIndex until toIndex) {
                array[i] = null
            }
        }

        /**
         * NaN is rejected; values beyond the Int range clamp to its bounds before Math.round, so
         * its Long result always fits. For example, 1e10 gives Int.MAX_VALUE and 2.5 gives 3.
         */
        @JvmStatic
        fun roundToInt(value: Double): Int {
            if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")

            return if (value > Int.MAX_VALUE) Int.MAX_VALUE else if (value < Int.MIN_VALUE) Int.MIN_VALUE else Math.round(
                value
            ).toInt()
        }

        /**
         * Clamps instead of dropping bits: 3_000_000_000L gives Int.MAX_VALUE, where toInt() would
         * wrap to a negative number.
         */
        @JvmStatic
        fun longToIntClamped(value: Long): Int =
            when {
                value > Int.MAX_VALUE -> Int.MAX_VALUE
                value < Int.MIN_VALUE -> Int.MIN_VALUE
                else -> value.toInt()
            }

        /**
         * Throwable.addSuppressed throws IllegalArgumentException when an exception suppresses
         * itself, so the identity check skips that case.
         */
        @JvmStatic
        fun addSuppressedSafely(main: Throwable, exception: Throwable) {
            if (main !== exception) {
                main.addSuppressed(exception)
            }
        }

        /**
         * True when a selected value sits at index maxValuesSize or later; for example, limit 3
         * with the fourth value selected gives true. The size check keeps subList in range, and
         * when maxValuesSize equals the size, the tail is empty and the result is false.
         */
        @JvmStatic
        fun hasSelectedAfterIndex(maxValuesSize: Int, values: List<FilterValue>): Boolean {
            return maxValuesSize <= values.size &&
                    values.subList(maxValuesSize, values.size).any { it.selected }
        }

        /**
         * Renders the full stack trace, causes and suppressed exceptions included, as
         * printStackTrace prints it.
         */
        @JvmStatic
        fun stackTraceToString(ex: Exception): String {
            val stringWriter = StringWriter()
            val printWriter = PrintWriter(stringWriter)
            ex.printStackTrace(printWriter)
            // The flush pushes everything written into stringWriter before it is read.
            printWriter.flush()
            return stringWriter.toString()
        }

        /**
         * Rethrows VirtualMachineError (such as OutOfMemoryError), ThreadDeath and LinkageError,
         * and returns normally for every other Throwable, so the caller may go on to handle it.
         */
        @JvmStatic
        fun rethrowIfFatal(t: Throwable) {
            if (t is VirtualMachineError || t is ThreadDeath || t is LinkageError)
                throw t
        }

        /**
         * Collects this flow into collector and reports an upstream failure as the return value
         * instead of throwing; null means the flow completed. Errors thrown by the collector, and
         * this coroutine's own cancellation, are rethrown.
         */
        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        suspend fun <T> Flow<T>.collectOrNull(collector: FlowCollector<T>): Throwable? {
            // Remembers an exception thrown by the downstream collector, so the catch below can
            // tell it apart from one raised by the upstream flow.
            var fromDownstream: Throwable? = null
            try {
                collect { value ->
                    try {
                        collector.emit(value)
                    } catch (e: Throwable) {
                        fromDownstream = e
                        throw e
                    }
                }
            } catch (e: Throwable) {
                val downstreamException = fromDownstream
                // The downstream error came back unchanged, so it propagates as is.
                if (downstreamException != null && downstreamException == e) {
                    throw e
                }
                // If this coroutine's Job was cancelled and the caught exception is that
                // cancellation, it is rethrown, so cancellation is never reported as an upstream
                // failure.
                val job = coroutineContext[Job]
                val cancellation = if (job != null && job.isCancelled) job.getCancellationException() else null
                if (cancellation != null && cancellation == e) {
                    throw e
                }
                // The upstream flow failed while the collector did not: return the failure.
                if (downstreamException == null) {
                    return e
                }
                // Both failed: a CancellationException yields to the downstream error, which
                // carries it as suppressed; otherwise the caught exception propagates with the
                // downstream error attached.
                if (e is CancellationException) {
                    addSuppressedSafely(downstreamException, e)
                    throw downstreamException
                }
                addSuppressedSafely(e, downstreamException)
                throw e
            }
            return null
        }

        /**
         * Maps each search Result to a RecipeItem in order. The second image is the last image of
         * the first responsive image set; any missing link in that chain passes null to
         * resolveImageUrl.
         */
        @JvmStatic
        fun toRecipeItemModels(list: List<Result>, envConfig: EnvironmentConfig): ArrayList<RecipeItem> {
            return ArrayList(list.map { result ->
                RecipeItem(
                    result.id,
                    result.title,
                    result.preparationTimeName,
                    result.favouriteRecipe,
                    result.difficultyName,
                    result.budgetName,
                    resolveImageUrl(envConfig, result.nutriScoreLetterImage?.url),
                    resolveImageUrl(
                        envConfig,
                        result.recipeResponsiveImages?.firstOrNull()?.images?.lastOrNull()?.url
                    ),
                )
            })
        }

        /**
         * Closes this resource while keeping a primary failure in front. A null receiver does
         * nothing; with no exception, a close failure propagates; with one, the close failure is
         * added to it as suppressed and swallowed.
         */
        @JvmStatic
        fun Closeable?.closeWithSuppressed(exception: Throwable?) {
            when {
                this == null -> return
                exception == null -> close()
                else -> {
                    try {
                        close()
                    } catch (e: Throwable) {
                        addSuppressedSafely(exception, e)
                    }
                }
            }
        }

        /**
         * One FilterValue per Value, in order, with the query string taken from query.query.value.
         */
        @JvmStatic
        fun List<Value>.toValueUiModels(): ArrayList<FilterValue> = ArrayList(this.map {
            FilterValue(
                it.code,
                it.count,
                it.name,
                it.query.query.value,
                it.selected,
            )
        })

        /**
         * annotationType gives the declared annotation interface, while the instance's own class
         * would be a runtime proxy.
         */
        @JvmStatic
        fun annotationKClass(annotation: java.lang.annotation.Annotation): KClass<*> =
            kotlinClassOf(annotation.annotationType())

        /**
         * Same three-way choice as selectBadgeOrEmpty, with the alternative badge tested by
         * isNotNullOrBlank.
         */
        @JvmStatic
        fun selectReplacementPromotionBadge(
            redemptionLevel: String,
            description: String,
            alternativePromotionBadge: String,
            isDiscountDisplayReplacementFlagActive: Boolean,
        ): String {
            return if (isDiscountDisplayReplacementFlagActive && redemptionLevel == REDEMPTION_LEVEL_MASS && alternativePromotionBadge.isNotNullOrBlank()) {
                alternativePromotionBadge
            } else if (!isDiscountDisplayReplacementFlagActive || redemptionLevel != REDEMPTION_LEVEL_MEMBER) {
                ""
            } else {
                description
            }
        }

        /**
         * Same choice for messages as selectMessageOrEmpty, with the alternative message tested by
         * isNotNullOrBlank.
         */
        @JvmStatic
        fun selectReplacementPromotionMessage(
            redemptionLevel: String,
            simplePromotionMessage: String,
            alternativePromotionMessage: String,
            isDiscountDisplayReplacementFlagActive: Boolean,
        ): String {
            return if (isDiscountDisplayReplacementFlagActive && redemptionLevel == REDEMPTION_LEVEL_MASS && alternativePromotionMessage.isNotNullOrBlank()) {
                alternativePromotionMessage
            } else if (!isDiscountDisplayReplacementFlagActive || redemptionLevel != REDEMPTION_LEVEL_MEMBER) {
                ""
            } else {
                simplePromotionMessage
            }
        }

        /**
         * The cast throws ClassCastException for a KClass that isn't a
         * ClassBasedDeclarationContainer.
         */
        @JvmStatic
        fun javaClassOf(kClass: KClass<*>): Class<*> = (kClass as ClassBasedDeclarationContainer).jClass

        /**
         * Maps a primitive class to its boxed class, for example Int::class gives
         * java.lang.Integer; non-primitive classes are returned unchanged.
         */
        @JvmStatic
        fun javaObjectTypeOf(kClass: KClass<*>): Class<*> {
            val jClass = (kClass as ClassBasedDeclarationContainer).jClass
            if (!jClass.isPrimitive) {
                return jClass
            }
            return when (jClass.name) {
                "double" -> java.lang.Double::class.java
                "int" -> java.lang.Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> jClass
            }
        }

        /**
         * The reverse of javaObjectTypeOf: a wrapper class gives its primitive, for example
         * java.lang.Integer gives int. A primitive returns itself, and any other class gives null.
         */
        @JvmStatic
        fun javaPrimitiveTypeOf(kClass: KClass<*>): Class<*>? {
            val jClass = (kClass as ClassBasedDeclarationContainer).jClass
            if (jClass.isPrimitive) {
                return jClass
            }
            return when (jClass.name) {
                "java.lang.Integer" -> java.lang.Integer.TYPE
                "java.lang.Float" -> java.lang.Float.TYPE
                "java.lang.Short" -> java.lang.Short.TYPE
                "java.lang.Character" -> java.lang.Character.TYPE
                "java.lang.Boolean" -> java.lang.Boolean.TYPE
                "java.lang.Byte" -> java.lang.Byte.TYPE
                "java.lang.Long" -> java.lang.Long.TYPE
                "java.lang.Void" -> java.lang.Void.TYPE
                "java.lang.Double" -> java.lang.Double.TYPE
                else -> null
            }
        }

        /**
         * One recipe filter as its category row. A selected value beyond the first maxValuesSize
         * opens the list expanded, which keeps that value in the output.
         */
        @JvmStatic
        fun toFilterUiModel(filter: RecipeFilter, selectedValueColor: Int, maxValuesSize: Int): RecipesFilterCategoryUiModel {
            // Computed once and used twice: to open the value list expanded, and as the model's
            // last field.
            val selectedBeyondLimit = hasSelectedAfterIndex(maxValuesSize, filter.values)
            // The fourth field is true when any value is selected, whatever its position.
            return RecipesFilterCategoryUiModel(
                filter.code,
                filter.title,
                buildValueUiModels(selectedValueColor, maxValuesSize, filter.values, selectedBeyondLimit),
                filter.values.any { it.selected },
                maxValuesSize,
                selectedBeyondLimit,
            )
        }

        /**
         * The value rows of one recipe filter. Collapsed, only the first leastShownItemsCount values
         * are listed; expanded, all of them. Each row reads "name (count)" with the count coloured
         * in color. A show-more (collapsed) or show-less (expanded) row follows only when there are
         * more values than the limit.
         */
        @JvmStatic
        fun buildValueUiModels(
            color: Int,
            leastShownItemsCount: Int,
            items: List<FilterValue>,
            isShowMoreExpanded: Boolean,
        ): List<ListItem2?> {
            // Collapsed keeps indices below leastShownItemsCount, expanded keeps all. Example:
            // with 7 values and limit 5, collapsed gives 5 rows plus show-more, and expanded gives
            // 7 rows plus show-less.
            val valueUiModels: List<ListItem2?> = items
                .filterIndexed { index, _ -> isShowMoreExpanded || index < leastShownItemsCount }
                .map { item ->
                    val highlighted = "(${item.count})"
                    var valueName: CharSequence = "${item.name} $highlighted"
                    // The first occurrence of "(count)" is coloured, e.g. indices 6 until 10 in
                    // "Pasta (12)".
                    val highlightIndex = valueName.indexOf(highlighted)
                    if (highlightIndex != -1) {
                        valueName = SpannableString(valueName).apply {
                            // SPAN_INCLUSIVE_EXCLUSIVE stretches the colour over text later
                            // inserted at the start of the count, but not at its end.
                            setSpan(
                                ForegroundColorSpan(color),
                                highlightIndex,
                                highlightIndex + highlighted.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    RecipesFilterCategoryItemUiModel(item.code, valueName, item.selected)
                }
            // A list at or under the limit gets no toggle row; for example, 5 values with limit 5
            // give just the 5 rows.
            return if (items.size > leastShownItemsCount) {
                valueUiModels + RecipesFilterShowMoreUiModel(
                    if (!isShowMoreExpanded) be.dralera.synomex.recipes.R.string.synomex_filter_show_more
                    else be.dralera.synomex.recipes.R.string.synomex_filter_show_less
                )
            } else {
                valueUiModels
            }
        }

    }

    // The cart bindings hand each implementation on under the interface its users ask for.
    fun provideItemHelper(segmenter: DistanceSegmenterImpl): DistanceSegmenter<Triangle> = segmenter

    fun provideAppFetchCartHelper(cartRepository: app.cart4.CartRepository): CartRefresher = cartRepository

    fun provideAppUserCartHelper(cartManager: CartManager): CartSource = cartManager

    /**
     * The guest checkout checks only order details and the time slot; once the time slot (rule 1)
     * passes, the guest goes on to step 2, the details a guest still has to fill in.
     */
    fun provideDeepRedirectionUseCase(
        orderDetailsStepCheck: ContentMatcher,
        timeSlotStepCheck: DefaultRedirectionRule,
        checkoutRepository: CheckoutService,
    ): DeepRedirectionUseCase = DeepRedirectionUseCase(
        RedirectionChain(listOf(orderDetailsStepCheck, timeSlotStepCheck), CodeRedirectRule(1, 2)),
        checkoutRepository
    )
}

/**
 * Returns (a - b) mod c in 0 until c for positive c, working on each operand's non-negative
 * remainder so the subtraction can't overflow. Example: differenceModulo(-1, 1, 3) turns -1 into 2
 * and 1 into 1, giving 1.
 */
private fun differenceModulo(a: Int, b: Int, c: Int): Int {
    val mod = a % c
    val normalizedA = if (mod >= 0) mod else mod + c
    val mod2 = b % c
    val normalizedB = if (mod2 >= 0) mod2 else mod2 + c
    // The difference of two remainders lies between -(c - 1) and c - 1, so one more adjustment
    // brings it into range.
    return ((normalizedA - normalizedB) % c).let { if (it >= 0) it else it + c }
}
