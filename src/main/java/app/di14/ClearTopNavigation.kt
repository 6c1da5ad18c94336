/*
 * Zero-argument action that hands the status listener's onSelected the clear-top intent flag
 * value.
 */
package app.di14

import app.ui.callbacks2.StatusListener

public class ClearTopNavigation(
    public val navigator: StatusListener
) : Function0<Unit> {
    override fun invoke() {
        // Intent.FLAG_ACTIVITY_CLEAR_TOP
        navigator.onSelected(67108864)
    }
}
