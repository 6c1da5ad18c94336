/*
 * Shows the spend-band promotions as a recycler list driven by QuavoLixViewModel, and copies its
 * loading and error state into the activity-scoped ExtraPointsViewModel. onCreateView reads the
 * points text from the arguments, builds the delegate adapter and registers the observers.
 * onResume reloads the data and sends an analytics event each time.
 */
package valratia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.analytics.offers2.BasketPromotionOpened
import adapter.ItemDelegate
import app.adapter.SectionViewHolderFactory
import app.adapter.delegate.ItemViewHolderFactory
import app.binding.combine.observeNonNull
import app.home.delegates.HomeDelegateAdapter
import app.sollaro.ContractDelegate
import app.ui.base.BaseFragment
import app.ui.binding2.RecyclerListBinding
import be.dralera.my.R
import earn.extra.points.ExtraPointsViewModel

class QuavoLixFragment : BaseFragment() {

    internal lateinit var binding: RecyclerListBinding
    internal lateinit var adapter: HomeDelegateAdapter

    private val viewModel: QuavoLixViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[QuavoLixViewModel::class.java]
    }

    private val activityViewModel: ExtraPointsViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[ExtraPointsViewModel::class.java]
    }

    /**
     * Closing the screen consumes the back press, so this always returns true.
     */
    override fun onBackPressed() = viewModel.navigator.dismiss().let { true }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding
            // initializes the lazy view model before the binding is refreshed
            viewModel
            binding.refreshList()
            observeViewModel(viewModel)

            // A missing argument becomes an empty string, and the analytics event sent in onResume
            // receives that same value.
            viewModel.points.value =
                arguments?.getString("be.dralera.data.personal.offers.feature.feature.mykonos.quavolix.points")
                    .orEmpty()

            // The adapter must be assigned before the quavoLixData observer is added, because
            // ContentStateObserver reads fragment.adapter when it fires.
            adapter = HomeDelegateAdapter(6, 0).apply {
                addDelegates(
                    listOf(
                        ItemViewHolderFactory(19),
                        ItemDelegate(viewModel),
                        SectionViewHolderFactory(21, null),
                        ContractDelegate(viewModel)
                    )
                )
            }
            binding.recyclerView.adapter = adapter

            viewModel.quavoLixData
                .observeNonNull(viewLifecycleOwner, ContentStateObserver(this@QuavoLixFragment))
            // Errors and loading flags are sent to the activity-scoped view model rather than
            // shown by this fragment's own views.
            viewModel.errorItem.observeNonNull(viewLifecycleOwner) { error ->
                activityViewModel.errorItem.value = error
            }
            viewModel.loading.observeNonNull(viewLifecycleOwner) { isLoading ->
                activityViewModel.isRefreshing.value = isLoading
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
        // Loading on every resume refreshes the list whenever the user comes back to the screen.
        viewModel.loadQuavoLix()
        // points was already set in onCreateView, so the event carries the argument text or an
        // empty string.
        viewModel.analyticsTracker.execute(BasketPromotionOpened(points = viewModel.points.value.orEmpty()), null)
    }

    /**
     * The inflated binding is also stored in the lateinit field that onCreateView and onResume
     * depend on.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<RecyclerListBinding>(
            inflater,
            R.layout.fragment_spend_band,
            container,
            false,
            null
        )
        .also { binding = it }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * The points text goes into the arguments under the key that onCreateView reads.
         */
        fun newInstance(points: String) = QuavoLixFragment().apply {
            arguments = Bundle().apply {
                putString("be.dralera.data.personal.offers.feature.feature.mykonos.quavolix.points", points)
            }
        }
    }
}
