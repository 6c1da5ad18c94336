/*
 * Turns a fixed list of household members into rows. It works out once, from the list, whether the
 * viewer is the organizer and hands that flag to every row holder as its canRemove value.
 */
package household.ui2

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.loyalty13.HouseholdMember
import app.misc.isTrue
import be.dralera.feature.ibiza.viewhousehold.R
import viewholder.BaseProductViewHolder
import ui.householdview.MemberItemBindingBase
import android.view.ViewGroup

internal class HouseholdMembersAdapter(
    private val houseHoldMembers: List<HouseholdMember>,
    private val onRemoveClicked: (HouseholdMember) -> Unit,
    private val onLeaveClicked: () -> Unit
) : RecyclerView.Adapter<BaseProductViewHolder<HouseholdMember>>() {

    // True when the current user is the household's main member
    private val hasOrganizer = houseHoldMembers.firstOrNull { it.currentUser }?.mainMember.isTrue

    override fun getItemCount() = houseHoldMembers.size

    override fun onBindViewHolder(holder: BaseProductViewHolder<HouseholdMember>, position: Int) {
        val item = houseHoldMembers[position]
        holder.bind(item)
    }

    /**
     * The view type argument is ignored: every row inflates the same member layout, and it is not
     * attached to the parent because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseProductViewHolder<HouseholdMember> {
        val inflater = LayoutInflater.from(parent.context)

        val binding: MemberItemBindingBase = DataBindingUtil.inflate(
            inflater, R.layout.item_household_member, parent, false
        )
        // hasOrganizer is fixed when the adapter is built, so all holders share one permission
        // value.
        return HouseholdMemberViewHolder(binding, onRemoveClicked, onLeaveClicked, hasOrganizer)
    }
}
