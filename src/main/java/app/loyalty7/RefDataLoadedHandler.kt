/*
 * Spreads a loaded reference-data and minimum-timestamp pair over the view model: mobilePrefix and
 * countryCode both get the first prefix code, while the prefix options and timestamp are posted.
 */
package app.loyalty7

import be.dralera.core.model.reference.RefDataItems

class RefDataLoadedHandler(private val viewModel: LoyaltyCardViewModel) :
    (Pair<RefDataItems, Long>) -> Unit {

    override fun invoke(t: Pair<RefDataItems,Long>) {
        val (result,minTimestamp) = t
        viewModel.mobilePrefix.value = LoyaltyCardViewModel.firstPrefixCode(result)
        viewModel.countryCode.value = LoyaltyCardViewModel.firstPrefixCode(result)
        viewModel.options.postValue(result.prefixes)
        viewModel.timestamp.postValue(minTimestamp)
    }
}
