/*
 * Renders one household member row: a name line, a card-number line with a role postfix, and one
 * button whose label and visibility depend on whether the viewer may remove members.
 */
package household.ui2

import androidx.core.view.isVisible
import app.loyalty13.HouseholdMember
import app.localization.SydalioViews.getString
import app.ui.holders.ActionClickListener
import be.dralera.feature.ibiza.viewhousehold.R
import viewholder.BaseProductViewHolder
import ui.householdview.MemberItemBindingBase

internal class HouseholdMemberViewHolder(
    val binding: MemberItemBindingBase,
    val onRemoveButtonClicked: (HouseholdMember) -> Unit,
    val onLeaveButtonClicked: () -> Unit,
    val canRemove: Boolean
) : BaseProductViewHolder<HouseholdMember>(binding.root) {

    override fun bind(model: HouseholdMember) {

        // The cardNumber view receives the full name, and the "me" postfix is appended only for
        // the current user; otherwise the text ends in a trailing space.
        binding.cardNumber.text = "${model.firstName} ${model.lastName} ${if (model.currentUser) getString(R.string.my_household_item_me_postfix, itemView.context) else ""}"

        val roleSuffix = if (model.mainMember) {
            getString(R.string.my_household_item_organizer_postfix, itemView.context)
        } else {
            getString(R.string.my_household_item_member_postfix, itemView.context)
        }
        binding.memberName.text = "${model.cardNumber} $roleSuffix"

        // One button serves as either remove or leave, and the adapter's canRemove flag picks
        // which label it gets.
        val text = getString(
            if (canRemove) R.string.my_household_members_of_my_household_remove_button
            else R.string.my_household_members_of_my_household_leave_button,
            itemView.context
        )
        binding.removeButton.text = text
        // An organizer may remove everyone but the main member; others only see their own leave button
        binding.removeButton.isVisible = if (canRemove) !model.mainMember else model.currentUser

        // A new listener carrying the model just bound is set on every bind, so a recycled holder
        // does not act on the member it showed before.
        binding.removeButton.setOnClickListener(ActionClickListener(6, this, model))
    }
}
