/*
 * Shows an offer's product list and keeps it in step with DrariVioViewModel. onCreateView builds
 * the binding through the base class, sets up the list, binds the view model, starts observers and
 * asks the view model for the first page, using the offer id and carousel flag from the arguments.
 * Product state updates go to the adapter together with cart quantities, and page subject values
 * become snackbar messages. The scroll listener reads the same view model to request further
 * pages, the view model is disposed on each pause, and the adapter is detached when the view is
 * destroyed.
 */
package coupon.book.offer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.combine.observeNonNull
import app.binding.combine.setSnackbarMessage
import app.drarivio.activation.AppBarOffsetListener
import app.drarivio.offers.PlaceholderAdapterDelegate
import app.coupon.book2.DrariVioItemView
import app.ui.divider.DividerItemDecoration
import app.adapter.SectionViewHolderFactory
import app.coupon.binding.OfferDetailBinding
import app.ui.base.BaseFragment
import app.di13.Provider2
import app.misc.orFalse
import be.dralera.feature.coupon.book.R
import coupon.book.di.CouponBookComponent

class DrariVioOfferFragment : BaseFragment() {

    /**
     * Assigned in createBinding; it must be set by the time super.onCreateView returns, or the
     * accesses that follow throw.
     */
    internal lateinit var binding: OfferDetailBinding

    /**
     * Created on first access, so viewModelFactory must already be injected. It is public because
     * DrariVioScrollListener reads its paging state.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            DrariVioViewModel::class.java
        )
    }

    /**
     * Built on first use, so viewModel is not read when the fragment is constructed; the view
     * model fills both contracts the item view needs.
     */
    private val adapter = lazy {
        DrariVioItemView(
            productManagementContract = viewModel,
            productActionContract = viewModel
        ).apply {
            addDelegates(
                listOf(
                    PlaceholderAdapterDelegate(1005),
                    SectionViewHolderFactory(7),
                )
            )
        }
    }

    private val stateListener = AppBarOffsetListener(this, 1)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_range_page, container, false
        )
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.list.run {
            addItemDecoration(
                DividerItemDecoration(
                    requireContext()
                )
            )

            layoutManager = LinearLayoutManager(context)

            addOnScrollListener(DrariVioScrollListener(this@DrariVioOfferFragment))

            adapter = this@DrariVioOfferFragment.adapter.value
        }

        binding.viewModel = viewModel

        binding.appBar.addOnOffsetChangedListener(stateListener)

        observeViewModel(viewModel)

        // Missing arguments fall back to an empty offer id and false for the carousel flag.
        viewModel.fetchInitialList(
            arguments?.getString("COUPON_BOOK_OFFER_ID").orEmpty(),
            arguments?.getBoolean("COUPON_BOOK_IS_CAROUSEL_ITEM").orFalse()
        )

        observeOfferProducts(viewModel)

        observeOfferTitle(viewModel)

        val primaryColor = requireContext().getColor(R.color.pink_progress_bar_color)

        showProgressDialog(primaryColor)

        observeIsLoading(viewModel.isReady)

        return view
    }

    override fun injectDependencies() {
        // An activity that is not a Provider2 makes the cast throw. A null component
        // skips injection, leaving viewModelFactory unset.
        activity?.let {
            ((it as Provider2<*>).get() as CouponBookComponent?)?.inject(this)
        }
    }

    override fun onPause() {
        // Runs before super.onPause, so the view model is disposed every time the fragment pauses,
        // not only when it is destroyed.
        viewModel.dispose()
        super.onPause()
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, so it is detached from the old list when the
        // view is destroyed.
        binding.list.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.onViewCreated()
    }

    private fun observeOfferProducts(viewModel: DrariVioViewModel) {
        viewModel.offerProductsState.observeNonNull(viewLifecycleOwner) {
            // submitList replaces the shown items, then the cart quantities and packages are
            // applied to them.
            adapter.value.submitList(it.productList)
            adapter.value.updateCart(it.cartQuantities, it.cartPackages)
        }
    }

    private fun observeOfferTitle(viewModel: DrariVioViewModel) {
        // Each non-null value becomes a snackbar message on the binding.
        viewModel.pageSubject.observeNonNull(viewLifecycleOwner) { message ->
            binding.setSnackbarMessage(message)
        }
    }
}
