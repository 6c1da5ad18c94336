/*
 * Binds model values to Android views through data-binding adapters and plain helpers. They cover
 * margins, compound drawables, styled text and hints, input filters and masks, touch, focus, click
 * and editor listeners, and Glide image loads. Each function acts on the view it is given at the
 * moment it is called, and many read what the view already holds (layout params, filters,
 * drawables, listeners) and rewrite only one part of it. The focus helpers capture the listener
 * already set and pass it on, so the order in which those bindings run decides what gets chained.
 * The image loaders clear or set the image first and then hand the request to Glide, which
 * completes it later.
 */
@file:JvmName("ViewBindingsKt")

package app.ui.binding2

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RotateDrawable
import android.os.SystemClock
import android.text.InputFilter.LengthFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import be.dralera.core.model.dto.ImageSize
import be.dralera.core.module.R
import be.dralera.core.view.Dropdown
import be.dralera.core.view.MaskedEditText
import be.dralera.feature.ibiza.health.ui.view.CircularSeekBar
import app.adapter.BindingListAdapter
import app.binding.combine.dpToPx
import app.binding.combine.setVisibleOrGone
import app.birthday.BirthdayData
import app.misc.MiscUtils.Companion.boldText
import app.misc.isTrue
import app.search.listeners.DropdownItemClickListener
import utils.StringUtils.hasText
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.io.File

/**
 * Puts the day and the time interval on two lines by joining them with a newline. Neither part is
 * trimmed or checked for blank.
 */
fun TextView.setDeliveryDetails(orderDeliveryDay: String, orderDeliveryTimeInterval: String) {
    text = "${orderDeliveryDay}\n${orderDeliveryTimeInterval}"
}
/**
 * Animates the end slot of the relative compound drawables as a RotateDrawable over 200 ms.
 * Expanded runs the level from 0 to 5000 and collapsed from 5000 to 10000, so each toggle moves
 * through half of the drawable's 0 to 10000 level range, and a collapse ends at the top of the
 * range rather than back at 0. A null state returns before any animator is built.
 */
@androidx.databinding.BindingAdapter("rotate_drawable")
fun animateRotateDrawable(textView: TextView, isExpanded: Boolean?) {
    // mutate() gives this view its own drawable state, so the level changes do not show on other
    // views that share the same resource. An empty end slot leaves rotateDrawable null, and the
    // update listener then does nothing.
    val rotateDrawable =
        textView.compoundDrawablesRelative.getOrNull(2)?.mutate() as RotateDrawable?
    if (isExpanded == null) return
    val animate = ValueAnimator.ofInt(
        if (isExpanded) 0 else 5000,
        if (isExpanded) 5000 else 10000
    ).apply {
        duration = 200
        addUpdateListener {
            rotateDrawable?.level = animatedValue as Int
        }
    }
    AnimatorSet().apply {
        play(animate)
        start()
    }
}
@BindingAdapter("setDataPick")
fun setEditTextFromModel(editText: TextInputEditText, birthday: BirthdayData?) {
    // A null birthday sets an empty string, so the field is cleared rather than keeping its old
    // text.
    editText.setText(birthday?.formattedDate ?: "")
}

/**
 * Replaces only the bottom margin with marginDp converted by dpToPx and keeps the other three
 * margins. Reassigning layoutParams makes the view lay out again. The view's layout params must be
 * MarginLayoutParams.
 */
@BindingAdapter("marginBottom")
fun View.setBottomMarginDp(marginDp: Float) {
    val param = (this.layoutParams as MarginLayoutParams)
    param.setMargins(param.leftMargin, param.topMargin, param.rightMargin, marginDp.dpToPx())
    this.layoutParams = param
}

/**
 * jumpDrawablesToCurrentState skips the check animation, so the box shows the new state at once.
 */
fun setCheckedImmediately(checkBox: CheckBox, isChecked: Boolean) {
    checkBox.isChecked = isChecked
    checkBox.jumpDrawablesToCurrentState()
}

/**
 * A null id becomes 0, which empties that slot. Top and bottom are passed as 0 every time, so any
 * drawables set there earlier are dropped.
 */
@BindingAdapter("startDrawable", "endDrawable")
fun setStartAndEndDrawables(textView: TextView, startDrawable: Int?, endDrawable: Int?) {
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable ?: 0, 0, endDrawable ?: 0, 0)
}
/**
 * The listener runs only for touches that arrive while the field has no focus. It does not filter
 * by event action, so every event of a touch received before focus arrives calls it. Returning
 * false lets the EditText handle the touch itself, so focus and cursor placement still happen.
 */
@BindingAdapter("setOnEditTextFocused")
fun setOnTouchAction(view: TextInputEditText, listener: () -> Unit) {
    view.setOnTouchListener { v, _ ->
        if (view.hasFocus()) {
            return@setOnTouchListener false
        }
        listener.invoke()
        false
    }
}

/**
 * SRC_IN keeps each drawable's alpha shape but fills it with the solid color. Both the absolute
 * and the relative arrays are walked, because drawables can sit in either depending on which
 * setter filled them. One filter instance is shared by all of them, and null slots are skipped.
 */
fun tintCompoundDrawables(view: TextView, @ColorInt color: Int) {
    val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    view.compoundDrawables.forEach {
        it?.colorFilter = filter
    }
    view.compoundDrawablesRelative.forEach {
        it?.colorFilter = filter
    }
}

@BindingAdapter("adapter")
fun setDropdownAdapter(dropdown: Dropdown, adapter: BindingListAdapter<*, *>?) {
    dropdown.setAdapter(adapter)
}

/**
 * Writes marginDp into the left margin through setMargins, the same body as setLeftMarginDp, and
 * keeps the top, right and bottom margins.
 */
@BindingAdapter("marginStart")
fun View.setStartMarginDp(marginDp: Float) {
    val param = (this.layoutParams as MarginLayoutParams)
    param.setMargins(marginDp.dpToPx(), param.topMargin, param.rightMargin, param.bottomMargin)
    this.layoutParams = param
}

/**
 * Update the checkbox when an error occurs. a different drawable is set based on the show error.
 * Sets the drawable according to the [error].
 */
@BindingAdapter("error")
fun setCheckBoxErrorStyle(checkBox: CheckBox, error: String?) {
    // hasText picks the drawable: an error that has text shows the error drawable, and any other
    // value restores the normal selector.
    val drawable = when {
        hasText(error) -> R.drawable.ic_checkbox_error
        else -> R.drawable.checkbox_background_selector
    }
    checkBox.setButtonDrawable(ContextCompat.getDrawable(checkBox.context, drawable))
}

/**
 * Set the [TextView] text or hide if there is no text.
 * If null is set, the [TextView.getVisibility] will be [View.GONE], otherwise set to [View.VISIBLE].
 */
@BindingAdapter("text_or_hide")
fun setTextOrHide(textView: TextView, text: String?) {
    // Both branches assign the text, so the null branch also clears the old text while hiding the
    // view. An empty string counts as text and leaves the view visible.
    when {
        text == null -> {
            textView.visibility = View.GONE
            textView.text = text
        }
        else -> {
            textView.visibility = View.VISIBLE
            textView.text = text
        }
    }
}
/**
 * Skips the assignment when the error is unchanged, so a repeat binding does not redo the layout's
 * error display. The comparison is string equality, so null equals null.
 */
fun setErrorIfChanged(textInputLayout: TextInputLayout, error: String?) {
    if (textInputLayout.error != error)
        textInputLayout.error = error
}
/**
 * When isTrue() holds for the flag, any error becomes a single space and no error stays null. This
 * keeps the error line's room without showing the message. For example, "Required" with the flag
 * gives " ". Without the flag the error passes through unchanged.
 */
@BindingAdapter("errorTextTracking", "error_placeholder")
fun setErrorOrSpace(textInputLayout: TextInputLayout, error: String?, hasErrorPlaceholder: Boolean?) {
    setErrorIfChanged(textInputLayout,
        when {
            hasErrorPlaceholder.isTrue() -> if (error != null) " " else null
            else -> error
        })
}
/**
 * Replaces the focus listener with a FocusLostListener built from the current listener and the
 * callback, so the earlier listener is handed on. Calling this twice wraps the wrapper again.
 */
@BindingAdapter("focus_lost")
fun addFocusChangeAction(
    view: View,
    function: VoidCallback
) {
    view.onFocusChangeListener = FocusLostListener(
        view.onFocusChangeListener,
        function
    )
}
@BindingAdapter("app:srcCompat")
fun setImageRes(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}
/**
 * Item clicks are wired only when the flag is set, and the field's IME option then becomes
 * IME_NULL. The focus callback is added through addFocusChangeAction whenever one is given,
 * whatever the flag says.
 */
@BindingAdapter("dropdown_item_click", "dropdown_next_view", "focus_lost")
fun setupDropdownItemClick(
    dropdown: Dropdown,
    dropdownItemClickEnabled: Boolean,
    nextView: View?,
    focusListenerEnabled: VoidCallback?
) {
    if (dropdownItemClickEnabled) {
        dropdown.imeOptions = EditorInfo.IME_NULL
        dropdown.setOnItemClickListener(DropdownItemClickListener(dropdown, nextView))
    }
    if (focusListenerEnabled != null) {
        addFocusChangeAction(dropdown, focusListenerEnabled)
    }
}

/**
 * Custom action prop for when an item from the dropdown is clicked.
 */
@BindingAdapter("onItemDropdownClick")
fun setOnItemDropdownClick(
    dropdown: Dropdown,
    onItemClickListener: AdapterView.OnItemClickListener
    ) {
        dropdown.onItemDropdownClickListener = onItemClickListener
    }

/**
 * Replaces the one itemDecoration on this [RecyclerView] to another
 */
@BindingAdapter("replace_existing_item_decoration", "item_decoration_replace_with")
fun replaceItemDecorations(
    view: RecyclerView,
    decorationRemove: ItemDecoration?,
    decorationNew: ItemDecoration?
) {
    // Removal comes before addition. Passing the same decoration in both places therefore removes
    // it and appends it again at the end of the decoration list.
    if (decorationRemove != null) {
        view.removeItemDecoration(decorationRemove)
    }
    if (decorationNew != null) {
        view.addItemDecoration(decorationNew)
    }
}

/**
 * Adds each decoration without removing any. Binding the same list again attaches those
 * decorations a second time, and their offsets and drawing add up.
 */
@BindingAdapter("item_decorations")
fun addItemDecorations(view: RecyclerView, decorations: List<ItemDecoration>) {
    decorations.forEach {
        view.addItemDecoration(it)
    }
}

/**
 * A null maxLength leaves the filters untouched. Otherwise every LengthFilter already present is
 * dropped and the new one is appended, so other filters survive and at most one length limit
 * remains. Filters act on later edits only, so text already longer than the limit is not cut.
 */
@BindingAdapter("setMaxLength")
fun setMaxLengthFilter(view: TextInputEditText, maxLength: Int?){
    if (maxLength!= null){
        val filterNew = LengthFilter(maxLength)
        view.filters = when {
            view.filters.isEmpty() -> arrayOf(filterNew)
            else -> {
                view.filters
                    .filterNot { it is LengthFilter }
                    .toTypedArray()
                    .let { it + filterNew }
            }
        }
    }
}

/**
 * The int is used as a string resource id. Null keeps the current text.
 */
@BindingAdapter("setApplicationText")
fun setTextStyleRes(view: TextView, textStyleTrKey: Int?) {
    if (textStyleTrKey != null) {
        view.setText(textStyleTrKey)
    }
}

@BindingAdapter("setHintRes")
fun setHintRes(view: TextInputLayout, @StringRes hintRes: Int?) {
    if (hintRes != null) {
        view.hint = view.context.getString(hintRes)
    }
}

/**
 * The callback runs for every touch event that reaches the ViewGroup's own listener, of any
 * action. Returning false leaves the touch unconsumed. A touch that a child consumes never reaches
 * this listener.
 */
@BindingAdapter("multi_mode_touchListener")
fun setGroupTouchListener(view: ViewGroup, touchListener: (() -> Unit)?) {
    view.setOnTouchListener { _, _ ->
        touchListener?.invoke()
        false
    }
}

/**
 * The add-card form's name for [addFocusChangeAction]: the callback runs when the view loses focus.
 */
fun addFocusChangeListener(view: View, callback: VoidCallback) = addFocusChangeAction(view, callback)

/**
 * The add-card form's name for [setOnTouchAction], taking the form's supplier call; its result is
 * not used.
 */
fun setOnTouchActionListener(view: TextInputEditText, action: Function0<*>) = setOnTouchAction(view) { action.invoke() }

@BindingAdapter("touch_listener")
fun setEditTextTouchListener(view: EditText, touchListener: View.OnTouchListener) {
    view.setOnTouchListener(touchListener)
}

/**
 * Runs the callback once per gesture, on ACTION_UP. Returning false lets the EditText still handle
 * focus and the cursor.
 */
@BindingAdapter("touch_action")
fun setEditTextTouchAction(view: EditText, touchListener: VoidCallback) {
    view.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            touchListener.invoke()
        }
        false
    }
}

@BindingAdapter("background")
fun setBackgroundRes(view: View, @DrawableRes backgroundRes: Int) {
    view.setBackgroundResource(backgroundRes)
}

/**
 * With isOptional true, the hint is placed into application_optional_field_hint_format as its
 * argument. False or null uses the plain hint, and a null id leaves the current hint unchanged.
 */
@BindingAdapter("set_hint_trid", "is_optional")
fun setHintWithOptional(view: TextInputLayout, @StringRes hintRes: Int?, isOptional: Boolean?) {
    if (hintRes != null) {
        val context = view.context
        val hintString = context.getString(hintRes)
        val finalHint = when {
            isOptional == true -> context.getString(
                R.string.application_optional_field_hint_format,
                hintString
            )
            else -> hintString
        }
        view.hint = finalHint
    }
}

/**
 * Chooses the medium or the regular sans-serif family by name with NORMAL style, so the weight
 * comes from the family and not from the style flag.
 */
@BindingAdapter("medium")
fun setMediumFont(textView: TextView, isMedium: Boolean) {
    textView.typeface = Typeface.create(
        if (isMedium) "sans-serif-medium" else "sans-serif",
        Typeface.NORMAL
    )
}

/** Receiver form of [setMediumFont], for view holders that style a TextView inside apply blocks. */
@JvmName("setMediumFontReceiver")
fun TextView.setMediumFont(isMedium: Boolean) = setMediumFont(this, isMedium)

/**
 * There is no value parameter, and the flag is or-ed onto the existing paint flags. Nothing here
 * ever removes it from a view once it is set.
 */
@BindingAdapter("strikeThrough")
fun setStrikeThrough(textView: TextView) {
    textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * primaryText is used as a format pattern with boldText as its one argument, and the result is
 * then passed to boldText. For example, "Hello %s" with "world" gives "Hello world", in which
 * "world" is handed to boldText. A null pattern gives empty text.
 */
@BindingAdapter("text", "textBold")
fun setFormattedText(textView: TextView, primaryText: String?, boldText: String?) {
    val spannableString =
        SpannableString(primaryText.orEmpty().format(boldText.orEmpty()))
    spannableString.boldText(boldText)
    textView.text = spannableString
}

/**
 * Formats the prefix into create_account_prefix_format and sets it only when it differs from the
 * current text, so a repeat binding does not reset the text. A null prefix changes nothing.
 */
@BindingAdapter("createAccountPrefix")
fun setCreateAccountPrefix(view: Dropdown, prefix: String?) {
    if (prefix != null) {
        val prefixText =
            view.context.getString(
                R.string.create_account_prefix_format,
                prefix
            )
        if (prefixText != view.text.toString())
            view.setText(prefixText)
    }
}

/**
 * format() with no arguments still parses the text as a pattern: "%%" becomes "%", and the text
 * must hold no placeholder that needs an argument. The two bold parts are then applied one after
 * the other.
 */
@BindingAdapter("bold_text", "bold_text1", "bold_text2")
fun setFormattedSpans(textView: TextView, text: String?, text1: String?, text2: String?) {
    val spannableString =
        SpannableString(text.orEmpty().format())
    spannableString.boldText(text1)
    spannableString.boldText(text2)
    textView.text = spannableString
}

@BindingAdapter(
    "prefix",
    "digits",
    "separator",
    "separatorIndexes",
    "separatorMaxLength"
)
/**
 * The key listener accepts exactly the characters of prefix, digits and separator joined together,
 * so together they form an allowed character set and not a pattern. Prefix, digits, separator and
 * indexes are stored on the view before setText, so MaskedEditText can read them while the new
 * text goes in. setText puts the prefix in front of whatever text the view already holds.
 */
fun setupMaskedInput(
    view: MaskedEditText,
    prefix: String?,
    digits: String?,
    separator: String?,
    separatorIndexes:
    IntArray?,
    maxLength: Int?
) {
    view.keyListener = DigitsKeyListener.getInstance("${prefix ?: ""}${digits ?: ""}${separator ?: ""}")
    view.prefix = prefix
    view.digits = digits
    view.separator = separator ?: ""
    view.separatorIndexes = separatorIndexes ?: intArrayOf()
    view.setText("${prefix ?: ""}${view.text}")
    if (maxLength != null) {
        // maxLength counts input characters only; one slot is added per separator index. For
        // example, maxLength 10 with three indexes allows 13 characters. Slots for the prefix are
        // added on top.
        val newFilter = LengthFilter(maxLength + (separatorIndexes?.size ?: 0) + (prefix?.length ?: 0))
        // Same swap as in setMaxLengthFilter: earlier LengthFilters are dropped, other filters are
        // kept, and the new limit is appended.
        view.filters = when {
            view.filters.isEmpty() -> arrayOf(newFilter)
            else -> {
                view.filters
                    .filterNot { it is LengthFilter }
                    .toTypedArray()
                    .plus(newFilter)
            }
        }
    }
}

/**
 * Highlights the [subString] in the given [text]
 */
@BindingAdapter("bindHighlightText", "bindSubString")
fun setHighlightedText(textView: TextView, text: String?, subString: String?) {
    // Matching is case-sensitive, and only the first occurrence turns white. indexOf with an empty
    // substring returns 0, so a null or empty subString gives a span from 0 to 0 that covers no
    // text. The text also goes through format(), as in setFormattedSpans.
    val spannableString =
        SpannableString(text.orEmpty().format())
    val start = spannableString.indexOf(subString.orEmpty())
    if (start >= 0) {
        spannableString.setSpan(
            ForegroundColorSpan(Color.WHITE),
            start,
            start + (subString?.length ?: 0),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    textView.text = spannableString
}

/**
 * Join two strings with a single space between them
 */
@BindingAdapter("formBetween")
fun setJoinedText(view: TextView, text1: String?, text2: String?) {
    // text1 is trimmed, text2 follows after one space, and the whole result is trimmed again. For
    // example, " a " and "b" give "a b". A null text2 gives just the trimmed text1, and an empty
    // text1 gives text2 with no leading space.
    val first = text1.orEmpty().trim()
    val result = if (text2 != null) {
        "$first $text2".trim()
    } else {
        first
    }
    view.text = result
}

@BindingAdapter("onDebouncedClickListener")
fun setDebouncedClickListener(view: View, action: () -> Unit) {
    view.setOnClickListener(object : View.OnClickListener {
        // lastClickTime lives in this listener object, so each bound view keeps its own window. It
        // starts at 0, so the first click passes unless it comes within 600 ms of boot.
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // Ignore clicks that follow the previous one within 600 ms
            if (SystemClock.elapsedRealtime() - lastClickTime < 600) {
                return
            }
            action.invoke()
            // The time is stamped after the action returns, so the window is counted from the end
            // of the action. An action that throws leaves the old time in place.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

@BindingAdapter("selectedState")
fun setSelectedState(view: View, selectedState: Boolean?) {
    view.isSelected = selectedState.isTrue()
}

@BindingAdapter("is_search_touch_listener_enabled")
fun setTouchListenerIfEnabled(view: TextInputEditText, isEnabled: Boolean) {
    // With the flag false no listener is set, and one set earlier stays. With true, every touch
    // event requests focus and returns false, so the field still handles the touch.
    if (isEnabled) {
        view.setOnTouchListener { _, _ ->
            view.requestFocus()
            false
        }
    }
}

@BindingAdapter("marginLeft")
fun View.setLeftMarginDp(marginDp: Float) {
    val param = (this.layoutParams as MarginLayoutParams)
    param.setMargins(marginDp.dpToPx(), param.topMargin, param.rightMargin, param.bottomMargin)
    this.layoutParams = param
}

/**
 * Only the top slot changes; the other three are read back from the absolute compoundDrawables
 * array. setBounds is needed because setCompoundDrawables uses the bounds already on each
 * drawable. An id that resolves to null leaves the top slot empty.
 */
@BindingAdapter("compoundTop")
fun TextView.setCompoundDrawableRes(@DrawableRes drawableRes: Int) {
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    setCompoundDrawables(compoundDrawables[0], drawable, compoundDrawables[2], compoundDrawables[3])
}

@BindingAdapter("on_focus_highlight")
fun setFocusHighlight(view: SwitchCompat, isIndicationOnFocus: Boolean) {
    // setOnFocusChangeListener replaces any focus listener already on the switch; nothing earlier
    // is chained.
    view.setOnFocusChangeListener(FocusClickListener(view, isIndicationOnFocus))
}

/**
 * Applies [styleSpan] to the first occurrence of [part] in [fullString].
 */
fun SpannableString.applySpanToPart(
    part: String,
    fullString: String,
    styleSpan: CharacterStyle = StyleSpan(Typeface.BOLD),
    ignoreCase: Boolean = true
) {
    // The index is found in fullString, but the span goes on this SpannableString, so both must
    // hold the same text or the range lands elsewhere. Only the first match is styled, and case is
    // ignored by default. The default StyleSpan is created anew on each call, which matters
    // because setting one span object again would move it rather than add it. An empty part gives
    // a zero-length span at 0.
    val start = fullString.indexOf(part, ignoreCase = ignoreCase)
    val length = part.length
    if (start >= 0) {
        setSpan(styleSpan, start, start + length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    }
}

@BindingAdapter("marginTop")
fun View.setTopMarginDp(marginDp: Float) {
    val param = (this.layoutParams as MarginLayoutParams)
    param.setMargins(param.leftMargin, marginDp.dpToPx(), param.rightMargin, param.bottomMargin)
    this.layoutParams = param
}

@BindingAdapter("focus_change_handler")
fun setFocusChangeHandler(view: TextInputEditText, handler: (()-> Unit)?) {
    // The previous listener is captured once, at binding time, and is still called first on every
    // change, so listeners bound earlier keep working. Binding again captures this wrapper and
    // adds another layer. The handler runs only when focus is lost.
    val previousListener = view.onFocusChangeListener
    view.setOnFocusChangeListener { v, hasFocus ->
        previousListener?.onFocusChange(v, hasFocus)
        if (!hasFocus) {
            handler?.invoke()
        }
    }
}

@BindingAdapter("tracking_text_changed")
fun setMaskedTextIfChanged(view: MaskedEditText, text: String?) {
    // Compares both texts with separators removed, so a change that only moves separators is not
    // written back and the cursor is left where it is.
    val textWithoutSeparator = view.text.toString().replace(view.separator, "")
    val textWithoutSeparatorNew = text.toString().replace(view.separator, "")
    if (textWithoutSeparatorNew != textWithoutSeparator) {
        view.setText(text)
    }
}

/**
 * indexOf gives -1 when there is no plus sign, and adding 1 makes the start 0, so the whole text
 * comes back. With a plus sign, everything after the first one is returned: "+12" gives "12".
 */
fun getSuffixAfterPlus(view: Dropdown): String {
    return view.text.subSequence(view.text.indexOf("+") + 1, view.text.length).toString()
}

/**
 * Sets the visibility of [view] depending on the value of [viewEnabled].
 */
/** Binding-adapter form of View.setVisibleOrGone: visible or gone, taking no space when gone. */
fun setVisibleOrGone(view: View, visible: Boolean) = view.setVisibleOrGone(visible)

/**
 * Changes visibility through setVisibleOrGone; the view's enabled state is not touched.
 */
@BindingAdapter("visibility_set")
fun setViewEnabled(view: View, viewEnabled: Boolean) {
    view.setVisibleOrGone(viewEnabled)
}

/**
 * Removes every occurrence of the separator and nothing else, so a prefix placed in the text stays
 * in the result.
 */
fun getUnmaskedText(maskedEditText: MaskedEditText): String =
    maskedEditText.text.toString().replace(maskedEditText.separator, "")

fun setVisible(view: View, visible: Boolean) {
    // False gives GONE, so the view frees its space rather than only becoming invisible.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * From a [boldTextId] as trId, bold the part which is of value [textValue]
 */
@BindingAdapter("bold_text", "bold_tr_id", requireAll = false)
fun setTextWithBoldPart(view: TextView, textValue: String?, @StringRes boldTextId: Int?) {
    // The full text comes from the resource id. With no id, or with an empty textValue, the plain
    // resource text (or null) is set. The match ignores case, and a miss sets the text unstyled.
    val fullText = boldTextId?.let {
        view.resources.getString(it)
    }
    if (textValue.isNullOrEmpty() || fullText.isNullOrEmpty()) {
        view.text = fullText
        return
    }

    val boldSpan = StyleSpan(Typeface.BOLD)
    // Find the start and end indices of the bold part
    val startIndex = fullText.indexOf(textValue, ignoreCase = true)
    val endIndex = startIndex + textValue.length
    val spannableString = SpannableString(fullText)
    if (startIndex < 0) {
        view.text = spannableString
        return
    } else {
        // Apply the bold span to the specific part of the string
        spannableString.setSpan(boldSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // Set the spannable string to the TextView
        view.text = spannableString
    }
}

/**
 * Bold the part of [fullText] which is of value [textValue]
 */
@BindingAdapter("bold_text_value", "full_bold_text", requireAll = false)
fun setTextWithBold(view: TextView, textValue: String? , fullText: String?) {
    // A null or empty part or full text sets the full text unstyled, and null clears it. Otherwise
    // applySpanToPart bolds the first match, ignoring case.
    if (textValue.isNullOrEmpty() || fullText.isNullOrEmpty()) {
        view.text = fullText
        return
    }

    val spannableString = SpannableString(fullText)

    spannableString.applySpanToPart(textValue, fullText)
// Set the spannable string to the TextView
    view.text = spannableString
}

@BindingAdapter("bind_bolded_values", "bound_bolded_text", requireAll = false)
fun setTextWithBoldParts(view: TextView, bindBoldedValues: List<String>?, fullText: String?) {
    if (bindBoldedValues.isNullOrEmpty() || fullText.isNullOrEmpty()) {
        view.text = fullText
        return
    }
    val spannableString = SpannableString(fullText)
    // Each value bolds its own first match with a fresh StyleSpan. Overlapping values simply stack
    // bold spans.
    bindBoldedValues.forEach { value ->
        spannableString.applySpanToPart(value, fullText)
    }
    view.text = spannableString

}

@BindingAdapter("label_value", "seek_bar_label", "color_value", requireAll = false)
fun setSeekBarLabel(
    view: CircularSeekBar,
    labelValue: String?,
    seekBarLabel: String?,
    @ColorInt color: Int?
) {
    // The label value must not be blank, while the label itself only needs to be non-empty. The
    // matched part is bolded and, when a color is given, also colored, giving two spans over the
    // same range.
    if (labelValue.isNullOrBlank() || seekBarLabel.isNullOrEmpty()) {
        view.text = seekBarLabel
        return
    }
    val spannableString = SpannableString(seekBarLabel)
    // Apply style to the special part
    spannableString.applySpanToPart(labelValue, seekBarLabel)
    if (color != null) {
        spannableString.applySpanToPart(labelValue, seekBarLabel, ForegroundColorSpan(color))
    }
    view.text = spannableString
}

@BindingAdapter("bindText", "bindBoldedValues", "highlightText", "color", requireAll = false)
fun setTextWithHighlights(
    view: TextView,
    bindText: List<String>?,
    text: String?,
    highlightText: String?,
    @ColorInt color: Int?
) {
    // Attributes bind by position, so "bindBoldedValues" supplies the full text and "bindText" the
    // list of parts to bold. Without either of them nothing is styled, not even the highlight. The
    // highlight needs both a highlightText and a color.
    if (bindText.isNullOrEmpty() || text.isNullOrEmpty()) {
        view.text = text
        return
    }

    val spannableString = SpannableString(text)

    // Apply bold style to each part in [bindText]
    bindText.forEach { value ->
        spannableString.applySpanToPart(value, text)
    }

    // Apply highlight style to `highlightText` with color if provided
    if (highlightText != null && color != null) {
        spannableString.applySpanToPart(highlightText, text, ForegroundColorSpan(color))
    }

    view.text = spannableString
}

@BindingAdapter( "bitmap_image", "load_image_uri", "on_load")
fun loadImageWithCallback(view: ImageView, bitmap: Bitmap?, url: String?, onLoadListener: () -> Unit) {
    // A ready bitmap wins, and the callback runs at once. Otherwise the image is cleared and Glide
    // loads the url at the view's width and height as they are when this runs. With neither bitmap
    // nor url the view is left as it is.
    if (bitmap != null) {
        view.setImageBitmap(bitmap)
        onLoadListener.invoke()
    } else if (url != null) {
        view.setImageDrawable(null)
        Glide.with(view)
            .asBitmap()
            .load(url)
            .apply(
                RequestOptions()
                .override(view.width, view.height)
            )
            .listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide carry on with its own failure handling. The callback
                // is not run on failure.
                return false
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onLoadListener.invoke()
                // Returning false lets Glide still put the bitmap into the view. The callback runs
                // just before that happens.
                return false
            }
        })
            .into(view)
    }

}

@BindingAdapter("file", "load_file_path")
fun loadImageFile(view: ImageView, bitmap: Bitmap?, path: String?) {
    // Same order as loadImageWithCallback, but with a file path in place of a url and no callback.
    if (bitmap != null) {
        view.setImageBitmap(bitmap)
    } else if (path != null){
        view.setImageDrawable(null)
        Glide.with(view)
            .asBitmap()
            .load(File(path))
            .apply(RequestOptions().override(view.width, view.height))
            .into(view)
    }
}

/**
 * The bindings' image adapter: loads url into imageView, with placeholder (or, without one, the
 * placeholderRes resource) shown while loading and on failure. An empty url shows the
 * placeholder itself. view gives Glide the lifecycle to follow.
 */
fun loadImageUrl(imageView: ImageView, placeholderRes: Int, view: View, url: String?, placeholder: Drawable?) {
    val options = RequestOptions()
    // A placeholder drawable takes precedence over the resource id. An id of 0 sets neither the
    // loading nor the error image here.
    if (placeholder != null) {
        options.placeholder(placeholder)
        options.error(placeholder)
    } else if (placeholderRes != 0) {
        options.placeholder(placeholderRes)
        options.error(placeholderRes)
    }
    // ALL keeps both the source data and the resized result in the disk cache. dontAnimate drops
    // Glide's transition, so the image appears without a fade.
    options.diskCacheStrategy(DiskCacheStrategy.ALL)
    options.dontAnimate()
    if (TextUtils.isEmpty(url)) {
        if (placeholder != null) imageView.setImageDrawable(placeholder) else imageView.setImageResource(placeholderRes)
        return
    }
    Glide.with(view)
        .load(url)
        .apply(options)
        .into(imageView)
}

@BindingAdapter("load_image", "placeholder_drawable")
fun loadImageWithPlaceholder(view: ImageView, source: String?, defaultDrawable: Drawable?) {
    // An empty source loads defaultDrawable as the model instead of the string, so the placeholder
    // is also shown through a Glide request. The view is cleared first in both cases.
    var model: Any? = source
    view.setImageDrawable(null)
    val options = RequestOptions()
    defaultDrawable?.let { options.placeholder(it) }
    defaultDrawable?.let { options.error(it) }
    options.diskCacheStrategy(DiskCacheStrategy.ALL)
    options.dontAnimate()
    Glide.with(view)
        .asBitmap()
        .load(if (TextUtils.isEmpty(source)) defaultDrawable else model)
        .apply(options)
        .into(view)
}

@BindingAdapter("load_image_uri", "load_placeholder", "load_error")
fun loadImageWithPlaceholders(view: ImageView, source: String?, placeholderResId: Drawable?, errorResId: Drawable?) {
    // Both extra parameters are drawables, each optional. No disk cache strategy is set, so
    // Glide's default applies, and the size is taken from the view when this runs.
    view.setImageDrawable(null)
    val options = RequestOptions()
    if (placeholderResId != null) {
        options.placeholder(placeholderResId)
    }
    if (errorResId != null) {
        options.error(errorResId)
    }
    options.override(view.width, view.height)
    options.dontAnimate()
    Glide.with(view)
        .asBitmap()
        .load(source)
        .apply(options)
        .into(view)
}

@BindingAdapter("load_image_panda", "placeholder_resId")
fun loadImageWithPlaceholderRes(view: ImageView, source: String?, placeholderResId: Int?) {
    // Like loadImageWithPlaceholder, but with a resource id: an empty source loads the id itself
    // as the model.
    var model: Any? = source
    view.setImageDrawable(null)
    val options = RequestOptions()
    placeholderResId?.let { options.placeholder(it) }
    placeholderResId?.let { options.error(it) }
    options.diskCacheStrategy(DiskCacheStrategy.ALL)
    options.dontAnimate()
    val loadOrPlaceholder = if (TextUtils.isEmpty(source)) placeholderResId else model
    Glide.with(view)
        .asBitmap()
        .load(loadOrPlaceholder)
        .apply(options)
        .into(view)
}

@BindingAdapter("load_optimized_image", "load_placeholder_drawable", "load_loading_drawable", "loading_image_size")
fun loadSizedImage(
    view: ImageView,
    url: String?,
    @DrawableRes placeholderDrawable: Int?,
    loadingDrawable: Int?,
    imageSize: ImageSize?,
) {
    // Without a size nothing happens, not even a clear. The size goes into the layout params as
    // given and is also the decode size. placeholderDrawable serves only as the error image, while
    // the loading placeholder is a flat skeleton_color. loadingDrawable is passed to withCrossFade
    // as the fade duration in milliseconds.
    if (imageSize == null) return
    view.layoutParams = view.layoutParams.apply {
        width = imageSize.width
        height = imageSize.height
    }
    val glideOptions = RequestOptions()
    placeholderDrawable?.let {
        glideOptions.error(it)
    }
        glideOptions.override(imageSize.width, imageSize.height)

    val the_picture = Glide.with(view).asBitmap()
        .placeholder(ColorDrawable(ContextCompat.getColor(view.context, R.color.skeleton_color)))
    loadingDrawable?.let {
        the_picture.transition(BitmapTransitionOptions.withCrossFade(it))
    }
    the_picture
        .load(url)
        .apply(glideOptions)
        .into(view)
}

fun loadImageOrHide(url: String?, view: ImageView) {
    // A missing url makes the view INVISIBLE, so it keeps its space. A url makes it visible
    // through setVisibleOrGone, clears the old image and attaches HideOnLoadFailListener to the
    // request.
    if (url.isNullOrEmpty()) {
        view.visibility = View.INVISIBLE
    } else {
        view.setVisibleOrGone(true)
        view.setImageDrawable(null)
        Glide.with(view)
            .asBitmap()
            .dontAnimate()
            .load(url)
            .addListener(HideOnLoadFailListener(view))
            .apply(RequestOptions().override(view.width, view.height))
            .into(view)
    }
}

@BindingAdapter("onEditorActionListener", requireAll = false)
fun setEditorActionListener(view: EditText, editorActionListener: OnEditorActionListener?) {
    // A null listener leaves the current one in place rather than clearing it.
    if (editorActionListener != null) {
        view.setOnEditorActionListener(editorActionListener)
    }
}

@BindingAdapter("on_action_done")
fun setDoneActionListener(view: EditText, doneListener: () -> Unit) {
    // Only IME_ACTION_DONE calls the listener. Returning false even then lets the editor's default
    // Done handling, such as hiding the keyboard, still run.
    view.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            doneListener.invoke()
        }
        false
    }
}
