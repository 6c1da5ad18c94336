/*
 * Builds a horizontal search bar from an inflated layout: a query edit text plus navigation, clear
 * and barcode buttons. The init block wires each widget to a callback property, so callers assign
 * lambdas instead of adding listeners to the children. Edits reach onTextChangeListener and Enter
 * key presses reach onSearchButtonPressed with the current query. Styled attributes are applied
 * last, through the property setters, which need the widgets looked up first.
 */
package be.dralera.core.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import be.dralera.core.module.R
import extensions.getStringFromArray

class SearchBox(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Assigned in init before the attribute block runs the setters that read it.
     */
    lateinit var queryEditText: EditText
    var onTextChangeListener: (String) -> Unit = {}

    private val navigationButton: ImageButton
    internal lateinit var cleanQueryButton: ImageButton
    private val barcodeButton: ImageButton

    /**
     * When true, the edit text cannot take focus and gets TYPE_NULL input, the clear button is
     * disabled and this container takes focus instead. False reverses each step and focuses the
     * edit text.
     */
    var readOnly: Boolean = false
        set(value) {
            field = value
            queryEditText.isFocusable = !value
            queryEditText.isFocusableInTouchMode = !value
            isFocusable = value
            isFocusableInTouchMode = value
            cleanQueryButton.isEnabled = !value
            if (value) {
                queryEditText.inputType = EditorInfo.TYPE_NULL
                requestFocus()
            } else {
                queryEditText.inputType = EditorInfo.TYPE_CLASS_TEXT
                queryEditText.requestFocus()
            }
        }

    /**
     * Shows or hides the barcode button.
     */
    var enableBarCode: Boolean = false
        set(value) {
            field = value
            barcodeButton.visibility = if (value) VISIBLE else GONE
        }

    var enableNavigation: Boolean = false
        set(value) {
            field = value
            navigationButton.isEnabled = value
        }

    var navigationIcon: Drawable? = null
        set(value) {
            field = value
            navigationButton.setImageDrawable(value)
        }

    var onSearchButtonPressed: (String) -> Unit = {}
    var onNavigationButtonClick: () -> Unit = {}
    var onBarcodeButtonClick: () -> Unit = {}

    /**
     * True gives the keyboard's action key the search action, false the send action; init passes
     * true when the attribute is absent.
     */
    fun setImeActionSearch(value: Boolean) {
        queryEditText.imeOptions = if (value)
            EditorInfo.IME_ACTION_SEARCH
        else
            EditorInfo.IME_ACTION_SEND
    }

    /**
     * The listener runs on each touch down on the edit text. Returning false leaves the touch to
     * the edit text, so focus and cursor handling still happen. A later call replaces the earlier
     * touch listener.
     */
    fun setOnSearchQueryChanged(listener: () -> Unit) {
        queryEditText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                listener()
            }
            false
        }
    }

    init {
        // Clearing through setText also passes through the text watcher, so onTextChangeListener
        // receives an empty string.
        val clearQueryClickListener = View.OnClickListener { queryEditText.setText("") }
        val queryTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The property is read at call time, so a lambda assigned after construction still
            // gets every edit.
            override fun afterTextChanged(s: Editable?) {
                onTextChangeListener(s.toString())
            }
        }
        // Only the ENTER key-down is consumed and reported; its key-up and all other keys return
        // false and reach the edit text as usual.
        val searchKeyListener = View.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                onSearchButtonPressed(queryEditText.text.toString())
                true
            } else {
                false
            }
        }

        inflate(getContext(), R.layout.view_search_box, this)
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL

        barcodeButton = findViewById<ImageButton>(R.id.search_barcode_button)!!
        barcodeButton.setOnClickListener { onBarcodeButtonClick() }

        cleanQueryButton = findViewById<ImageButton>(R.id.search_clean_button)!!
        cleanQueryButton.setOnClickListener(clearQueryClickListener)

        navigationButton = findViewById<ImageButton>(R.id.search_navigation_button)!!
        navigationButton.setOnClickListener { onNavigationButtonClick() }

        queryEditText = findViewById<EditText>(R.id.search_edit_text)!!
        queryEditText.addTextChangedListener(queryTextWatcher)
        queryEditText.setOnKeyListener(searchKeyListener)
        queryEditText.typeface = Typeface.SANS_SERIF

        // Attributes are applied only for a non-null context, each through its property setter so
        // the widgets change with it.
        context?.let {
            val typedArray = it.obtainStyledAttributes(
                attrs,
                R.styleable.SearchBox, 0, 0
            )

            readOnly = typedArray.getBoolean(R.styleable.SearchBox_readOnly, false)
            enableBarCode = typedArray.getBoolean(R.styleable.SearchBox_enableBarCode, false)
            enableNavigation = typedArray.getBoolean(R.styleable.SearchBox_enableNavigation, false)
            navigationIcon = typedArray.getDrawable(R.styleable.SearchBox_navigationIcon)
            setImeActionSearch(typedArray.getBoolean(R.styleable.SearchBox_isImeOptionSearch, true))
            typedArray.getStringFromArray(R.styleable.SearchBox_hint)?.let {
                queryEditText.hint = it
            }

            typedArray.recycle()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
