/*
 * Shows alternative products for one product in a RecyclerView driven by
 * AlternativeProductsViewModel. onCreateView relies on the base class having called createBinding
 * first, then wires the list and seeds the view model from the fragment arguments. It then
 * observes the view model's items, selection changes and cart summary, and pushes each into the
 * adapter.
 */
package app.cart.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alternatives.AlternativeProductDelegate
import app.binding.combine.observeNonNull
import app.adapter.delegate.ItemViewHolderFactory
import app.misc.orFalse
import app.products.adapter.ProductClickHandlerAdapter
import viewholders.ViewHolderFactory
import app.products.items.ItemClickAdapter
import app.cart.gift.ProductChange
import app.ui.adapter.AdapterDelegate
import app.ui.base.BaseFragment
import app.divider.ConditionalItemDecoration
import app.ui.lists.toDelegateList
import be.dralera.my.R
import be.dralera.my.databinding.FragmentAlternativeProductsBinding

class AlternativeProductsFragment : BaseFragment() {

    /**
     * Assigned only in createBinding, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAlternativeProductsBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = FragmentAlternativeProductsBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance survives
     * configuration changes; it is created on first access.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AlternativeProductsViewModel::class.java)
    }

    /**
     * Built on first access in onCreateView, and passes the view model twice as handler arguments.
     */
    private val adapter by lazy {
        val delegates = arrayOf<AdapterDelegate>(
            AlternativeProductDelegate(viewModel),
            ItemClickAdapter(4, 1),
            ViewHolderFactory(0),
            ItemViewHolderFactory(26, null as Any?)
        )

        ProductClickHandlerAdapter(
            viewModel,
            viewModel,
            false,
            false,
            true,
            true,
            R.layout.item_product_purchase,
            4,
            12
        ).apply {
            setDelegates(
                delegates.toDelegateList()
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Binds the list state before the RecyclerView is configured.
        binding.setListState(viewModel)

        binding.recyclerView.apply {
            adapter = this@AlternativeProductsFragment.adapter
            addItemDecoration(ConditionalItemDecoration(requireContext(), null, 30))

            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(CartScrollListener(this@AlternativeProductsFragment))
        }

        val bundle = arguments

        if (bundle != null) {
            bundle.getString("be.dralera.my.feature.alternatives.product.id")?.let { productId ->
                viewModel.fetchDetails(productId)
            }

            // NO_POSITION is the default, so selectedIndex is set even without this argument,
            // while the product id and slot id are applied only when present.
            bundle.getInt("be.dralera.my.feature.alternatives.parent", RecyclerView.NO_POSITION).let {
                viewModel.selectedIndex = it
            }

            bundle.getString("be.dralera.my.feature.alternatives.slot.id")?.let {
                viewModel.pendingCode = it
            }
        }

        // Each non-null list replaces the adapter's contents through submitList.
        viewModel.items.observeNonNull(viewLifecycleOwner) { adapter.submitList(it!!) }

        // Wraps the handler, a Kotlin function, as a LiveData Observer.
        val eventObserver = Observer<ProductChange?>(
           SelectionStateHandler(this)
        )

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed.
        viewModel.quantityChanges.selectionLiveData.observe(viewLifecycleOwner, eventObserver)

        viewModel.summary.observeNonNull(viewLifecycleOwner) {
            // Refreshes the quantities and package sizes shown in the adapter.
            adapter.updateCart(it.quantities, it.packageSizes)
        }

        return view
    }

    private class SelectionStateHandler(
        private val fragment: AlternativeProductsFragment
    ) : Function1<ProductChange?, Unit> {
        override fun invoke(p1: ProductChange?) {
            val product = p1?.productDto
            // A null change gives a null product, and implicitCancel then comes from orFalse.
            val implicitCancel = p1?.implicitCancel.orFalse()

            fragment.adapter.setFocusedProduct(product, implicitCancel)
        }

    }
}
