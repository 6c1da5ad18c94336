/*
 * Bundles unrelated helpers: string, URL and colour utilities, an instant-app check cached per
 * application context, binders that style a product button and price text from UnavailableInfo and
 * an availability flag, names for location constants, and builders that turn recipe and favourites
 * responses into list items with an optional trailing spacer. The instance side adapts two
 * callback interfaces. As an OkHttp Dns it resolves host names through InetAddress. As an RxJava
 * Function6 it packs six untyped values into HomePageComponentsUseCase.Params by position. The
 * companion fields appContext and instantAppCache form a process-wide cache that isInstantApp2
 * reads and writes under its lock.
 */
package appsupport

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.VisibleForTesting

import app.misc.MiscUtils
import be.dralera.products.R
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.Priority
import recipes.ui.model.RecipeItemComponentUiModel
import recipes.ui.model.RecipeParamsComponentUiModel
import recipes.ui.model.RecipesQuickFilterUiModel
import recipes.ui.model.SpacerUiModel
import listitem.ListItem2
import recipes.state.RecipeTypeItems
import home2.HomePageComponentsUseCase
import java.io.File
import java.net.InetAddress
import java.net.MalformedURLException
import java.net.URL
import java.net.UnknownHostException
import app.favorites.FavoriteRecipeItem
import com.google.android.gms.common.util.PlatformVersion
import ui.marker.Marker
import app.recipes.model2.Favourites
import app.recipes.model2.FilterValue
import be.dralera.feature.synomex.synomex_data.model.recipes.Sort
import app.recipes.model2.RecipeItem
import app.recipes.model2.Recipes
import app.recipes.model2.ScanningIngredient
import app.ui.binding2.applySpanToPart
import typography.TypefaceSpan
import okhttp3.Dns
import app.cart.gift.UnavailableInfo

import androidx.core.content.ContextCompat
import io.reactivex.functions.Function6
import com.sydalio.android.Sydalio

class AppUtils :
    Function6<Any, Any, Any, Any, Any, Any, HomePageComponentsUseCase.Params>,
    Marker<Any>, Dns {

    companion object {
        var loggingEnabled = false

        /**
         * A cached copy of the application context that was used to compute the
         * result of [isInstantApp2].
         */
        var appContext: Context? = null

        /**
         * A cached value for the [isInstantApp2] method. The value is only used
         * while [appContext] is the current application context.
         */
        var instantAppCache: Boolean? = null

        var sdkEnabled: Boolean = true

        /**
         * Upper-cases a letter at the start and after any whitespace, and copies every other
         * character unchanged, so "hELLO" becomes "HELLO". A non-letter that is not whitespace
         * leaves the flag set, so "3d print" becomes "3D Print". Null and empty input are returned
         * as given.
         */
        @JvmStatic
        fun capitalizeWords(s: String?): String? {
            if (TextUtils.isEmpty(s)) {
                return s
            }
            // TextUtils.isEmpty is true for null, so the !! cannot fail here.
            val chars = s!!.toCharArray()
            val builder = StringBuilder()
            var previousWasWhitespace = true
            for (c in chars) {
                if (previousWasWhitespace && Character.isLetter(c)) {
                    builder.append(Character.toUpperCase(c))
                    previousWasWhitespace = false
                } else {
                    if (Character.isWhitespace(c)) {
                        previousWasWhitespace = true
                    }
                    builder.append(c)
                }
            }
            return builder.toString()
        }

        /**
         * An empty set gives false rather than a vacuous true, and a null element counts as a
         * non-String, so setOf("a", null) is false.
         */
        fun isAllString(input: Set<*>): Boolean {
            if (input.isEmpty()) {
                return false
            }
            return input.none { o: Any? -> o !is String }
        }

        fun isValidUrl(url: String?): Boolean {
            if (url.isNullOrEmpty()) {
                return false
            }
            try {
                URL(url)
            } catch (e: MalformedURLException) {
                return false
            }

            return true
        }

        /**
         * Expects min <= max; if it is not, a value below min returns min before max is ever
         * compared. Example: clamp(15, 0, 10) is 10.
         */
        fun clamp(value: Int, min: Int, max: Int): Int {
            var value = value
            if (value < min) {
                value = min
            } else if (value > max) {
                value = max
            }
            return value
        }

        /**
         * Interpolates RGB in linear light rather than on the stored sRGB values, so midpoints
         * come out brighter. Blending opaque black and white at 0.5 gives a linear value of 0.5.
         * linearToSrgb maps that to about 0.7354, and times 255 it rounds to 188, so the result is
         * 0xFFBCBCBC rather than 0xFF808080. Alpha is interpolated directly, without any
         * conversion.
         */
        @ColorInt
        fun blendColors(
            @FloatRange(from = 0.0, to = 1.0) fraction: Float,
            @ColorInt colorA: Int,
            @ColorInt colorB: Int
        ): Int {
            // Equal colours and out-of-range fractions return an endpoint exactly, without the
            // rounding of a conversion round trip.
            if (colorA == colorB) {
                return colorA
            }
            if (fraction <= 0.0f) {
                return colorA
            }
            if (fraction >= 1.0f) {
                return colorB
            }
            val srgbAlphaA = Color.alpha(colorA).toFloat() / 255.0f
            val srgbRedA =
                srgbToLinear(Color.red(colorA).toFloat() / 255.0f)
            val srgbGreenA =
                srgbToLinear(Color.green(colorA).toFloat() / 255.0f)
            val srgbBlueA =
                srgbToLinear(Color.blue(colorA).toFloat() / 255.0f)

            val linearAlphaB = Color.alpha(colorB).toFloat() / 255.0f
            val linearRedB =
                srgbToLinear(Color.red(colorB).toFloat() / 255.0f)
            val linearGreenB =
                srgbToLinear(Color.green(colorB).toFloat() / 255.0f)
            val linearBlueB =
                srgbToLinear(Color.blue(colorB).toFloat() / 255.0f)

            val linearAlphaResult = srgbAlphaA + fraction * (linearAlphaB - srgbAlphaA)
            val linearRedResult = srgbRedA + fraction * (linearRedB - srgbRedA)
            val linearGreenResult = srgbGreenA + fraction * (linearGreenB - srgbGreenA)
            val linearBlueResult = srgbBlueA + fraction * (linearBlueB - srgbBlueA)

            val srgbRed = linearToSrgb(linearRedResult) * 255.0f
            val srgbGreen = linearToSrgb(linearGreenResult) * 255.0f
            val srgbBlue = linearToSrgb(linearBlueResult) * 255.0f
            val srgbAlpha = linearAlphaResult * 255.0f

            // Repacks the channels as ARGB. Each rounded channel stays within 0..255 because the
            // inputs and the fraction are in range, so the shifted bytes never overlap.
            return Math.round(srgbAlpha) shl 24 or
                    (Math.round(srgbRed) shl 16) or
                    (Math.round(srgbGreen) shl 8) or
                    Math.round(srgbBlue)
        }

        /**
         * Converts a linear color component to sRGB.
         */
        @VisibleForTesting()
        fun linearToSrgb(linear: Float): Float {
            // Below the threshold the curve is a straight line of slope 12.92; above it the 1/2.4
            // power segment applies.
            return if (linear <= 0.0031308f) {
                linear * 12.92f
            } else {
                (1.055f * Math.pow(linear.toDouble(), (1.0f / 2.4f).toDouble()) - 0.055f).toFloat()
            }
        }

        /**
         * Converts an sRGB color component to linear.
         */
        @VisibleForTesting()
        fun srgbToLinear(srgb: Float): Float {
            // Uses the inverse of linearToSrgb: 0.04045 is 0.0031308 times 12.92, the same
            // threshold on the sRGB side. Example: srgbToLinear(0.5) is about 0.214.
            return if (srgb <= 0.04045f) {
                srgb / 12.92f
            } else {
                Math.pow(((srgb + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
            }
        }

        @JvmStatic
        @Synchronized
        fun isInstantApp2(context: Context): Boolean {
            val current = context.applicationContext
            if (appContext == null || appContext !== current || instantAppCache == null) {
                // The cache is cleared first, so if the check throws anything other than
                // ClassNotFoundException it stays empty, appContext is not updated, and the next
                // call checks again.
                instantAppCache = null
                // From Android O on the package manager answers. Otherwise the presence of the
                // instant-apps runtime class on the class loader decides.
                if (PlatformVersion.isAtLeastO()) {
                    instantAppCache = current.packageManager.isInstantApp
                } else {
                    try {
                        // Only whether the class can be loaded matters; the loaded class itself is
                        // not used.
                        context.classLoader.loadClass(
                            "com.google.android.instantapps.supervisor.InstantAppsRuntime"
                        )
                        instantAppCache = true
                    } catch (ignored: ClassNotFoundException) {
                        instantAppCache = false
                    }

                }
                // The context is recorded after the answer, so the cache and the context it
                // belongs to change together.
                appContext = current
            }
            return instantAppCache!!
        }

        /**
         * Maps a zero-based index to its one-based value in 1..6, falling back to 1.
         */
        @JvmStatic
        fun reverseLookup(index: Int): Int {
            // reverseLookup(0) is 1 and reverseLookup(5) is 6. For -1 or 6 no loop value matches,
            // so the fallback 1 is returned, the same result as for index 0.
            for (i in 1..6) {
                if (i - 1 == index) {
                    return i
                }
            }
            return 1
        }

        /**
         * When reason is true the background is left as it was. Otherwise the unavailable drawable
         * is used if unavailableInfo is present, and the available shape if it is null. Because of
         * the early return, a button reused for an available row keeps the background it last had.
         */
        @JvmStatic
        fun setButtonBackground(view: Button, unavailableInfo: UnavailableInfo?, reason: Boolean?) {
            val isAvailable = MiscUtils.isTrue(reason)
            if (isAvailable) {
                return
            }
            if (unavailableInfo != null) {
                view.setBackgroundResource(R.drawable.btn_product_unavailable)
            } else {
                view.setBackgroundResource(R.drawable.btn_products_available_shape)
            }
        }

        /**
         * Unlike setButtonText, this ignores the availability flag and styles text whenever
         * unavailableInfo is set. A null unavailableInfo sets the text to an empty string.
         */
        @JvmStatic
        fun setUnavailableButtonText(button: Button, unavailableInfo: UnavailableInfo?) {
            val spanText: CharSequence = if (unavailableInfo != null) {
                val unavailableText = unavailableInfo.unavailableText
                val findAlternativeText = unavailableInfo.findAlternativesText
                if (findAlternativeText != null) {
                    val colorSpan = ForegroundColorSpan(
                        ContextCompat.getColor(button.context, R.color.colorPrimary)
                    )
                    // Joins the unavailable text and the alternatives text through a resource
                    // format string. The colour and bold spans are then applied with the
                    // alternatives text as the part within that combined string.
                    val formatText = Sydalio.getFormattedString(
                        button.context,
                        arrayOf<Any>(unavailableText, findAlternativeText),
                        R.string.product_unavailable_button_divider_text
                    )
                    val spannableString = SpannableString(formatText)
                    spannableString.applySpanToPart(findAlternativeText, formatText, colorSpan)
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    spannableString.applySpanToPart(findAlternativeText, formatText, boldSpan)
                    spannableString
                } else {
                    // Without an alternatives text, the unavailable text is passed as both the
                    // part and the whole, so the size span and the medium-typeface span cover all
                    // of it.
                    val spannableStringBuilder = SpannableString(unavailableText)
                    val spans = arrayListOf<MetricAffectingSpan>()
                    val absoluteSizeSpan = button.context.resources
                        .getDimensionPixelSize(R.dimen.caption_1_text_size_v2)
                    spans.add(AbsoluteSizeSpan(absoluteSizeSpan))
                    val typeface: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    val insightsSpan = TypefaceSpan(typeface)
                    spans.add(insightsSpan)
                    for (span in spans) {
                        spannableStringBuilder.applySpanToPart(
                            unavailableText,
                            unavailableText,
                            span
                        )
                    }
                    spannableStringBuilder
                }
            } else ""
            button.text = spanText
        }

        /**
         * Text is set only when unavailableInfo is present and reason is not true; every other
         * combination sets an empty label. With no alternatives text, the plain unavailable text
         * is shown without spans.
         */
        @JvmStatic
        fun setButtonText(view: Button, unavailableInfo: UnavailableInfo?, reason: Boolean?) {
            val button = view
            var spanText: CharSequence
            val isAvailable = MiscUtils.isTrue(reason)
            if (unavailableInfo != null && !isAvailable) {
                val findAlternativeText = unavailableInfo.findAlternativesText
                spanText = unavailableInfo.unavailableText
                if (findAlternativeText != null) {
                    val colorSpan = ForegroundColorSpan(
                        ContextCompat.getColor(button.context, R.color.colorPrimary)
                    )
                    val formatText = Sydalio.getFormattedString(
                        button.context,
                        arrayOf<Any>(spanText, findAlternativeText),
                        R.string.product_unavailable_button_divider_text
                    )
                    val spannableString = SpannableString(formatText)
                    spannableString.applySpanToPart(findAlternativeText, formatText, colorSpan)
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    spannableString.applySpanToPart(findAlternativeText, formatText, boldSpan)
                    spanText = spannableString
                }
            } else {
                spanText = ""
            }
            button.text = spanText
        }

        /**
         * The button is disabled when unavailableInfo has no alternatives text or when reason is
         * true. It is enabled when unavailableInfo is null and reason is false or null, and when
         * alternatives text exists and reason is not true.
         */
        @JvmStatic
        fun setButtonEnabled(view: Button, unavailableInfo: UnavailableInfo?, reason: Boolean?) {
            val isAvailable = MiscUtils.isTrue(reason)
            if ((unavailableInfo != null && unavailableInfo.findAlternativesText == null) ||
                isAvailable
            ) {
                view.isEnabled = false
            } else {
                view.isEnabled = true
            }
        }

        /** The unavailable row's names for setButtonBackground and setButtonText. */
        @JvmStatic
        fun bindUnavailableInfo(view: Button, unavailableInfo: UnavailableInfo?, reason: Boolean?) =
            setButtonBackground(view, unavailableInfo, reason)

        @JvmStatic
        fun bindUnavailableLabel(view: Button, unavailableInfo: UnavailableInfo?, reason: Boolean?) =
            setButtonText(view, unavailableInfo, reason)

        /**
         * Any non-empty discount string turns the price red, whatever it contains; null or empty
         * uses the default price colour.
         */
        @JvmStatic
        fun setPriceColor(priceInfoTextView: TextView, discountPrice: String?) {
            val discountPriceColor: Int
            if (discountPrice != null && discountPrice.isNotEmpty()) {
                discountPriceColor = R.color.red_500
            } else {
                discountPriceColor = R.color.item_product_price_info_color
            }
            priceInfoTextView.setTextColor(
                ContextCompat.getColor(
                    priceInfoTextView.context, discountPriceColor
                )
            )
        }

        /**
         * With hide true, the keyboard is hidden from the view's window, and a null view passes a
         * null token. With hide false, the view is ignored and the keyboard is toggled rather than
         * forced open, so a keyboard that is already showing closes.
         */
        @JvmStatic
        fun toggleKeyboard(context: Context, hide: Boolean, view: View?) {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (hide) {
                inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
            } else {
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 1)
            }
        }

        /**
         * Returns the constant's name without its PRIORITY_ prefix. Any other value throws
         * IllegalArgumentException with no message.
         */
        fun priorityName(priority: Int): String {
            when (priority) {
                Priority.PRIORITY_BALANCED_POWER_ACCURACY -> return "BALANCED_POWER_ACCURACY"
                Priority.PRIORITY_HIGH_ACCURACY -> return "HIGH_ACCURACY"
                Priority.PRIORITY_LOW_POWER -> return "LOW_POWER"
                Priority.PRIORITY_PASSIVE -> return "PASSIVE"
                else -> throw IllegalArgumentException()
            }
        }

        /**
         * Unlike priorityName, this keeps the full constant name including the GRANULARITY_
         * prefix; unknown values throw.
         */
        fun granularityName(granularity: Int): String {
            when (granularity) {
                Granularity.GRANULARITY_FINE -> return "GRANULARITY_FINE"
                Granularity.GRANULARITY_COARSE -> return "GRANULARITY_COARSE"
                Granularity.GRANULARITY_PERMISSION_LEVEL -> return "GRANULARITY_PERMISSION_LEVEL"
                else -> throw IllegalArgumentException()
            }
        }

        /**
         * Builds the list in order: the given components, then one RecipeItemComponentUiModel per
         * recipe, then an optional SpacerUiModel. The spacer is left out when there are no results
         * or when currentPage equals totalPages - 1, so pages count from zero here. With
         * totalPages 3, the spacer appears on pages 0 and 1 but not on page 2.
         */
        fun buildSynoRioItems(recipes: Recipes, synoRioComponents: List<ListItem2>): java.util.ArrayList<ListItem2> {
            val synoRioItems: List<ListItem2> = mapFavouriteItems(recipes.recipes)
            // listOfNotNull(null) is an empty list, which lets both branches share the
            // List<SpacerUiModel> type.
            val spacer: List<SpacerUiModel> = if (recipes.pagination.totalResults == 0 || recipes.pagination.currentPage == (recipes.pagination.totalPages - 1)) {
                listOfNotNull(null)
            } else {
                val spacer = listOfNotNull(SpacerUiModel())
                spacer
            }

            val synoRioComponentsList = synoRioComponents + synoRioItems
            return (synoRioComponentsList + spacer) as java.util.ArrayList<ListItem2>
        }

        /**
         * Each item gets the remove icon when it is already a favourite and the add icon
         * otherwise.
         */
        fun mapFavouriteItems(recipes: List<RecipeItem>): MutableList<RecipeItemComponentUiModel> {
            return recipes.map {
                RecipeItemComponentUiModel(
                    it,
                    if (it.isFavourite) be.dralera.synomex.recipes.R.drawable.ic_remove_favourite else be.dralera.synomex.recipes.R.drawable.ic_add_favourite,
                )
            }.toMutableList()
        }


        /**
         * Wraps every favourite recipe in FavoriteRecipeItem and appends a spacer unless
         * currentPage equals totalPages or there are no recipes. This page check is one-based:
         * with totalPages 3, the spacer appears on pages 1 and 2 but not on page 3.
         */
        fun buildProductItems(favourites: Favourites): java.util.ArrayList<Any> {
            val recipes: List<FavoriteRecipeItem> = favourites.recipes
                .map { FavoriteRecipeItem(it) }
                .toMutableList()

            val spacer: List<SpacerUiModel> = if (favourites.currentPage == favourites.totalPages || favourites.totalRecipes == 0) {
                listOfNotNull(null)
            } else {
                listOfNotNull(SpacerUiModel())
            }

            return (recipes + spacer) as java.util.ArrayList<Any>

        }

        /**
         * Assembles the recipe parameter model from three parts: the top chip row, the sort
         * options and the selected search filters.
         */
        fun buildIngredientItems(recipes: Recipes, ingredients: List<ScanningIngredient>): RecipeParamsComponentUiModel {
            fun mapTopFilters(filters: List<FilterValue>): List<RecipesQuickFilterUiModel> {
                return filters.map {
                    RecipesQuickFilterUiModel(
                        it.name,
                        it.selected,
                        value = it,
                        null
                    )
                }.toMutableList()
            }

            // Every scanned ingredient chip starts selected and carries the ingredient instead of
            // a FilterValue. Quick-filter chips keep their own selected flag and carry their
            // FilterValue.
            fun mapIngredients(ingredients: List<ScanningIngredient>): List<RecipesQuickFilterUiModel> {
                return ingredients.map {
                    RecipesQuickFilterUiModel(
                        it.ingredientName,
                        true,
                        value = null,
                        ingredientValue = it,
                    )
                }.toMutableList()
            }

            // Filters without a selected value are kept as null entries
            fun getSearchFilters(recipes: Recipes): List<RecipeTypeItems?> {
                return recipes.filters
                    .map { filter ->
                        val selectedValues = filter.values.filter { it.selected }

                        // In a filter with a selection, every value keeps its position and
                        // unselected values become empty strings: values A (selected), B and C
                        // (selected) give ["A", "", "C"].
                        if (selectedValues.isNotEmpty()) {
                            RecipeTypeItems(filter.code, ArrayList(filter.values.map { value ->
                                if (value.selected) value.name else ""
                            }))
                        } else {
                            null
                        }
                    }
            }

            val quickFilters = mapTopFilters(recipes.quickFilters)
            val ingredientItems = mapIngredients(ingredients)

            // Ingredient chips come before the quick filters in the top row.
            val topFilter = ingredientItems.plus(quickFilters)
            val sorting = recipes.sorts.map { Sort(it.code, it.name, it.selected) }
            val searchFilter = getSearchFilters(recipes)
            // The null entries keep their positions; the list is only read back by position.
            @Suppress("UNCHECKED_CAST")
            return RecipeParamsComponentUiModel(ArrayList(topFilter), sorting, ArrayList(searchFilter) as ArrayList<RecipeTypeItems>)
        }

        /**
         * checkArgument throws IllegalArgumentException, with the priority formatted into the
         * message, when the value is none of the four constants that priorityName also accepts.
         */
        fun validatePriority(priority: Int) {
            Preconditions.checkArgument(when (priority == Priority.PRIORITY_HIGH_ACCURACY || priority == Priority.PRIORITY_BALANCED_POWER_ACCURACY || priority == Priority.PRIORITY_LOW_POWER || priority == Priority.PRIORITY_PASSIVE) {
                true -> true
                else -> false
            }, "priority %d must be a Priority.PRIORITY_* constant", priority)
        }
    }

    /**
     * Resolves through the system resolver. A NullPointerException from the lookup is rethrown as
     * the UnknownHostException that OkHttp's Dns contract uses, with the original exception kept
     * as its cause.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        try {
            return InetAddress.getAllByName(hostname).toList()
        } catch (npe: NullPointerException) {
            throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
                initCause(
                    npe
                )
            }
        }
    }

    /**
     * Arguments arrive by position, in an order that differs from the Params fields. first is
     * isIbiza, second isLoggedInUser, third isRegistrationFlow, fourth the delivery-type list,
     * fifth isDeliveryMethodSelected and sixth isUpsEnabled. A value of the wrong type fails with
     * ClassCastException. The list cast is unchecked, so its elements are not inspected here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        first: Any, second: Any, third: Any, fourth: Any, fifth: Any, sixth: Any
    ): HomePageComponentsUseCase.Params {
        return HomePageComponentsUseCase.Params(
            listOfAvailableDeliveryTypes = fourth as List<Nothing>,
            isIbiza = first as Boolean,
            isLoggedInUser = second as Boolean,
            isDeliveryMethodSelected = fifth as Boolean,
            isRegistrationFlow = third as Boolean,
            isUpsEnabled = sixth as Boolean
        )
    }
}
