/*
 * Runs the given PostTrueAction, ignoring both the result and the error.
 */
package checkout2

import app.ui.base.PostTrueAction

class ErrorCallback(val action: PostTrueAction) : (Boolean?, Throwable?) -> Unit {
  override fun invoke(p1: Boolean?, p2: Throwable?) {
    action()
  }
}
