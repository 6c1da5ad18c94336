/*
 * Button click handler that hands the charity's code to the holder's code listener.
 */
package app.charity5

import android.view.View
import app.charity2.CharityDto

class CharityButtonClickListener(
    private val holder: CharityViewHolder,
    private val model: CharityDto,
) : Function1<View, Unit> {

    override fun invoke(v: View) {
        holder.charityContract.onCodeEntered(model.code)
    }
}
