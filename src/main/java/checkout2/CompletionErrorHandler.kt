/*
 * Calls the given PostTrueAction whatever result or error is passed in.
 */
package checkout2

import app.ui.base.PostTrueAction

class CompletionErrorHandler(val action: PostTrueAction) : (Boolean?, Throwable?) -> Unit {
  override fun invoke(p1: Boolean?, p2: Throwable?) {
    action()
  }
}
