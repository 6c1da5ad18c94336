/*
 * Default item animator with change animations off, so rows updated in place redraw without a
 * cross-fade.
 */
package app.drarivio.offers

import androidx.recyclerview.widget.DefaultItemAnimator

class DisabledChangeAnimator : DefaultItemAnimator() {

    init {
        supportsChangeAnimations = false
    }
}
