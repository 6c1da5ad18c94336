/*
 * Static helpers for product, promotion and recipe-search screens, grouped in one class. The
 * promotion helpers turn a redemption level and offer type into colour, icon, tag and text
 * choices. The recipe path runs toSearchResult → toRecipeItemModels and toValueUiModels, and
 * filter rows are built by toFilterUiModel → hasSelectedAfterIndex and provideValueUiModels. The
 * remaining helpers cover Flow collection, buffering and context plumbing, mapping Kotlin classes
 * to Java classes, merging JSON-like maps, hashing, and numeric or string conversions. Each helper
 * works only from its arguments and the companion constants, so the order of calls does not
 * matter.
 */
package common

import amg.AmgComponent
import android.graphics.Point
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import be.dralera.core.model.dto.cart.PaymentSummaryConfig
import be.dralera.core.platform.BaseApplication
import be.dralera.core.platform.EnvironmentConfig
import be.dralera.feature.synomex.synomex_data.model.recipes.RecipesSearchResponse
import be.dralera.feature.synomex.synomex_data.model.recipes.Result
import be.dralera.feature.synomex.synomex_data.model.recipes.Value
import be.dralera.products.R
import contactus.ContactUsComponent
import address.manage.AppComponent
import address.manage.ContentComponent
import address.manage.RegistrationComponent
import digitalstamps.DigitalStampComponent
import extensions.isNotNullOrBlank
import favourites.FavouritesComponent
import filters.FilterUiModel
import filters.FilterValueUiModel
import filters.ShowMoreLessUiModel
import injection.AndroidServicesComponent
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runInterruptible
import lifecycle.AppLifecycleObserver
import loyalty.LoyaltyComponent
import mapping.wrapMapWithName
import synomex.SynomexComponent
import media.toAbsoluteImageUrl
import network.HttpHeader
import offers.OfferAdapterModelUiModel
import offers.OfferCollection
import okio.Buffer
import orders.OrderComponent
import productdetails.ProductDetailsComponent
import promotions.ProductPromotion
import provision.AddressComponent
import cart.factory.CartComponent
import provision.CatalogComponent
import provision.CheckoutComponent
import provision.ForYouComponent
import provision.ReceiptComponent
import raffle.RaffleComponent
import recipesearch.Filter
import app.recipes.model2.FilterValue
import recipesearch.PaginationInfo
import app.recipes.model2.RecipeItem
import recipesearch.RecipesSearchResult
import recipesearch.SortOption
import sorting.QuickFilterComparator
import store.StoreComponent
import utils.isAllString
import java.io.Closeable
import java.io.EOFException
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.NoSuchElementException
import java.util.TimeZone
import java.util.TreeMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class CommonUtils : fw0.c_2, fi.o_2, fw0.h_2, mv0.a_2 {

    /**
     * Holds the constants that the promotion helpers compare against, and every helper method.
     */
    companion object {

        /**
         * Every log helper below writes under this tag, so one Log.isLoggable setting controls all
         * of them.
         */
        private const val TAG = "FIAM.Headless"
        /**
         * formatRfc2822 and parseRfc2822Date share this pattern, so text written by one can be
         * read by the other. The fields are day name, day, month name, four-digit year, 24-hour
         * time with seconds, and zone.
         */
        private const val RFC_2822_FORMAT = "EEE, dd MMM yyyy HH:mm:ss z"
        /**
         * This is 2^30 (1073741824), the largest power of two an Int can hold. It is the upper
         * bound on the sizing arithmetic in newLinkedHashMapWithCapacity.
         */
        private const val INT_MAX_POWER_OF_TWO = 1 shl 30
        /**
         * Inputs are compared with these strings by exact, case-sensitive equality. Any value that
         * matches none of them falls into each helper's else branch.
         */
        private const val REDEMPTION_LEVEL_PERSONAL = "PERSONAL"
        private const val REDEMPTION_LEVEL_MASS = "MASS"
        private const val REDEMPTION_LEVEL_MEMBER = "MEMBER"
        private const val REDEMPTION_LEVEL_HYBRIS_RESTRICTED = "HYBRIS_RESTRICTED"
        private const val OFFER_TYPE_BURN = "BURN"
        private const val OFFER_TYPE_DIGITAL_STAMPS_REDEEM = "DIGITAL_STAMPS_REDEEM"
        private const val OFFER_TYPE_SUBSCRIPTION = "SUBSCRIPTION"
        private const val RESTRICTION_TYPE_DELIVERY_SUBSCRIPTION = "DELIVERY_SUBSCRIPTION"

        @JvmField
        var flag: Boolean = false

        @JvmField
        var weakReference: WeakReference<*>? = null

        /**
         * Converts a Java Class to its KClass. javaClassOf goes the other way.
         */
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
            // Only the first consumed entries of the three parallel arrays are read, so each array
            // must hold at least consumed elements.
            for (i in 0 until consumed) {
                // A kind outside 1 to 5 adds nothing. A named kind with a null name adds only the
                // dot. Example: kinds [3,1], indices [_,2], names ["a",_] gives "$.a[2]".
                when (kinds[i]) {
                    1, 2 -> append('[').append(indices[i]).append(']')
                    3, 4, 5 -> {
                        append('.')
                        names[i]?.let { append(it) }
                    }
                }
            }
        }.toString()

        /**
         * Returns the last value a progression from start toward end by step actually reaches.
         * Example: start 0, end 10, step 3 gives differenceModulo(10,0,3)=1, so the result is 9
         * (0,3,6,9).
         */
        @JvmStatic
        fun progressionLastElement(start: Int, end: Int, step: Int): Int =
            when {
                // When start >= end with a positive step, the progression is empty and end is
                // returned unchanged. Example: 1..10 step 3 gives difference 0, so the result is
                // 10.
                step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
                // For negative steps the operands are swapped and the step is negated, which keeps
                // the modulus positive. Example: 10 down to 0 step -3 gives 0 +
                // differenceModulo(10,0,3)=1, reaching 10,7,4,1.
                step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
                else -> throw IllegalArgumentException("Step is zero.")
            }

        /**
         * Picks the colour resource for a promotion badge. Only PERSONAL looks at offerType.
         * HYBRIS_RESTRICTED and unknown levels both get the mass colour.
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
         * Returns the alternative badge only when all three hold: the flag is on, the level is
         * MEMBER, and the badge is not blank. Otherwise it returns the plain description.
         */
        @JvmStatic
        fun selectPromotionDescription(
            redemptionLevel: String,
            description: String,
            alternativePromotionBadge: String,
            isDiscountDisplayReplacementFlagActive: Boolean,
        ): String {
            // An example of the fallback: flag on, level MEMBER, badge "  " gives description,
            // because a blank badge fails isNotNullOrBlank.
            return if (isDiscountDisplayReplacementFlagActive && redemptionLevel == REDEMPTION_LEVEL_MEMBER && alternativePromotionBadge.isNotNullOrBlank()) {
                alternativePromotionBadge
            } else {
                description
            }
        }

        /**
         * Uses the same three-part rule as selectPromotionDescription, applied to the promotion
         * message text.
         */
        @JvmStatic
        fun selectPromotionMessage(
            redemptionLevel: String,
            simplePromotionMessage: String,
            alternativePromotionMessage: String,
            isDiscountDisplayReplacementFlagActive: Boolean,
        ): String {
            return if (isDiscountDisplayReplacementFlagActive && redemptionLevel == REDEMPTION_LEVEL_MEMBER && alternativePromotionMessage.isNotNullOrBlank()) {
                alternativePromotionMessage
            } else {
                simplePromotionMessage
            }
        }

        /**
         * Unlike the colour and tag helpers, this one treats HYBRIS_RESTRICTED separately and is
         * the only one that reads restrictionType.
         */
        @JvmStatic
        fun getPromotionIconRes(redemptionLevel: String, offerType: String, restrictionType: String): Int =
            when (redemptionLevel) {
                // Under PERSONAL, BURN and DIGITAL_STAMPS_REDEEM get their own icons. Any other
                // offer type gets the personal-deal icon.
                REDEMPTION_LEVEL_PERSONAL -> if (offerType == OFFER_TYPE_BURN) {
                    R.drawable.ic_points_small
                } else if (offerType == OFFER_TYPE_DIGITAL_STAMPS_REDEEM) {
                    R.drawable.ic_digital_stamps_redeem_offer
                } else {
                    R.drawable.ic_edeals_small
                }
                REDEMPTION_LEVEL_MEMBER -> R.drawable.ic_promotion_card
                // Under MASS, only the SUBSCRIPTION offer type switches to the home icon.
                REDEMPTION_LEVEL_MASS -> if (offerType == OFFER_TYPE_SUBSCRIPTION) {
                    R.drawable.ic_small_icon_home
                } else {
                    R.drawable.ic_mass_promo_small
                }
                // HYBRIS_RESTRICTED shows the home icon only for a DELIVERY_SUBSCRIPTION
                // restriction. Any other restriction gets the mass icon.
                REDEMPTION_LEVEL_HYBRIS_RESTRICTED -> if (restrictionType == RESTRICTION_TYPE_DELIVERY_SUBSCRIPTION) {
                    R.drawable.ic_small_icon_home
                } else {
                    R.drawable.ic_mass_promo_small
                }
                else -> R.drawable.ic_mass_promo_small
            }

        /**
         * Mirrors getPromotionColorRes branch for branch, but returns string resources for the tag
         * text.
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
         * Formats epoch milliseconds (not seconds) with the shared pattern, in the given zone and
         * language.
         */
        @JvmStatic
        fun formatRfc2822(epoch: Long, timeZone: TimeZone, locale: Locale): String {
            // A new SimpleDateFormat is built on every call, so no formatter state is shared
            // between calls.
            val rfc2822formatter = SimpleDateFormat(RFC_2822_FORMAT, locale)
            rfc2822formatter.timeZone = timeZone
            // DateFormat.format(Object) accepts a Number and reads it as milliseconds since the
            // epoch, which is why a Long can be passed straight in.
            return rfc2822formatter.format(epoch)
        }

        /**
         * Recursive test. A name outside ny0.j_2.d fails at once. Otherwise the result is true
         * directly, or, on the second path, true when any element of n() passes the same test.
         */
        @JvmStatic
        fun isPlatformOverrideOfSpecial(callableMemberDescriptor: ey0.b_2): Boolean {
            if (callableMemberDescriptor.name !in ny0.j_2.d) return false

            // The direct true result needs the kz0.b_2.c value of the descriptor to be in
            // ny0.j_2.c and h() to be empty. If either condition fails, the descriptor goes
            // through the z check and then recursion.
            if (!ny0.j_2.c.contains(kz0.b_2.c(callableMemberDescriptor)) ||
                callableMemberDescriptor.h().isNotEmpty()
            ) {
                if (!by0.k_2.z(callableMemberDescriptor)) return false

                return callableMemberDescriptor.n().any { isPlatformOverrideOfSpecial(it) }
            }

            return true
        }

        /**
         * Both conditions must hold. The contains check receives null when kz0.b_2.f returns null.
         */
        @JvmStatic
        fun isSpecialBuiltinClass(clazz: ey0.e_2): Boolean {
            return gz0.i_2.l(clazz) && by0.c_2.a.contains(kz0.b_2.f(clazz)?.f())
        }

        /**
         * Only characters with code 32 or lower count as blank here. Null, "" and "\t \n" are
         * blank; "a" is not.
         */
        @JvmStatic
        fun isNullOrBlank(source: String?): Boolean = source == null || source.trim { it <= ' ' }.isEmpty()

        /**
         * A heuristic that inspects at most the first 64 bytes and the first 16 code points. An
         * empty buffer returns true.
         */
        @JvmStatic
        fun isProbablyUtf8(buffer: Buffer): Boolean {
            try {
                // The bytes are copied into a separate buffer so that reading code points does not
                // consume the caller's buffer.
                val prefix = Buffer()
                val byteCount = if (buffer.size < 64L)
                    buffer.size
                else
                    64L
                buffer.copyTo(prefix, 0, byteCount)
                var i = 0
                // Sixteen code points of at most four bytes each fit within the 64 copied bytes.
                while (i < 16) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    // Tab, newline and carriage return pass because they are whitespace. Other
                    // control characters, such as NUL or ESC, mark the data as not text.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                    i++
                }
                return true
            } catch (_: EOFException) {
                // readUtf8CodePoint throws EOFException when a multi-byte sequence is cut off by
                // the end of the copied bytes, and that case is reported as not UTF-8.
                return false
            }
        }

        @JvmStatic
        fun arrayIterator(array: Array<Any?>): kotlin.jvm.internal.b_2<Any?> = kotlin.jvm.internal.b_2(array)

        /**
         * Log.isLoggable defaults to INFO for a tag, so these debug lines stay silent unless the
         * tag's level has been lowered on the device.
         */
        @JvmStatic
        fun logDebug(message: String) {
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

        /**
         * Unlike the debug and info helpers, warnings are written without an isLoggable check.
         */
        @JvmStatic
        fun logWarning(message: String) {
            Log.w(TAG, message)
        }

        /**
         * The lambda runs with a collector receiver: it applies transform to each upstream value
         * and emits the result. The context, the -2 capacity and the SUSPEND overflow policy are
         * passed straight through to l01.j_2.
         */
        @JvmStatic
        fun <T, V> mapLatestFlow(flow: Flow<T>, transform: suspend (T) -> V): l01.j_2<T, V> =
            l01.j_2({ value -> emit(transform(value)) }, flow, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)

        /**
         * Returns a new map and never changes either input. A null remote map starts the result
         * empty; a null cached map leaves the result as a copy of remote.
         */
        @JvmStatic
        fun mergeJsonMaps(cachedFile: Map<String, Any?>?, remoteFile: Map<String, Any?>?, shouldPrioritizeCachedValue: Boolean): HashMap<String, Any?> {
            // The collision handler is built once from shouldPrioritizeCachedValue. It is called
            // with the arguments in the order (cached, remote).
            val collisionHandler = com.adobe.marketing.mobile.internal.util.b_2(shouldPrioritizeCachedValue)
            val merged = HashMap<String, Any?>()

            // copy remote values; keys also present in the cached map are resolved by the collision handler
            if (remoteFile != null) merged.putAll(remoteFile)

            // merge both maps
            cachedFile?.forEach { entry ->
                val key = entry.key
                val cachedValue = entry.value

                // Keys found in both maps go only through the collision handler. This happens even
                // for keys ending in "[*]", so such a key present in remote is never treated as a
                // wildcard.
                if (merged.containsKey(key)) {
                    val remoteValue = merged[key]

                    val resolved: Any? = collisionHandler.invoke(cachedValue, remoteValue)

                    // A null result from the handler deletes the key instead of storing a null
                    // value.
                    if (resolved != null) {
                        merged[key] = resolved
                    } else {
                        merged.remove(key)
                    }
                    return@forEach
                }

                // A key like "items[*]" carries a template map that is merged into every map
                // element of the remote collection stored under "items".
                if (key.endsWith("[*]")) {
                    // A wildcard entry whose value is not a map is dropped without effect. The
                    // "[*]" key itself is never copied into the result.
                    val cacheValue = cachedValue as? Map<String, Any?> ?: return@forEach
                    val valueKeyUnwrapped = key.removeSuffix("[*]")
                    val remoteValueEntry = merged[valueKeyUnwrapped]

                    // If the unwrapped key is missing or holds something other than a collection,
                    // the wildcard entry is dropped.
                    if (remoteValueEntry is Collection<*>) {
                        val mergedList = mutableListOf<Any?>()
                        remoteValueEntry.forEach { entry ->

                            val entryValue = entry as? Map<String, Any?>

                            // Example: cached {"items[*]": {"a":1}} and remote {"items": [{"b":2},
                            // "x"]} give items = [{"b":2,"a":1}, "x"]. Map elements are merged
                            // recursively, and other elements are kept as they are.
                            val mergedValue = if (entryValue != null) {
                                try {
                                    // Recursion happens only when both maps have all-String keys.
                                    // A map with other key types, or any exception during
                                    // recursion, leaves that element unmerged.
                                    if (cacheValue.keys.isAllString && entryValue.keys.isAllString) {
                                        mergeJsonMaps(cacheValue, entryValue as? Map<String, Any?>, shouldPrioritizeCachedValue)
                                    } else {
                                        entryValue
                                    }
                                } catch (e: Exception) {
                                    entryValue
                                }
                            } else {
                                entry
                            }
                            mergedList.add(mergedValue)
                        }

                        // The merged list replaces the remote collection under the unwrapped key,
                        // so the result never shares that collection with the input.
                        merged[valueKeyUnwrapped] = mergedList
                    }
                } else {
                    // Keys found only in cached are copied over unchanged, null values included.
                    merged[key] = cachedValue
                }
            }

            return merged
        }

        /**
         * Sizes the map so expectedElements entries fit under the default 0.75 load factor without
         * a resize.
         */
        @JvmStatic
        fun <K, V> newLinkedHashMapWithCapacity(expectedElements: Int): LinkedHashMap<K, V> {
            return when {
                // Small counts get n + 1. For example, 0 gives capacity 1 and 2 gives 3. A count
                // below -1 gives a negative capacity, which LinkedHashMap rejects with
                // IllegalArgumentException.
                expectedElements < 3 -> LinkedHashMap<K, V>(expectedElements + 1)
                // Example: 10 gives 10 / 0.75 + 1 = 14.33, truncated to 14.
                expectedElements < INT_MAX_POWER_OF_TWO -> LinkedHashMap<K, V>(((expectedElements / 0.75f) + 1.0f).toInt())
                else -> LinkedHashMap<K, V>(Int.MAX_VALUE)
            }
        }

        // Mixes the two low 16-bit halves of the value with rotations and xors into a new value.
        @JvmStatic
        fun mixHash64(hc: Long): Long {
            // Only the low 32 bits of hc are read. Each 16-bit half becomes a signed Short.
            val low = (hc and 0xffffL).toInt().toShort()
            val high = ((hc ushr 16) and 0xffffL).toInt().toShort()
            val sum = (low + high).toShort()
            val mixed = (high.toInt() xor low.toInt()).toShort()
            // The int shifts act on the sign-extended value, and toShort keeps only the low 16
            // bits of each result.
            val rotatedMixed = ((mixed.toInt() ushr 22) or (mixed.toInt() shl 10)).toShort()
            val rotatedSum = (((sum.toInt() ushr 23) or (sum.toInt() shl 9)).toShort() + low).toShort()
            val rotatedLow = ((low.toInt() shl 13) or (low.toInt() ushr 19)).toShort()
            val lowPart = ((rotatedLow.toInt() xor mixed.toInt()).toShort().toInt() xor (mixed.toInt() shl 5)).toShort()
            // Pieces are placed with shifts and ORs on Longs widened from Shorts.
            return ((rotatedMixed.toLong() or (rotatedSum.toLong() shl 16)) shl 16) or lowPart.toLong()
        }

        /**
         * A null input gives null. Any parse failure is caught and also returns null.
         */
        @JvmStatic
        fun parseRfc2822Date(date: String?, locale: Locale, timeZone: TimeZone): Date? {
            if (date == null) {
                return null
            }
            val sdf = SimpleDateFormat(RFC_2822_FORMAT, locale)
            sdf.timeZone = timeZone
            // SimpleDateFormat.parse throws ParseException on unparsable text, and the catch turns
            // that into null.
            return try {
                sdf.parse(date) ?: Date()
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Accumulates values into a list without allocating until a second value arrives.
         * Examples: (null, a) gives a; (a, b) gives [a, b]; ([a, b], c) adds c to that same list
         * and returns it.
         */
        @JvmStatic
        fun appendToList(any: Any?, newElement: Any?): Any? {
            return when (any) {
                // A null accumulator returns newElement as it is, so the first value is never
                // wrapped in a list.
                null -> newElement
                is ArrayList<*> -> {
                    (any as ArrayList<Any?>).add(newElement)
                    any
                }

                else -> {
                    val list = ArrayList<Any?>(4)
                    list.add(any)
                    list.add(newElement)
                    list
                }
            }
        }

        /**
         * Builds one row per visible value, plus an optional show-more or show-less row at the
         * end. Example: 7 values, max 5, collapsed gives 5 value rows plus show-more.
         */
        @JvmStatic
        fun provideValueUiModels(
            selectedValueColor: Int,
            maxValuesSize: Int,
            values: List<FilterValue>,
            isExpanded: Boolean,
        ): ArrayList<Any> {
            val valuesSize = values.size
            // When collapsed, only indices below maxValuesSize are kept. When expanded, every
            // value is kept.
            val valuesFiltered = values.filterIndexed { index, _ ->
                isExpanded || index < maxValuesSize
            }
            val valueUiModels: List<Any> = valuesFiltered.map
            { item ->
                val code = item.code
                // The label reads "name (count)". Only the bracketed count is coloured.
                val valueText: () -> CharSequence = { "${item.name} (${item.count})" }
                val highlighted = "(${item.count})"

                var valueName: CharSequence = valueText()
                // indexOf finds the first occurrence of "(count)" in the label. The span covers
                // exactly that substring.
                val highlightIndex = valueName.indexOf(highlighted)
                if (highlightIndex != -1) {
                    val endIndex = highlightIndex + highlighted.length
                    valueName = SpannableString(valueName).apply {
                        // SPAN_INCLUSIVE_EXCLUSIVE extends the colour to text inserted at the
                        // start of the span but not to text inserted at its end.
                        setSpan(
                            ForegroundColorSpan(selectedValueColor),
                            highlightIndex,
                            endIndex,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                val selected = item.selected

                FilterValueUiModel(
                    code,
                    valueName,
                    selected,
                )
            }

            // The toggle row is added only when there are more values than the limit. It reads
            // show-more when collapsed and show-less when expanded. If values fit within the
            // limit, no toggle row is added.
            return if (valuesSize > maxValuesSize) {
                ArrayList(valueUiModels + ShowMoreLessUiModel(
                    if (!isExpanded) be.dralera.synomex.recipes.R.string.synomex_filter_show_more else be.dralera.synomex.recipes.R.string.synomex_filter_show_less
                ))
            } else {
                ArrayList(valueUiModels)
            }
        }

        /**
         * Clears the range from fromIndex (inclusive) to toIndex (exclusive). An empty or reversed
         * range changes nothing.
         */
        @JvmStatic
        fun fillNulls(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
            for (i in fromIndex until toIndex) {
                array[i] = null
            }
        }

        /**
         * Values above Int.MAX_VALUE or below Int.MIN_VALUE clamp to that bound, including the
         * infinities.
         */
        @JvmStatic
        fun roundToInt(value: Double): Int {
            if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")

            // Math.round rounds half toward positive infinity: 2.5 gives 3 and -2.5 gives -2.
            return if (value > Int.MAX_VALUE) Int.MAX_VALUE else if (value < Int.MIN_VALUE) Int.MIN_VALUE else Math.round(
                value
            ).toInt()
        }

        /**
         * Runs a task now or later through the coroutine dispatcher of source.d. It returns the
         * disposable, or gw0.d_2.INSTANCE when the context's Job is no longer active.
         */
        @JvmStatic
        fun scheduleRunnable(
            source: m01.f_2,
            runnable: Runnable?,
            delay: Long,
            schedule: (Runnable) -> Runnable,
        ): cw0.c_2 {
            val context = source.d
            var handle: DisposableHandle? = null
            // The lambda reads handle when it runs, not when it is created. It sees a handle only
            // if it runs after the delayed branch below has stored one.
            val disposable = cw0.e_2(Runnable { handle?.dispose() })
            var result: cw0.c_2 = disposable
            // The null check comes after the disposable is created but before anything is
            // scheduled or run.
            if (runnable == null) {
                throw NullPointerException("run is null")
            }
            // schedule receives the wrapped task and may return a different Runnable. That
            // returned Runnable is the one that runs.
            val task = schedule(p01.h_2(disposable, context, runnable))
            val job = source.d[Job]
            // An inactive Job means the task is neither run nor scheduled.
            if (job != null && !job.isActive) {
                result = gw0.d_2.INSTANCE
            } else if (delay <= 0L) {
                // A delay of zero or less runs the task right away on the calling thread.
                task.run()
            } else {
                // Only this branch stores handle. It is what the disposable's lambda disposes.
                handle = h01.m0_2.b(context).y0(delay, task, context)
            }
            return result
        }

        /**
         * Math.round(Float) already saturates at the Int bounds, so there is no explicit clamp
         * here. NaN is rejected to keep it from becoming 0.
         */
        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")

            return Math.round(value)
        }

        /**
         * Does nothing if the disposable is already disposed. Cancellation is swallowed, and any
         * other failure goes first to ww0.a_2.b.
         */
        @JvmStatic
        suspend fun runWithDisposal(disposable: cw0.c_2, context: CoroutineContext, runnable: Runnable) {
            if (disposable.isDisposed()) return

            try {
                // runInterruptible interrupts the running thread when the coroutine is cancelled,
                // so blocking code in runnable can exit.
                runInterruptible(EmptyCoroutineContext) { runnable.run() }
            } catch (t: Throwable) {
                // A CancellationException ends the call quietly and is not reported.
                if (t !is CancellationException) {
                    try {
                        ww0.a_2.b(t)
                    } catch (e: Throwable) {
                        // If the first handler itself throws, that failure is attached to the
                        // original, and the original is passed to h01.b0_2.a with the context.
                        addSuppressedSafely(t, e)
                        h01.b0_2.a(context, t)
                    }
                }
            }
        }

        /**
         * Example: 3_000_000_000L gives Int.MAX_VALUE and -3_000_000_000L gives Int.MIN_VALUE.
         * Values already in range convert exactly.
         */
        @JvmStatic
        fun longToIntClamped(value: Long): Int =
            when {
                value > Int.MAX_VALUE -> Int.MAX_VALUE
                value < Int.MIN_VALUE -> Int.MIN_VALUE
                else -> value.toInt()
            }

        @JvmStatic
        fun addSuppressedSafely(main: Throwable, exception: Throwable) {
            // Throwable.addSuppressed throws IllegalArgumentException when an exception would
            // suppress itself, so the identity check skips that case.
            if (main !== exception) {
                main.addSuppressed(exception)
            }
        }

        /**
         * True when a value at or past index maxValuesSize is selected, meaning it would be hidden
         * while the list is collapsed.
         */
        @JvmStatic
        fun hasSelectedAfterIndex(maxValuesSize: Int, values: List<FilterValue>): Boolean {
            // The size check short-circuits so that subList never gets a start beyond the end.
            // Equal sizes give an empty tail and false. A negative maxValuesSize still reaches
            // subList, which throws.
            return maxValuesSize <= values.size &&
                    values.subList(maxValuesSize, values.size).any { it.selected }
        }

        /**
         * Appends a comma-separated list of question marks, as in "?,?,?" for 3. Zero or a
         * negative count appends nothing.
         */
        @JvmStatic
        fun StringBuilder.appendPlaceholders(numPlaceholders: Int) {
            for (i in 0 until numPlaceholders) {
                append("?")
                // The comma is skipped after the last placeholder, so the list never ends with a
                // comma.
                if (i < numPlaceholders - 1) {
                    append(",")
                }
            }
        }

        /**
         * Collects the whole flow and returns its last value, so the flow must complete. An empty
         * flow throws NoSuchElementException.
         */
        @JvmStatic
        suspend fun <T> Flow<T>.awaitFlowValue(): T {
            // A sentinel object is used instead of null, so a flow whose last value is null still
            // returns null instead of throwing.
            var result: Any? = l01.r_2.a
            collect { value -> result = value }
            if (result === l01.r_2.a) {
                throw NoSuchElementException("Flow is empty")
            }
            return result as T
        }

        @JvmStatic
        fun stackTraceToString(ex: Exception): String {
            val stringWriter = StringWriter()
            val printWriter = PrintWriter(stringWriter)
            ex.printStackTrace(printWriter)
            // The PrintWriter must be flushed before the StringWriter is read, or buffered trace
            // lines could be missing.
            printWriter.flush()
            return stringWriter.toString()
        }

        // -2 and -1 are the BUFFERED and CONFLATED capacities.
        @JvmStatic
        fun bufferFlow(flow: l01.f_2<*>, buffer: Int): Flow<*> {
            // Example: -1 becomes capacity 0 with DROP_OLDEST. -2 and non-negative values pass
            // through with SUSPEND. -3 throws.
            var capacity = buffer
            var onBufferOverflow = BufferOverflow.SUSPEND
            if (capacity < 0 && capacity != -2 && capacity != -1) {
                throw IllegalArgumentException("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $capacity")
            }
            if (capacity == -1) {
                onBufferOverflow = BufferOverflow.DROP_OLDEST
                capacity = 0
            }
            // The capacity and overflow policy are handed to l01.o_2.a_2.a with a null context.
            return l01.o_2.a_2.a(flow, null, capacity, onBufferOverflow, 1)
        }

        /**
         * Rethrows only VM errors such as OutOfMemoryError, ThreadDeath and LinkageError. Every
         * other throwable returns normally, so the caller can handle it.
         */
        @JvmStatic
        fun rethrowIfFatal(t: Throwable) {
            if (t is VirtualMachineError || t is ThreadDeath || t is LinkageError)
                throw t
        }

        /**
         * A selected value beyond the limit forces the list open, so a hidden selection is always
         * visible. Example: max 5 with index 6 selected gives all values plus show-less.
         */
        @JvmStatic
        fun toFilterUiModel(filter: Filter, selectedValueColor: Int, maxValuesSize: Int): FilterUiModel {
            // hasSelectedAfterIndex is computed twice with the same inputs: once as the expansion
            // state and once as the model's final argument.
            return FilterUiModel(
                filter.code,
                filter.name,
                provideValueUiModels(
                    selectedValueColor,
                    maxValuesSize,
                    filter.values,
                    hasSelectedAfterIndex(maxValuesSize, filter.values),
                ),
                filter.values.any { it.selected },
                maxValuesSize,
                hasSelectedAfterIndex(maxValuesSize, filter.values),
            )
        }

        /**
         * Returns an exception thrown upstream instead of throwing it, and returns null when
         * collection completes. Exceptions from the collector itself, and cancellation of this
         * coroutine, are rethrown.
         */
        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        suspend fun <T> Flow<T>.collectOrNull(collector: FlowCollector<T>): Throwable? {
            // This records an exception raised by the collector, so the outer catch can tell it
            // apart from an upstream failure.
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
                // An exception that came from the collector propagates unchanged.
                if (downstreamException != null && downstreamException == e) {
                    throw e
                }
                // The current Job's own cancellation exception is rethrown, so cancellation is
                // never returned as if it were a flow error.
                val job = coroutineContext[Job]
                val cancellation = if (job != null && job.isCancelled) job.getCancellationException() else null
                if (cancellation != null && cancellation == e) {
                    throw e
                }
                // Reached only for an exception that was neither the collector's nor this
                // coroutine's cancellation. With no collector failure recorded, it is returned to
                // the caller.
                if (downstreamException == null) {
                    return e
                }
                // When both exist and the later one is a CancellationException, the collector's
                // exception wins and carries the cancellation as suppressed.
                if (e is CancellationException) {
                    addSuppressedSafely(downstreamException, e)
                    throw downstreamException
                }
                // Otherwise the upstream exception is thrown, carrying the collector's failure as
                // suppressed.
                addSuppressedSafely(e, downstreamException)
                throw e
            }
            return null
        }

        /**
         * Every element must be an OfferAdapterModelUiModel. Any other element, or a null, throws
         * ClassCastException.
         */
        @JvmStatic
        fun toOfferCollection(list: ArrayList<*>): OfferCollection {
            return OfferCollection(list.map { it as OfferAdapterModelUiModel })
        }

        @JvmStatic
        fun ProductPromotion.isDigitalStampsRedeem(): Boolean {
            // A promotion with no offer returns false.
            return this.offer()?.offerType == OFFER_TYPE_DIGITAL_STAMPS_REDEEM
        }

        /**
         * Converts every result in order. A null image reference is passed on as null to
         * toAbsoluteImageUrl.
         */
        @JvmStatic
        fun toRecipeItemModels(list: List<Result>, envConfig: EnvironmentConfig): ArrayList<RecipeItem> {
            // The main image comes from the first responsive-image group and is the last image in
            // that group.
            return ArrayList(list.map { result ->
                RecipeItem(
                    result.id,
                    result.title,
                    result.preparationTimeName,
                    result.favouriteRecipe,
                    result.difficultyName,
                    result.budgetName,
                    toAbsoluteImageUrl(envConfig, result.nutriScoreLetterImage?.url),
                    toAbsoluteImageUrl(
                        envConfig,
                        result.recipeResponsiveImages?.firstOrNull()?.images?.lastOrNull()?.url
                    ),
                )
            })
        }

        /**
         * Closes the receiver without hiding an exception already in flight. A null receiver does
         * nothing.
         */
        @JvmStatic
        fun Closeable?.closeWithSuppressed(exception: Throwable?) {
            when {
                this == null -> return
                // With no pending exception, any failure from close propagates to the caller.
                exception == null -> close()
                else -> {
                    // With a pending exception, a failure from close is attached to it as
                    // suppressed. The pending exception itself is not thrown here, so the caller
                    // must still throw it.
                    try {
                        close()
                    } catch (e: Throwable) {
                        addSuppressedSafely(exception, e)
                    }
                }
            }
        }

        /**
         * Maps each response value to a FilterValue, taking the filter query string from
         * query.query.value.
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
         * Runs action for each value by routing the flow through mapLatestFlow and bufferFlow with
         * capacity 0. The final collect drains the results.
         */
        @JvmStatic
        suspend fun <T> Flow<T>.collectAll(action: suspend (value: T) -> Unit) {
            bufferFlow(mapLatestFlow(this, action), 0).collect()
        }

        /**
         * The header name is matched case-insensitively, and the first match wins. Returns null if
         * the header is missing.
         */
        @JvmStatic
        fun List<HttpHeader>.findContentTypeHeader(): String? =
            firstOrNull { it.name.equals("Content-Type", ignoreCase = true) }?.value

        // FNV-1a hash of the flattened parameters, -1 when there are none.
        @JvmStatic
        fun hashQueryParams(params: Map<String, Any>?, sortedQueryParameters: Array<String>?): Long =
            if (params == null) {
                -1
            } else {
                // Built from the empty-prefixed map returned by wrapMapWithName. Both branches
                // below read their keys from it.
                val prefixedParams = wrapMapWithName("", params)

                val stringBuilder = StringBuilder()
                // The apply block returns the non-empty array, so the TreeMap branch runs only
                // when sortedQueryParameters is null or empty.
                sortedQueryParameters?.takeIf { it.isNotEmpty() }?.apply {
                    // Sorting a copy leaves the caller's array in its original order.
                    copyOf().apply {
                        if (size > 1) sort()
                    }.forEach { currentParam ->
                        if (currentParam.isNotEmpty()) {
                            // A parameter is skipped when it is missing, null or an empty String.
                            // Kept parameters are appended as "name:value" with no separator
                            // between pairs.
                            prefixedParams[currentParam]?.takeUnless { it is String && it.isEmpty() }?.let {
                                stringBuilder.append(currentParam).append(":")
                                stringBuilder.append(prefixedParams[currentParam].toString())
                            }
                        }
                    }
                } ?: TreeMap(prefixedParams).forEach { entry ->
                    entry.value?.takeUnless { it is String && it.isEmpty() }?.let {
                        stringBuilder.append(entry.key).append(":")
                        stringBuilder.append(entry.value.toString())
                    }
                }

                val string = stringBuilder.toString()
                // The standard FNV offset basis is the seed for non-blank text. Empty or
                // whitespace-only text starts from 0.
                val hash = string
                    .takeIf { it.trim { it <= ' ' }.isNotEmpty() }?.let { 0x811c9dc5.toInt() }
                    ?: 0

                // Each byte is first masked to 0 to 255, then XORed in and multiplied by the FNV
                // prime. The Int arithmetic wraps on overflow.
                string.toByteArray().fold(hash) { i, b ->
                    (i xor (b.toInt() and 0xFF)) * 0x01000193
                }.let {
                    // The hex round trip reads the 32-bit result as unsigned, so the hash is
                    // always between 0 and 4294967295. An empty map gives 0.
                    Integer.toHexString(it).toLong(radix = 16)
                }
            }

        /**
         * Converts the whole response at once: results, sorts, facets as filters, pagination, and
         * a sorted list of quick filters.
         */
        @JvmStatic
        fun toSearchResult(
            response: RecipesSearchResponse,
            envConfig: EnvironmentConfig,
            supportedQuickFilters: List<String>,
        ): RecipesSearchResult {
            val results: List<RecipeItem> = toRecipeItemModels(response.results, envConfig)
            val searchSorts: List<SortOption> = response.sorts.map { sort ->
                SortOption(
                    sort.code,
                    sort.name,
                    sort.selected,
                )
            }
            val searchFilters: List<Filter> = response.facets.map { facet ->
                Filter(
                    facet.name,
                    facet.category,
                    facet.multiSelect,
                    facet.code,
                    facet.priority,
                    facet.visible,
                    facet.values.toValueUiModels(),
                )
            }

            val pagination = response.pagination.let {
                PaginationInfo(
                    it.currentPage,
                    it.pageSize,
                    it.sort,
                    it.totalPages,
                    it.totalResults,
                )
            }

            // Quick filters come from every facet and are flattened into one list. The facet they
            // came from is not recorded.
            val quickFilters = response.facets.flatMap { facet ->
                facet.values
                    .filter {
                        // A value qualifies if it is selected or if "facetCode:valueCode" appears
                        // in supportedQuickFilters. Example: facet "diet" with value "vegan"
                        // matches "diet:vegan". A null selected counts as not selected.
                        it.selected == true || (facet.code + ":" + it.code) in supportedQuickFilters
                    }
                    .toValueUiModels()
            }

            // Only quickFilters are re-sorted. Results, sorts and filters keep the response order.
            return RecipesSearchResult(
                results,
                searchSorts,
                searchFilters,
                pagination,
                quickFilters.sortedWith(QuickFilterComparator()),
            )
        }

        /**
         * The same provision component object is cast to every component interface. It must
         * implement all of them, or a ClassCastException is thrown here.
         */
        @JvmStatic
        fun provideAppComponent(fragment: f7.n_2): AppComponent {
            // requireActivity throws if the fragment is not attached. The application must be a
            // BaseApplication.
            val application = fragment.requireActivity().application as BaseApplication
            val baseComponent = application.getBaseComponent()
            val forYouComponent = application.getProvisionComponent() as ForYouComponent
            val productDetailsComponent = application.getProvisionComponent() as ProductDetailsComponent
            val catalogComponent = application.getProvisionComponent() as CatalogComponent
            val cartComponent = application.getProvisionComponent() as CartComponent
            val contentComponent = application.getProvisionComponent() as ContentComponent
            val loyaltyComponent = application.getProvisionComponent() as LoyaltyComponent
            val checkoutComponent = application.getProvisionComponent() as CheckoutComponent
            val storeComponent = application.getProvisionComponent() as StoreComponent
            val favouritesComponent = application.getProvisionComponent() as FavouritesComponent
            val androidServicesComponent = application.getProvisionComponent() as AndroidServicesComponent
            val amgComponent = application.getProvisionComponent() as AmgComponent
            val receiptComponent = application.getProvisionComponent() as ReceiptComponent
            val synomexComponent = application.getProvisionComponent() as SynomexComponent
            val addressComponent = application.getProvisionComponent() as AddressComponent
            val contactUsComponent = application.getProvisionComponent() as ContactUsComponent
            val orderComponent = application.getProvisionComponent() as OrderComponent
            val raffleComponent = application.getProvisionComponent() as RaffleComponent
            val registrationComponent = application.getProvisionComponent() as RegistrationComponent
            val digitalStampComponent = application.getProvisionComponent() as DigitalStampComponent
            // Arguments are positional, so their order must match the AppComponent constructor.
            return AppComponent(
                ih.a_2(0),
                h01.g0_2(),
                AppLifecycleObserver(),
                ih.a_2(7),
                baseComponent,
                forYouComponent,
                productDetailsComponent,
                catalogComponent,
                cartComponent,
                contentComponent,
                loyaltyComponent,
                checkoutComponent,
                storeComponent,
                favouritesComponent,
                androidServicesComponent,
                amgComponent,
                receiptComponent,
                synomexComponent,
                addressComponent,
                contactUsComponent,
                orderComponent,
                raffleComponent,
                registrationComponent,
                digitalStampComponent,
            )
        }

        @JvmStatic
        fun distanceBetween(point1: Point, point: Point): Double {
            val pow = Math.pow((point1.x - point.x).toDouble(), 2.0)
            // Euclidean distance. Example: (0,0) and (3,4) give sqrt(16 + 9) = 5.0.
            return Math.sqrt(Math.pow((point1.y - point.y).toDouble(), 2.0) + pow)
        }

        @JvmStatic
        suspend fun <T> collectInto(flow: Flow<T>, collector: FlowCollector<T>) {
            // A collector of type k01.n0_2 leads to throwing its stored d, and the flow is not
            // collected.
            if (collector is k01.n0_2) {
                throw collector.d
            }
            flow.collect(collector)
        }

        /**
         * Escapes every byte of the input, so the output is pure printable ASCII.
         */
        @JvmStatic
        fun escapeBytes(input: com.google.protobuf.h_2): String {
            // The initial capacity equals the input size. Escaped bytes make the output longer,
            // and the builder grows as needed.
            val builder = StringBuilder(input.size())
            for (i in 0 until input.size()) {
                // Bytes are signed, so values from 0x80 up arrive as negative Ints. The octal
                // branch handles them.
                val b = input.a(i).toInt()
                when (b) {
                    // Byte 34 is the double quote, 39 the apostrophe and 92 the backslash. Each
                    // gets a backslash escape.
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> if (b >= 32 && b <= 126) {
                        builder.append(b.toChar())
                    } else {
                        // three-digit octal escape
                        builder.append('\\')
                        // The masks keep three octal digits even for negative ints. Example: byte
                        // 0xFF (-1) gives "\377", and byte 0 gives "\000".
                        builder.append(((b ushr 6 and 3) + 48).toChar())
                        builder.append(((b ushr 3 and 7) + 48).toChar())
                        builder.append(((b and 7) + 48).toChar())
                    }
                }
            }
            return builder.toString()
        }

        /**
         * Rejects any context that carries a Job, and returns the flow unchanged for an empty
         * context.
         */
        @JvmStatic
        fun flowOnContext(flow: Flow<*>, context: h01.z_2): Flow<*> {
            if (context[Job] != null) {
                throw IllegalArgumentException("Flow context cannot contain job in it. Had $context")
            }
            var result = flow
            // Only a non-empty context changes the flow. l01.o_2 flows go through that type's
            // helper, and any other flow is wrapped in l01.i_2.
            if (!context.equals(EmptyCoroutineContext)) {
                result = if (flow is l01.o_2) {
                    l01.o_2.a_2.a(flow, context, 0, null, 6)
                } else {
                    l01.i_2(flow, context, 0, null, 12)
                }
            }
            return result
        }

        /**
         * annotationType returns the declared annotation interface, not the runtime proxy class of
         * the instance.
         */
        @JvmStatic
        fun annotationKClass(annotation: java.lang.annotation.Annotation): KClass<*> =
            kotlinClassOf(annotation.annotationType())

        /**
         * For MASS with a non-blank badge, returns the badge. For MEMBER with the flag on, returns
         * the description. Every other case returns "", including MASS with a blank badge.
         */
        @JvmStatic
        fun selectReplacementPromotionBadge(
            redemptionLevel: String,
            description: String,
            alternativePromotionBadge: String,
            isDiscountDisplayReplacementFlagActive: Boolean,
        ): String {
            // Example: flag on, MASS, badge "" gives "", because MASS fails the MEMBER test in the
            // second branch.
            return if (isDiscountDisplayReplacementFlagActive && redemptionLevel == REDEMPTION_LEVEL_MASS && alternativePromotionBadge.isNotNullOrBlank()) {
                alternativePromotionBadge
            } else if (!isDiscountDisplayReplacementFlagActive || redemptionLevel != REDEMPTION_LEVEL_MEMBER) {
                ""
            } else {
                description
            }
        }

        /**
         * Uses the same three outcomes as selectReplacementPromotionBadge, applied to the
         * messages.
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
         * The cast succeeds only for KClass implementations that implement
         * ClassBasedDeclarationContainer. Anything else throws ClassCastException.
         */
        @JvmStatic
        fun javaClassOf(kClass: KClass<*>): Class<*> = (kClass as ClassBasedDeclarationContainer).jClass

        /**
         * Maps a primitive class to its boxed wrapper. Example: Int::class, whose Java class is
         * "int", gives java.lang.Integer.
         */
        @JvmStatic
        fun javaObjectTypeOf(kClass: KClass<*>): Class<*> {
            val jClass = (kClass as ClassBasedDeclarationContainer).jClass
            // Non-primitive classes are already object types and are returned unchanged.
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
         * The inverse of javaObjectTypeOf: maps a wrapper class to its primitive type. Example:
         * java.lang.Long gives long, and String gives null.
         */
        @JvmStatic
        fun javaPrimitiveTypeOf(kClass: KClass<*>): Class<*>? {
            val jClass = (kClass as ClassBasedDeclarationContainer).jClass
            // A class that is already primitive is returned unchanged.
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

        // Prefers the first upper bound that is a class (not an interface or annotation class).
        @JvmStatic
        fun classifierErasure(classifier: KClassifier): KClass<*> {
            // A class classifier is its own erasure.
            if (classifier is KClass<*>) {
                return classifier
            }
            // Only type parameters are resolved further. Any other classifier throws ox0.a_2.
            if (classifier !is KTypeParameter) {
                throw ox0.a_2("Cannot calculate JVM erasure for type: $classifier", 1)
            }
            val upperBounds = classifier.upperBounds
            // Each bound's descriptor is read through yx0.n0_2. A bound whose descriptor is not an
            // ey0.e_2 does not qualify as a class bound.
            val representative = upperBounds.firstOrNull { bound ->
                val descriptor = (bound as yx0.n0_2).d.K0().c() as? ey0.e_2
                descriptor != null && descriptor.f() != ey0.f_2.INTERFACE && descriptor.f() != ey0.f_2.ANNOTATION_CLASS
            } ?: upperBounds.firstOrNull()
            // If no bound qualifies, the first bound is used. A bound that is itself a type
            // parameter is resolved recursively, so T : U with U : Number gives Number. No bounds
            // at all give Any.
            return representative?.let { typeErasure(it) } ?: Any::class
        }

        @JvmStatic
        fun typeErasure(type: KType): KClass<*> {
            val classifier = type.classifier
            // Delegates to classifierErasure. The two functions call each other for bounds that
            // are type parameters.
            if (classifier != null) {
                return classifierErasure(classifier)
            }
            // A type with no classifier cannot be erased and throws ox0.a_2.
            throw ox0.a_2("Cannot calculate JVM erasure for type: $type", 1)
        }
    }

    /**
     * Packs the two arguments into a Pair in the order given.
     */
    override fun e(first: Any, second: Any): Any = Pair(first, second)

    /**
     * All four arguments must be Booleans, or the casts throw ClassCastException.
     */
    override fun g(first: Any, second: Any, third: Any, fourth: Any): Any {
        val fourthValue = fourth as Boolean
        val thirdValue = third as Boolean
        val secondValue = second as Boolean
        val firstValue = first as Boolean
        // The fourth argument goes last, and the constructor's fourth slot gets null.
        return PaymentSummaryConfig(firstValue, secondValue, thirdValue, null, fourthValue)
    }
}

/**
 * Returns (a mod c - b mod c) mod c, always in 0 until c. c must be positive. Example: a 10, b 0,
 * c 3 gives (1 - 0) mod 3 = 1.
 */
private fun differenceModulo(a: Int, b: Int, c: Int): Int {
    // Kotlin's % keeps the sign of the dividend, so negative remainders are shifted up by c.
    // Example: -1 % 3 = -1 becomes 2.
    val mod = a % c
    val normalizedA = if (mod >= 0) mod else mod + c
    val mod2 = b % c
    val normalizedB = if (mod2 >= 0) mod2 else mod2 + c
    // The difference of two normalized values lies between -(c-1) and c-1, so one final adjustment
    // brings it into range.
    return ((normalizedA - normalizedB) % c).let { if (it >= 0) it else it + c }
}
