/*
 * Runs the listener when the editor action equals imeAction and then returns true, which marks the
 * action handled; both actionType branches behave alike.
 */
package app.manageaddress

import android.view.KeyEvent
import android.widget.TextView

class EditorActionListener(private val imeAction: Int, private val actionType: Int, private val listener: () -> Unit) :
    TextView.OnEditorActionListener {
  override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?) =
       when (actionType) {
        0 -> (actionId == imeAction).apply { if (this) listener() }

        else -> (actionId == imeAction).apply {
          if (this) listener()
        }
      }
}
