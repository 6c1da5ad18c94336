/*
 * Holds one row's ItemOtherInfoBinding and binds an OtherInfo to it by setting it as the layout's
 * model.
 */
package app.productdetails.otherinfo

import be.dralera.products.models.response.productdetails.OtherInfo
import databinding.ItemOtherInfoBinding
import viewholder.BaseProductViewHolder

class OtherInfoViewHolder(val binding: ItemOtherInfoBinding) : BaseProductViewHolder<OtherInfo>(binding.root) {

    override fun bind(model: OtherInfo) {
        binding.setModel(model)
    }
}
