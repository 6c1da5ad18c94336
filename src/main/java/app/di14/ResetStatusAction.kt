/*
 * Zero-argument action that calls the status listener's onToggled with false.
 */
package app.di14

import app.ui.callbacks2.StatusListener

public class ResetStatusAction(
    public val navigator: StatusListener
) : Function0<Unit> {
    override fun invoke() {
        navigator.onToggled(false)
    }
}
