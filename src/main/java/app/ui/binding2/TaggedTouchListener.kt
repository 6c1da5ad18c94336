package app.ui.binding2

import android.content.Context
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import be.dralera.core.view.Dropdown
import payment.picker.CardPickerBottomSheet

class TaggedTouchListener(
    val tag: Any?,
    val kind: Int
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> {
                (tag as EditText).let { editText ->
                    val action = event.action
                    // ACTION_DOWN and ACTION_UP are consumed. For ACTION_DOWN the view handles the touch
                    // with a null input type, and the original type is restored right after.
                    if (action == MotionEvent.ACTION_DOWN) {
                        val type = editText.inputType
                        editText.inputType = InputType.TYPE_NULL
                        // Call original handler
                        true.also {
                            view.onTouchEvent(event)
                            editText.inputType = type
                        }.also {
                            // The event is consumed, so a click is performed explicitly to keep
                            // click handling working.
                            view.performClick()
                        }
                    } else if (action == MotionEvent.ACTION_UP) {
                        // The click already ran on ACTION_DOWN, so the view only sees a cancel
                        // here and clears its pressed state without clicking again.
                        val cancel = MotionEvent.obtain(event)
                        cancel.action = MotionEvent.ACTION_CANCEL
                        view.onTouchEvent(cancel)
                        cancel.recycle()
                        true
                    } else false
                }
            }
            1 -> {
                (tag as Dropdown).let { dropdown ->
                    if (event.action != MotionEvent.ACTION_DOWN) false
                    else if (dropdown.hasFocus()) {
                        val now = System.currentTimeMillis()
                        // skip if the arrow animation started less than 300 ms ago
                        if (now - dropdown.animationStartTime > 300L) {
                            dropdown.showDropDown()
                            dropdown.animateArrow(true)
                        }
                        // ACTION_DOWN is consumed only while the dropdown has focus. An unfocused
                        // dropdown lets the default handling take focus.
                        true
                    } else false
                }
            }
            2 -> {
                (tag as Function0<*>).let { handler ->
                    if (event.action == MotionEvent.ACTION_DOWN)
                        handler.invoke()
                    // The handler only observes ACTION_DOWN; the touch is never consumed.
                    false
                }
            }
            else -> {
                (tag as CardPickerBottomSheet).let { sheet ->
                    view.requestFocus()
                    val imm = sheet.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val windowToken = sheet.dialog?.window?.currentFocus?.windowToken
                    // Runs for every event type. The touch counts as consumed only if the keyboard
                    // was actually hidden; a null token when nothing has focus simply hides
                    // nothing.
                    imm.hideSoftInputFromWindow(windowToken, 0)
                }
            }
        }
    }
}
