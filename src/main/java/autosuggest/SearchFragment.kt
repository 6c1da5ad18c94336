/*
 * Shows the search screen. It inflates a data-bound layout, binds it to a fragment-scoped
 * autosuggest view model and an activity-scoped shop view model, and places ProductsSearchFragment
 * in the search container. The autosuggest view model receives true when the shared element enter
 * transition ends and false on pause. When the shop spinner turns off, it requests camera
 * permission and forwards the outcome to the shop view model. A navigation flag from the arguments
 * decides whether back also returns to the Home page.
 */
package autosuggest

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import app.binding.combine.observeNonNull
import app.search.listeners.TransitionListenerAdapter
import app.shop.ShopViewModel
import app.ui.base.BaseFragment
import app.ui.base.PostFalseAction
import app.ui.base.PostTrueAction
import app.ui.binding2.SearchBoxBinding
import be.dralera.my.R
import home3.HomeViewModel

class SearchFragment : BaseFragment() {

    private lateinit var binding: SearchBoxBinding

    private lateinit var homeViewModel: HomeViewModel

    /**
     * Built on first access with the fragment as owner, so this instance lives only as long as
     * this fragment.
     */
    private val searchViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AutosuggestViewModel::class.java]
    }
    private lateinit var shopContainerViewModel: ShopViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = TransitionInflater.from(requireContext())
        val transition = inflater.inflateTransition(android.R.transition.move)
        sharedElementEnterTransition = transition.addListener(object :
            TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                PostTrueAction(searchViewModel).invoke()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // binding is assigned only in createBinding, so super.onCreateView must already have
        // called it, or this lateinit access throws.
        binding.setResultState(searchViewModel)
        // Scoped to the activity, so fragments of the same activity asking for ShopViewModel
        // through this factory share one instance.
        shopContainerViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[ShopViewModel::class.java]
        binding.setSearchState(shopContainerViewModel)
        shopContainerViewModel.spinnerVisible.observeNonNull(viewLifecycleOwner) { spinner ->
            if (spinner == false) {
                // Request code 4237 ties this request to the check in onPermissionStatusesReady.
                requestPermissionsIfNeeded(4237, Manifest.permission.CAMERA)
            }
        }
        observeViewModel(searchViewModel)
        childFragmentManager.beginTransaction()
            .replace(R.id.search_container, ProductsSearchFragment())
            .commit()

        homeViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[HomeViewModel::class.java]

        // Missing arguments or a missing key both read as false.
        isInitialized = arguments?.getBoolean("be.dralera.my.be.dralera.feature.home.non_direct_navigation") ?: false

        return view
    }

    override fun onPermissionStatusesReady(request: Int, statuses: HashMap<String, Int>) {
        if (request == 4237) {
            val rqCodePerm = statuses[Manifest.permission.CAMERA]
            // rqCodePerm is null if the status map has no camera entry.
            shopContainerViewModel.onLoadStatusChanged(rqCodePerm)
        }
    }

    override fun onPause() {
        super.onPause()
        PostFalseAction(searchViewModel).invoke()
    }

    override fun onBackPressed(): Boolean {
        // Both branches drop the pending non-direct result, and only a non-direct entry also
        // switches to the Home page. The method returns false in every case.
        if (isInitialized) {
            homeViewModel.unExpectNonDirectResult()
            val homeViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[HomeViewModel::class.java]
            homeViewModel.selectPage("Home", true)
        } else {
            homeViewModel.unExpectNonDirectResult()
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.executePendingBindings()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false, null)
        binding.setLifecycleOwner(this)
        return binding
    }

    companion object {
        // nonDirectNavigation travels under the key onViewCreated reads.
        fun newInstance(nonDirectNavigation: Boolean) = SearchFragment().apply {
            arguments = Bundle().apply {
                putBoolean("be.dralera.my.be.dralera.feature.home.non_direct_navigation", nonDirectNavigation)
            }
        }
    }
}
