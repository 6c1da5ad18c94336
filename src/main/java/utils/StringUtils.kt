package utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.View
import app.checkout2.UseCase

/**
 * Null checks for injected and provided values, and small text helpers. A null passed to one of
 * the checks throws at once, so a missing dependency fails where it is read.
 */
object StringUtils {

    /**
     * Tints the view's background with a colour string such as "#E30613" (the offer button colour
     * sent by the backend). A null or empty string leaves the background as it is.
     */
    @JvmStatic
    fun setColorFromString(view: View, color: String?) {
        if (!color.isNullOrEmpty()) view.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
    }

    @JvmStatic
    fun <T : Any> checkNotNull(value: T?): T = value ?: throw NullPointerException("Required value was null")

    @JvmStatic
    fun <T : Any> requireNonNull(value: T?): T = checkNotNull(value)

    @JvmStatic
    fun <T : Any> requireNotNull(value: T?): T = checkNotNull(value)

    @JvmStatic
    fun <T : Any> checkProvided(value: T?): T = checkNotNull(value)

    /** A builder value that must be set before the component is built. */
    @JvmStatic
    fun <T> checkRequirement(type: Class<T>, value: T?) {
        if (value == null) throw IllegalStateException("${type.canonicalName} must be set")
    }

    @JvmStatic
    fun <T> register(type: Class<T>, value: T?) = checkRequirement(type, value)

    /** True when the text holds a character other than whitespace. */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()

    /** A product name counts as valid when it holds a character other than whitespace. */
    @JvmStatic
    fun isValidName(name: String?): Boolean = !name.isNullOrBlank()

    @JvmStatic
    fun hasContent(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    @JvmStatic
    fun isNotNullOrEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    @JvmStatic
    fun isNullOrEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun isNotNullOrBlank(text: CharSequence?): Boolean = !text.isNullOrBlank()

    /** An empty text becomes null. */
    @JvmStatic
    fun nullOnEmpty(text: String?): String? = text?.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun orEmpty(text: String?): String = text ?: ""

    @JvmStatic
    fun orDefault(defaultValue: Int, value: Int?): Int = value ?: defaultValue

    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value == true

    /**
     * A flash offer (ZenreTor) runs against a countdown, so it needs the mass flash flag and both
     * dates. Only mass-level offers run as flash offers, and a digital-stamps redemption never
     * does.
     */
    @JvmStatic
    fun isZenreTorValid(
        isMassZenreTor: Boolean?,
        startDate: String?,
        endDate: String?,
        offerType: String?,
        redemptionLevel: String?
    ): Boolean = isMassZenreTor == true &&
        !startDate.isNullOrBlank() &&
        !endDate.isNullOrBlank() &&
        redemptionLevel == "MASS" &&
        offerType != "DIGITAL_STAMPS_REDEEM"

    @JvmStatic
    fun contains(text: CharSequence, part: CharSequence): Boolean = text.contains(part)

    /** The ISO 639 code of a language, in the form java.util.Locale keeps it, e.g. "nl". */
    @JvmStatic
    fun toIso(language: String): String = java.util.Locale(language).language

    /** Text that is not a whole number gives defaultValue. */
    @JvmStatic
    fun toIntOrDefault(defaultValue: Int, it: String?): Int = it?.toIntOrNull() ?: defaultValue

    /**
     * Writes value's characters, in order, over the placeholder characters of format, e.g. 'X',
     * "022001122" and "XXX XX XX XX" give "022 00 11 22". Placeholders left over stay as they are.
     */
    @JvmStatic
    fun fillPlaceholder(placeholder: Char, value: String, format: String): String {
        var next = 0
        return format.map { if (it == placeholder && next < value.length) value[next++] else it }
            .joinToString("")
    }

    /** level names the kind of message; every level is written at debug level under tag. */
    @JvmStatic
    fun log(level: String, tag: String, message: String) {
        Log.d(tag, "$level: $message")
    }

    /** Runs a use case that takes no params; null is the only value its Void? params accept. */
    @JvmStatic
    fun <T> execute(useCase: UseCase<T, Void?>): T = useCase.execute(null)

    /** Runs a params-less use case, declared with Void? or Nothing? params, and returns its result. */
    @JvmStatic
    fun <T> resolve(useCase: UseCase<T, Nothing?>): T = useCase.execute(null)

    /** The same as resolve, under the other name the code calls it by. */
    @JvmStatic
    fun <T> requireValue(useCase: UseCase<T, Nothing?>): T = useCase.execute(null)

    /** The same as resolve, under a third name some callers use. */
    @JvmStatic
    fun <T> unwrap(useCase: UseCase<T, Nothing?>): T = useCase.execute(null)

    /** The same as resolve, for callers that read the use case's result as a stream. */
    @JvmStatic
    fun <T> asSingle(useCase: UseCase<T, Nothing?>): T = useCase.execute(null)
}
