/*
 * One LiveData observer class serves several screens. The index picks the branch, and both target
 * and the incoming value are cast to the types that branch expects, so a mismatched pair throws on
 * the first change. The branches submit a paged store list, complete a 3DS2 challenge emitter,
 * refresh product rows after a change, redraw one list row, show autosuggestions, or forward a
 * drop-in component error. An index with no branch ignores the value.
 */
package app.checkout.store

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.misc.isTrue
import app.offers.points.ProductRangeOfferFragment
import app.binding.combine.replaceAll
import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.components.ComponentError
import com.adyen.checkout.dropin.ui.viewmodel.PreselectedStoredPaymentViewModel
import tracking2.TrackingUtils
import io.reactivex.rxjava3.core.SingleEmitter
import app.nutriscore.alternatives.NutriScoreAlternativesFragment
import listdetails.ListDetailsFragment
import app.cart.gift.ProductChange
import autosuggest.ProductsSearchFragment
import be.dralera.core.model.dto.shop.search.SearchItem

// Shared observer whose behaviour is selected by index; target is the object the chosen body works on.
class ResultObserver(val target: Any, val index: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Kinds kept: 0 to 5 and 8. Kinds 6, 7 and the rest were the drop-in library's own error
        // observers (action dialog, Cash App Pay dialog, QR code component); the library keeps
        // its own, and nothing here builds them.
        when (index) {
            0 -> (target as StoreListAdapter).submitList(t as PagedList<DisplayItem>?)
            1 -> {
                val emitter = target as SingleEmitter<String>
                val threeDS2Result = (t as ActionComponentData).details
                // The emitter completes only when the details carry the challenge result key, and
                // it otherwise stays pending. A disposed emitter is skipped so no result goes to a
                // subscriber that has left.
                if (threeDS2Result != null && threeDS2Result.has("threeds2.challengeResult")) {
                    if (!emitter.isDisposed) {
                        val result: String = threeDS2Result.getString("threeds2.challengeResult")
                        emitter.onSuccess(result)
                    }
                }
            }
            // A null ProductChange passes a null product to onProductChanged.
            2 -> {
                (target as NutriScoreAlternativesFragment).adapter.onProductChanged(
                    (t as ProductChange?)?.productDto,
                    (t as ProductChange?)?.implicitCancel.isTrue
                )
            }
            3 -> {
                // The value must be a non-null Int position, since a null cast to Int throws here.
                val position = t as Int
                (target as ListDetailsFragment).listDetailsAdapter.notifyItemChanged(position)
            }
            4 -> {
                (target as ProductRangeOfferFragment).adapter.onProductChanged(
                    (t as ProductChange?)?.productDto,
                    (t as ProductChange?)?.implicitCancel.isTrue
                )
            }
            5 -> {
                // A null pair gives an empty query and an empty item list, which clears the shown
                // suggestions.
                val queryAutosuggestions = (t as Pair<String, List<SearchItem>>?)
                with(target as ProductsSearchFragment) {
                    // Ends the autosuggestion display trace as soon as results reach the screen.
                    performanceMonitor.stopTrace(
                        "Displaying autosuggestions during search", null
                    )
                    productsAdapter.apply {
                        query = queryAutosuggestions?.first ?: ""
                        items.replaceAll(queryAutosuggestions?.second ?: emptyList())
                        notifyDataSetChanged()
                    }
                    // Scrolls back to the top so the first new suggestion is visible.
                    binding.recyclerView.scrollToPosition(0)
                    // Tracking happens only while the search is flagged as running. Clearing the
                    // flag afterwards keeps later emissions from being tracked again.
                    if (viewModel.isSearching.value.isTrue) {
                        TrackingUtils.trackAction(
                            viewModel.tracker,
                            "[PERF] UI post-render: Autosuggest search",
                            "[PERF] Overall: Autosuggest search",
                            "leave_action",
                            viewModel::trackStopSearchProduct
                        )
                        viewModel.isSearching.value = false
                    }
                }
            }
            // The value must be a non-null ComponentError, or the cast throws.
            8 -> {
                (target as PreselectedStoredPaymentViewModel).componentErrorOccurred(t as ComponentError)
            }
        }
    }
}
