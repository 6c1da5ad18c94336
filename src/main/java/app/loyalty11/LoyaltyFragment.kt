package app.loyalty11

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment
import app.ui.binding2.LoyaltyBinding
import be.dralera.my.R
import selvivik.adapter.OffersAdapter

/**
 * Base of the loyalty list screens: the fragment_my_loyalty layout (a refreshable list over an
 * error screen), the loyalty offers view model and the list adapter that subclasses build.
 */
abstract class LoyaltyFragment : BaseFragment() {

    lateinit var binding: LoyaltyBinding

    /**
     * Created on first use, which must come after injection has set viewModelFactory.
     */
    val viewModel: SelviVikViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SelviVikViewModel::class.java]
    }

    abstract fun createAdapter(): OffersAdapter

    /**
     * The screen's view model as one of the row contracts it implements; the type the caller asks
     * for decides which. Asking for a contract it does not implement throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getViewModel(): T = viewModel as T

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_loyalty, container, false)
        binding.setViewModel(viewModel)
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        val adapter = createAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewModel.routerTag = arguments?.getString("router_tag").orEmpty()
        observeViewModel(viewModel)
        viewModel.items.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // A view model that already holds rows (the view was recreated) is not loaded again.
        if (viewModel.items.value == null) {
            viewModel.refresh()
        }
        return root
    }
}
