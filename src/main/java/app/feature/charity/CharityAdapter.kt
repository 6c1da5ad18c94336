/*
 * Builds the charity screen's list adapter by registering six view-holder delegates with the
 * delegate-based base adapter, each wired to one of the passed view models. It also supplies a
 * diff callback that adds a text comparison for search sections on top of the cart diff rules.
 */
package app.feature.charity

import app.adapter.ItemViewHolderFactory
import app.charity.CharityDetailsViewModel
import app.charity2.CharitySearchSection
import adapter.ItemDelegate as CharityDonationDelegate
import app.campaign.details.ViewHolderFactory as ContractDelegate
import app.loading.LoadingDelegate
import app.search.CharitySearchDelegate
import ui.state.DelegateAdapter
import listdiff.CartDiffCallback
import listdiff.ListDiffCallback

class CharityAdapter(
    charityDonationContract: CharityDetailsViewModel,
    charityOfferContract: CharityDetailsViewModel,
    disclaimerContract: CharityDetailsViewModel,
    charitySearchContract: CharityDetailsViewModel,
) : DelegateAdapter() {

    /**
     * One instance is created with the adapter and returned on every getDiffHelper call.
     */
    private val diffCallback = CharityDiffCallback()

    init {
        addDelegates(
            listOf(
                ItemViewHolderFactory(7),
                CharityDonationDelegate(charityDonationContract),
                ContractDelegate(charityOfferContract, 0),
                ContractDelegate(disclaimerContract),
                CharitySearchDelegate(charitySearchContract),
                LoadingDelegate(10),
            )
        )
    }

    override fun getDiffHelper(): ListDiffCallback = diffCallback

    private class CharityDiffCallback : CartDiffCallback() {

        /**
         * Contents match only when the base check passes and the texts, read through a safe cast
         * to CharitySearchSection, are equal. For example, two search sections "abc" and "abd"
         * differ even if the base check passes. Two items that are not search sections both give
         * null and so still match.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            if (super.areContentsTheSame(oldItemPosition, newItemPosition)) {
                val oldItem = oldItems[oldItemPosition] as? CharitySearchSection
                val newItem = newItems[newItemPosition] as? CharitySearchSection

                return oldItem?.text == newItem?.text
            }

            return false
        }
    }
}
