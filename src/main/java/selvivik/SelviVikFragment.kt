package selvivik

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment
import be.dralera.feature.selvivik.R
import selvivik.adapter.OffersAdapter
import selvivik.databinding.ContentSelviVikBaseBinding

/**
 * Base of the personal offers screens: the fragment_personal_offers layout, the shared
 * CyteRaViewModel and the offers list. Subclasses supply the list adapter and observe the state.
 */
abstract class SelviVikFragment : BaseFragment() {

    lateinit var binding: ContentSelviVikBaseBinding

    /**
     * Created on first use, which must come after injection has set viewModelFactory.
     */
    val viewModel: CyteRaViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CyteRaViewModel::class.java]
    }

    lateinit var adapter: OffersAdapter

    abstract fun createAdapter(): OffersAdapter

    /**
     * Called once the view exists, to observe the view model's screen state.
     */
    abstract fun observeState()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_offers, container, false)
        binding.setViewModel(viewModel)
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = checkNotNull(super.onCreateView(inflater, container, savedInstanceState))
        adapter = createAdapter()
        binding.offersList.layoutManager = LinearLayoutManager(requireContext())
        binding.offersList.adapter = adapter
        observeViewModel(viewModel)
        observeState()
        // A view model that already holds offers (the view was recreated) is not loaded again.
        if (viewModel.viewState.value == null) {
            viewModel.loadSelviVik()
            viewModel.checkCyteRaEnabled()
        }
        return root
    }

    /**
     * Shows the offers list and hides the empty screen.
     */
    fun handleSuccess() {
        binding.offersList.isVisible = true
        binding.frameLayout.isVisible = false
    }

    /**
     * Shows the empty screen (its image and text) in place of the offers list.
     */
    fun showEmpty() {
        binding.offersList.isVisible = false
        binding.frameLayout.isVisible = true
    }
}
