package be.dralera.core.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import java.util.Arrays
import app.search.listeners.TextWatcherBase

/**
 * It is possible to mask the input like a (phone number) or a postal code.
 *
 * empty numbers is not possible.
 * eg: ()-()
 * to add values it just specify on which position the char
 * should be [intArrayOf(0, 1, 2); "-"]
 * index is starting with 0.
 */
class MaskedEditText(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs) {

    /**
     * Include a prefix in the Edittext
     * ex: phone number
     */
    var prefix: String? = null

    /**
     * Filter input with a digit filter
     * ex: digits: 0-9 eg.
     */
    var digits: String? = null
        set(value) {
            field = value
            // The value is placed inside a negated character class, so anything outside it is
            // removed. Characters inside it keep their class meaning, so "0-9" is a range.
            digitFilter = Regex("[^$value]")
        }

    var separator: String = ""

    /**
     * Set the separator, so that it is clear where to separate the parts.
     */
    var separatorIndexes: IntArray? = null
        set(value) {
            var it = value
            // The array is sorted in place and reversed, which changes the caller's array. Arrays
            // with a single element are kept as given.
            if (it != null && it.count() > 1) {
                if (it.count() > 1) Arrays.sort(it)
                // Separators are inserted from the highest index down, so each insertion does not
                // shift the indexes still to be used. With [3, 6] and "-", "12345678" becomes
                // "123-456-78".
                it.reverse()
            }
            field = it
        }

    private var digitFilter: Regex? = null

    /**
     * Initialize
     */
    init {
        this.addTextChangedListener(object : TextWatcherBase() {
            // Rewriting the editable below fires this watcher again, and this flag stops that
            // nested call.
            var reentered = false

            override fun afterTextChanged(editable: Editable?) {
                if (reentered)
                    return
                reentered = true

                editable?.also { editable ->

                    /**
                     * Filter the unmasked value.
                     */
                    val stripped = editable.toString().removePrefix(prefix.orEmpty()).replace(separator, "")
                    val unmasked = digitFilter?.replace(stripped, "") ?: stripped
                    /**
                     * Fill in the separators at the correct indexes.
                     */
                    val masked = StringBuilder(unmasked).apply {
                        separatorIndexes?.forEach {
                            // A separator is added only once the text extends past its index, so
                            // the text never ends with a separator.
                            if (length > it) {
                                insert(it, separator)
                            }
                        }
                    }

                    // The whole text is rebuilt as prefix plus masked value on every change.
                    editable.clear()
                    editable.insert(0, prefix.orEmpty())
                    editable.insert(prefix?.length ?: 0, masked)
                }
                reentered = false
            }
        })
    }
}
