/*
 * Shows a list of alternative products for one product and keeps it in step with a view model.
 * onCreateView builds the binding and the list, passes the launch arguments to the view model, and
 * then subscribes the small handler classes to the view model's LiveData; each handler pushes what
 * it receives into the adapter. The view model and the adapter are created lazily and held for the
 * fragment's lifetime, and the scroll listener and every handler reach them through the fragment.
 */
package app.alternatives

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.combine.observeNonNull
import app.localization.SydalioViews
import app.ui.base.ToolbarFragment
import app.ui.binding2.AbstractToolbarListBinding
import app.divider.ConditionalItemDecoration
import app.orderdetails.PlaceholderViewHolderFactory
import app.adapter.delegate.ItemViewHolderFactory
import be.dralera.my.R

class FindAlternativesFragment: ToolbarFragment() {

    /**
     * Created on first access, scoped to this fragment, through the viewModelFactory that
     * ToolbarFragment provides.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CartProductsViewModel::class.java)
    }

    private val title by lazy {
        SydalioViews.getString(R.string.find_alternative_screen_title, resources)
    }

    /**
     * The view model fills two of the adapter's constructor roles; the list holds the row
     * factories the adapter uses.
     */
    val adapter by lazy {
        AlternativeProductsAdapter(viewModel, viewModel, listOf(PlaceholderViewHolderFactory(1, 1), ItemViewHolderFactory(26, null as Any?)))
    }
    /**
     * Assigned only in createBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractToolbarListBinding

    override val toolbarTitle get() = title
    override val toolbar: Toolbar get() = binding.toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // makes sure the lazy view model is created before the binding is used
        viewModel
        binding.setViewModel()

        with(binding.recyclerList) {
            adapter = this@FindAlternativesFragment.adapter
            addItemDecoration(ConditionalItemDecoration(requireContext(),null, 30))
            layoutManager = LinearLayoutManager(context)
            // Fires the view model's postTrueAction when the user starts dragging the list.
            addOnScrollListener(ScrollStateListener(this@FindAlternativesFragment))
        }

        // A missing parent key gives -1; slot id and product id are only passed on when present,
        // and loading starts only if a product id was supplied.
        arguments?.let { arguments ->
            viewModel.setParent(arguments.getInt("be.dralera.my.feature.alternatives.activity.parent", -1))
            arguments.getString("be.dralera.my.feature.alternatives.activity.slot.id")?.let {
                viewModel.setSlotId(it)
            }
            arguments.getString("be.dralera.my.feature.alternatives.fragment.product.id")?.let {
                viewModel.getData(it)
            }
        }

        observeViewModel(viewModel)
        // These observers are tied to viewLifecycleOwner, so they detach when the view is
        // destroyed rather than when the fragment is.
        viewModel.combinedState.observeNonNull(viewLifecycleOwner, ViewStateHandler(this))
        viewModel.productToggle.observeNonNull(viewLifecycleOwner, ToggleStateHandler(this))
        // Uses plain observe, so a null change still reaches LiveDataObserver, which then passes a
        // null product to the adapter.
        viewModel.productChange.observe(viewLifecycleOwner, provideIndexChangeObserver())
        viewModel.isLoading.observeNonNull(viewLifecycleOwner, LoadingStateHandler(this))
        viewModel.highlightedIndex.observeNonNull(viewLifecycleOwner, QuantityHandler(this))
        return view
    }

    /**
     * attachToRoot is false because the returned view is attached by the fragment machinery, not
     * by inflate.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_alternatives, container, false, null)
        binding.lifecycleOwner = this
        return binding
    }

    /**
     * Kind 0 selects the FindAlternativesFragment branch of LiveDataObserver.
     */
    private fun provideIndexChangeObserver(): Observer<Any?> {
      return LiveDataObserver(this, 0)
    }
}
