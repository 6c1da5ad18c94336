/*
 * Hosts the digital receipt preference screen. It builds a dependency component from the
 * application's provision component, injects itself, then binds the layout to a
 * DigitalReceiptViewModel. The calls must come in order: injectDependencies must run before the
 * view model is first read, because the lazy provider needs the injected factory. createBinding
 * must run before onCreateView reads binding. onCreateView also passes the separate-activity flag
 * from the arguments to the view model and starts observing its loading state.
 */
package app.receipts.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import account.AccountProvisions
import app.ui.base.ToolbarFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.digital.receipts.R
import app.receipts.cell.ReceiptPreferenceBindingBase
import common.CommonModule
import core.CoreProvisions
import app.di13.ComponentHolder
import app.misc.isTrue
import listing.ListingProvisions
import receiptsdi.ComponentBase
import receiptsdi.DralaLorProvisions
import receiptsdi.ViewModelComponent
import receiptsnavigation.ReceiptsNavigationProvisions
import remoteconfig.RemoteConfigProvisions
import settings.SettingsModule
import tracking.TrackingProvisions

internal class DigitalReceiptFragment : ToolbarFragment(), ComponentHolder {

    /**
     * Assigned only in injectDependencies, so calling get() or reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: ComponentBase
    override fun get(): Any? = component

    /**
     * Created on first access through the injected factory and scoped to this fragment, so
     * repeated reads return the same instance.
     */
    private val viewModel: DigitalReceiptViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DigitalReceiptViewModel::class.java)
    }

    private lateinit var binding: ReceiptPreferenceBindingBase

    private val screenTitle: String by lazy {
        resources.getString(R.string.digital_receipts_screen_title)
    }

    override val toolbarTitle: String get() = screenTitle

    override val toolbar: Toolbar get() = binding.toolbar

    override fun injectDependencies() {
        // Requires an attached activity whose application is a BaseApplication; otherwise the cast
        // throws.
        with((activity?.application as BaseApplication)) {
            // The same provision component is cast to each interface in turn, and any interface it
            // does not implement throws ClassCastException.
            val accountProvisions = provisionComponent as AccountProvisions
            val coreProvisions = provisionComponent as CoreProvisions
            val dralaLorProvisions = provisionComponent as DralaLorProvisions
            val navigationProvisions = provisionComponent as ReceiptsNavigationProvisions
            val listingProvisions = provisionComponent as ListingProvisions
            val trackingProvisions = provisionComponent as TrackingProvisions
            val remoteConfigProvisions = provisionComponent as RemoteConfigProvisions

            component = ViewModelComponent(
                CommonModule(),
                SettingsModule(),
                baseComponent,
                accountProvisions,
                coreProvisions,
                navigationProvisions,
                listingProvisions,
                trackingProvisions,
                dralaLorProvisions,
                remoteConfigProvisions
            )
            component.inject(this@DigitalReceiptFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.setViewModel(viewModel)
        // getBoolean gives false for a missing key, while null arguments give null before isTrue
        // is applied.
        viewModel.inSeparateActivity = arguments?.getBoolean(
            "com.github.chrisbanes.photoview.be.dralera.feature.digital.receipts.is_in_separate_activity"
        ).isTrue
        observeViewModel(viewModel)
        observeProgress(viewModel.loading)
        return view
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToRoot is false, so the inflated layout is returned instead of being added to
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_digital_receipt_preference, container, false)
        return binding
    }
}
