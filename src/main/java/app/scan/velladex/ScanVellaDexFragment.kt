/*
 * Hosts the scan result screen. It builds its own dependency component from the application's
 * provision components and creates the view model through that component's factory. It then passes
 * the scan result from its arguments to the view model. newInstance writes those arguments and
 * onViewCreated reads them under the same keys. Result data flows from the view model's results
 * LiveData into the binding's uiData.
 */
package app.scan.velladex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import app.di.components.ConfigProvider
import app.di.components.StorageProvider
import app.di13.AppComponentProvider
import app.di13.Provider2
import app.binding.combine.observeNonNull
import be.dralera.core.platform.BaseApplication
import app.misc.isTrue
import app.module.NoOpLogger
import app.offers.source.OfferSource
import provision.ProvisionComponent
import app.ui.base.BaseFragment
import component3.ComponentProvider
import component3.ScanEmptiesComponent
import component3.ScanEmptiesComponentImpl
import emptiesbinding.ScanVellaDexBinding

class ScanVellaDexFragment : BaseFragment(), Provider2<Any> {

    lateinit var binding: ScanVellaDexBinding
    lateinit var component: ScanEmptiesComponent

    /**
     * Created on first access, so viewModelFactory must already have been set by
     * injectDependencies. ViewModelProvider returns the same instance across configuration
     * changes.
     */
    private val viewModel: ScanVellaDexViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ScanVellaDexViewModel::class.java)
    }
    /**
     * Throws UninitializedPropertyAccessException if read before injectDependencies assigns
     * component.
     */
    override fun get(): Any = component

    override fun injectDependencies() {
        // Requires an attached activity; with a null activity this cast fails.
        val application = activity?.application as BaseApplication
        val baseComponent: AppComponentProvider = application.getBaseComponent()
        val configProvider = application.getProvisionComponent<ConfigProvider>()

        val componentProvider = application.getProvisionComponent<ComponentProvider>()

        val offerSource = application.getProvisionComponent<OfferSource>()

        // only checked for presence, the component does not take them
        checkNotNull(application.getProvisionComponent<ProvisionComponent>())
        checkNotNull(application.getProvisionComponent<StorageProvider>())

        val scanEmptiesComponent =
            ScanEmptiesComponentImpl(baseComponent, configProvider, componentProvider, offerSource)
        component = scanEmptiesComponent
        log = NoOpLogger()
        viewModelFactory = scanEmptiesComponent.injector.get()
        nestedNavigationHolder = configProvider.getConfig()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = ScanVellaDexBinding.inflate(inflater, container, false)
        // Lets LiveData-backed expressions in the layout update, tied to the view's lifecycle
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isNavigatedFromHomeKey = arguments?.getBoolean("isNavigatedFromHomeKey").isTrue()
        // Without a RESULT_KEY argument startProcess is not called, so no result stream is
        // started.
        arguments?.getString("RESULT_KEY")?.let {
            viewModel.startProcess(
                it,
                isNavigatedFromHomeKey
            )
        }
        observeViewModel(viewModel)
        binding.viewModel = viewModel
        // Observed with viewLifecycleOwner so the observer is dropped when the view is destroyed.
        viewModel.results.observeNonNull(viewLifecycleOwner) {
            binding.uiData = it
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * The scan result and the home origin go into the arguments under the keys that
         * onViewCreated reads.
         */
        fun newInstance(result: String?, navigatedFromHome: Boolean) = ScanVellaDexFragment().apply {
            arguments = Bundle().apply {
                putString("RESULT_KEY", result)
                putBoolean("isNavigatedFromHomeKey", navigatedFromHome)
            }
        }
    }
}
