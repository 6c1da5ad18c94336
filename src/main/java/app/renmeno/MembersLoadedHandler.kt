/*
 * Acts as a function on HouseholdMembers: it sends the loyalty data to the presenter, then builds
 * a member list adapter and puts it on the owner fragment's recycler. The adapter gets two
 * callbacks. The first opens a custom dialog per member with a CardLookupAction bound to that
 * member. The second calls the navigator's showPointsHistory.
 */
package app.renmeno

import app.checkout.product.ProductPurchaseModule
import be.dralera.feature.ibiza.viewhousehold.R
import app.loyalty13.HouseholdMember
import app.loyalty13.HouseholdMembers
import household.ui2.HouseholdMembersAdapter

class MembersLoadedHandler(
    val presenter: ProductPurchaseModule,
    val owner: RenmeNoFragment,
) : (HouseholdMembers) -> Unit {

    override fun invoke(members: HouseholdMembers) {
        presenter.submitList(members.manageLoyaltyData)
        // Binding and view model are read from the owner on each call, not at construction, so
        // they must be ready whenever members arrive.
        val binding = owner.binding
        val vm = owner.viewModel
        val adapter = HouseholdMembersAdapter(
            members.householdMembers,
            { member: HouseholdMember ->
                // remove member confirmation dialog
                vm.alertMessageNavigator.showCustomDialog(
                    null,
                    R.string.my_household_remove_member_dialog_title,
                    R.string.my_household_remove_member_dialog_remove_button,
                    R.string.my_household_remove_member_dialog_dont_remove_button,
                    CardLookupAction(vm, member),
                )
            },
            {
                // leave household navigation
                vm.navigator.showPointsHistory()
            },
        )
        // Setting a new adapter replaces the previous one, so every load rebuilds the whole list.
        binding.memberOfRenmeNoRecycler.setAdapter(adapter)
    }
}
