/*
 * Click handler that sends the bound search section's text to the holder's MessageListener through
 * onMessageReceived.
 */
package app.feature.charity

import android.view.View
import app.charity2.CharitySearchSection

internal class CharitySearchClickLambda(private val holder: CharitySearchViewHolder, private val model: CharitySearchSection) : Function1<View, Unit> {

    override fun invoke(it: View) {
        holder.charitySearchContract.onMessageReceived(model.text)
    }
}
