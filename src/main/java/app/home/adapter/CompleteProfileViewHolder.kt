/*
 * Binds a CompleteMyProfileComponent and fills the banner description from a localized string,
 * with the earning points inserted.
 */
package app.home.adapter

import be.dralera.core.model.dto.home.components.CompleteMyProfileComponent
import be.dralera.my.R
import app.ui.binding2.CompleteMyProfileBinding
import ui.databinding.bindViewModel
import app.localization.SydalioViews.getFormattedString
import app.home.rows.LifecycleCallbacks
import viewholder.BaseProductViewHolder

class CompleteProfileViewHolder(
    private val binding: CompleteMyProfileBinding,
    private val joinLoyaltyProgramContract: LifecycleCallbacks
) : BaseProductViewHolder<Any>(binding.root) {

    override fun bind(model: Any) {
        val completeProfileComponent = model as CompleteMyProfileComponent
        binding.bindViewModel(114, completeProfileComponent)
        val earningPoints: Number? = completeProfileComponent.earningPoints
        // The points are truncated to an Int and padded with one space on each side, so 12.7
        // becomes " 12 ". When the points are null, a single space is passed instead, so the
        // format still gets its one argument.
        binding.textView.text = getFormattedString(
            binding.root.resources,
            arrayOf<Any>(if ((earningPoints != null)) " " + earningPoints.toInt() + " " else " "),
            R.string.mykonos_home_complete_profile_banner_description_android
        )
        binding.executePendingBindings()
    }
}
