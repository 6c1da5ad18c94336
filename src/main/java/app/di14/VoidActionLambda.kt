/*
 * A no-argument callback that calls onCancel on the wrapped StatusListener.
 */
package app.di14

import app.ui.callbacks2.StatusListener

class VoidActionLambda(val removeButtonClickListener: StatusListener) : Function0<Unit> {

    override fun invoke() {
        removeButtonClickListener.onCancel()
    }

}
