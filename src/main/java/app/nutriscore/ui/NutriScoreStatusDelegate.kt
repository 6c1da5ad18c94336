/*
 * Creates the NutriScore status row and rebinds it for each item. It inflates the status layout,
 * and on bind it copies the spend progress into the nested seek bar and sets the model before
 * calling the holder's own bind. The dismiss callback is passed to every holder this delegate
 * creates.
 */
package app.nutriscore.ui

import android.view.ViewGroup
import be.dralera.feature.ibiza.health.R
import app.perf.log.inflateBinding
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder
import listitem.ListItem2
import nutriscore.binding.NutriScoreStatusBinding
import app.navigation15.DismissCallback
import nutriscore.NutriScoreStatus
import java.util.ArrayList

class NutriScoreStatusDelegate(
  nutriScoreStatusContract: DismissCallback
) : BaseItemDelegate<ListItem2, BaseProductViewHolder<*>>(765241) {

  /**
   * The contract is held only as a DismissCallback.
   */
  val contract: DismissCallback = nutriScoreStatusContract

  /**
   * This is the overload that takes payloads. The payloads are ignored, so every update does a
   * full rebind.
   */
  override fun bindViewHolder(
    item: ListItem2,
    holder: BaseProductViewHolder<*>, payloads: List<Any>
  ) {
    // Both casts throw if the list hands over another item or holder type.
    val model = item as NutriScoreStatus
    val binding = (holder as NutriScoreStatusViewHolder2).binding
    binding.apply {
      // The progress ratio is written to the seek bar directly, before the model is set on the
      // binding.
      progressBinding.seekBar.progressRatio = model.spendInfo.progressRatio
      setModel(model)
    }
    // The holder's own bind chooses and formats the will-end disclaimer text, as a full bind does.
    holder.bind(model)
  }

  override fun createViewHolder(
    parent: ViewGroup, mainList: ArrayList<*>
  ): BaseProductViewHolder<*> {
    val binding = parent.inflateBinding<NutriScoreStatusBinding>(R.layout.item_nutriscore_status)
    return NutriScoreStatusViewHolder2(binding, contract)
  }
}
