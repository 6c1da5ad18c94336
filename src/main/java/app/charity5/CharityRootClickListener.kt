/*
 * Whole-tile click handler; like the button handler, it hands the charity's code to the listener.
 */
package app.charity5

import android.view.View
import app.charity2.CharityDto

class CharityRootClickListener(
    private val holder: CharityViewHolder,
    private val model: CharityDto,
) : Function1<View, Unit> {

    override fun invoke(v: View) {
        holder.charityContract.onCodeEntered(model.code)
    }
}
