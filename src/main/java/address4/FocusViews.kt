/*
 * Pairs a form's root view with the field that should receive focus next.
 */
package address4

import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText

data class FocusViews(val root: ViewGroup, val nextFocus: TextInputEditText)
