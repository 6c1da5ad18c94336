/*
 * Click handler for a dashboard tile that ignores the view and model and always reports 12.
 */
package app.dashboard

import android.view.View
import uimodel.DashboardTileUiModel

class RecipesClick(
	val holder: DashboardItemViewHolderI,
	val model: DashboardTileUiModel,
) : Function1<View, Unit> {
	override fun invoke(v: View) {
		holder.itemContract.onTimeChanged(12)
	}
}
