/*
 * Shows a voucher's details as a list under a toolbar with a back arrow, and lets the view model
 * react to row actions. injectDependencies builds the screen's component from the application's
 * provision component, keeps it for get(), and sets the view model factory and navigation holder.
 * The view model is created lazily from that factory. onCreateView then wires the toolbar and
 * list, loads the details for the voucher and points balance passed in the arguments, and puts the
 * result into the view model's vouchers, which feed the adapter. Single rows are redrawn whenever
 * the view model's selectedPosition changes.
 */
package voucherdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.combine.observeNonNull
import app.synorio.contract.ScreenDependencies
import app.builder.LayoutSpec
import app.campaign.details.ViewHolderFactory
import app.charity2.VoucherDetailsDto
import app.charity2.VoucherDto
import app.di13.Provider2
import app.di3.AppComponentApi
import app.di3.AppDependencies
import app.di3.NavigationRouters
import localization.LocalizedStrings
import app.module.NoOpLogger
import app.offers.source.OfferSource
import app.providers2.ServiceProvider
import app.session2.CacheProvisionComponent
import app.session2.SessionSource
import app.ui.base.BaseFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.data.offers.overview.data.model.request.GetVoucherDetailsListQuery
import be.dralera.feature.ibiza.offers_overview.R
import cart.factory.CartComponent
import cart.factory.ListUtils
import component.provider.ComponentProvider
import app.di.components.ConfigProvider
import app.di.components.PermissionProvider
import app.di.components.StorageProvider
import app.di.components.VibratorProvider
import java.util.concurrent.Callable
import logging.LoggingProvisionComponent
import resources.BooleanReaderProvider
import settings.SettingsProvider
import ui.binding.VoucherListBinding

import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import dagger.internal.Preconditions
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Implements Provider2 so get() can expose the component built in injectDependencies.
 */
class VoucherDetailsFragment : BaseFragment(), Provider2<Any> {

    /**
     * Lazy, so viewModelFactory is read on first use; that use has to come after
     * injectDependencies has set the factory.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(VoucherDetailsViewModel::class.java)
    }

    private lateinit var binding: VoucherListBinding
    private lateinit var component: AppComponentApi

    override fun get(): Any = component

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // From here on binding must already be assigned by createBinding, or the lateinit read of
        // binding.toolbar throws.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        observeViewModel(viewModel)

        (activity as AppCompatActivity).apply appCompatActivity@{
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                setTitle(LocalizedStrings.getString(R.string.voucher_details_screen_title, this@appCompatActivity))
                setHomeButtonEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_toolbar_back_arrow_red_v2)
            }
        }

        // The one delegate is built with the view model, so row actions reach it and arrive as
        // onQuantityChanged calls.
        val adapter = LayoutSpec(6, 0).apply {
            addDelegates(ListUtils.listOf(ViewHolderFactory(viewModel)))
        }

        // Every new list from the view model replaces the adapter's contents, whether it comes
        // from the initial load below or from a later activation.
        viewModel.vouchers.observeNonNull(viewLifecycleOwner) { vouchers: List<VoucherDetailsDto> ->
            adapter.submitList(vouchers)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)
            val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            // If the divider drawable cannot be resolved, the decoration keeps its default
            // divider.
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_neutrals_300)?.let { drawable ->
                dividerItemDecoration.setDrawable(drawable)
            }
            addItemDecoration(dividerItemDecoration)

            this.adapter = adapter
        }

        // Both values come from the fragment arguments; with no arguments the voucher is null and
        // the balance falls back to an empty string, and the query is built with those values.
        val voucher = arguments?.let {
            BundleCompat.getParcelable(it, "be.dralera.feature.ibiza.offers_overview.voucher.data.key", VoucherDto::class.java)
        }
        val balance = arguments?.getString("be.dralera.feature.ibiza.offers_overview.balance.of.points.key") ?: ""

        // Loads the voucher details and hands them to the view model
        val query = GetVoucherDetailsListQuery(voucher, balance)
        val repository = viewModel.interactor.getVoucherDetailsListUseCase
        // The query runs on a computation thread and its result is delivered on the main thread,
        // where setting LiveData directly is allowed.
        val loadVouchers = repository.execute(query).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.computation())
        // Failures go to the view model's handleError, so burn and activate errors get their
        // dialogs and any other error goes to the shared handler.
        val observer = loadVouchers.subscribe(
            { vouchers -> viewModel.vouchers.setValue(vouchers) },
            viewModel::handleError
        )
        // The subscription is held in the view model's disposables, not in the fragment.
        viewModel.disposables.add(observer)

        // The view model sets this position when a row's progress flag changes, so only that row
        // is rebound.
        viewModel.selectedPosition.observeNonNull(viewLifecycleOwner) { position: Int ->
            adapter.notifyItemChanged(position)
        }

        return view
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_voucher_details, container, false, null)
        return binding
    }

    /**
     * Needs an attached activity whose application is a BaseApplication. Its provision component
     * must implement every interface cast below, otherwise the matching cast throws.
     */
    override fun injectDependencies() {
        val application = activity?.application as BaseApplication
        val baseComponent = application.baseComponent
        val builder = AppDependencies()
        builder.appCore = baseComponent
        builder.analyticsApi = application.provisionComponent as ScreenDependencies
        builder.settingsSource = application.provisionComponent as NavigationRouters
        builder.sessionSource = application.provisionComponent as ConfigProvider
        builder.deviceSource = application.provisionComponent as PermissionProvider
        builder.pushSource = application.provisionComponent as SettingsProvider
        builder.networkSource = application.provisionComponent as CartComponent
        builder.vibrationSource = application.provisionComponent as VibratorProvider
        builder.loggingSource = application.provisionComponent as LoggingProvisionComponent
        builder.imageSource = application.provisionComponent as OfferSource
        builder.storageSource = application.provisionComponent as StorageProvider
        builder.configSource = application.provisionComponent as SessionSource
        builder.cacheSource = application.provisionComponent as CacheProvisionComponent
        builder.dataSource = application.provisionComponent as BooleanReaderProvider
        builder.paymentSource = application.provisionComponent as ServiceProvider
        builder.sessionCache = application.provisionComponent as ComponentProvider
        // Each source on the builder is the same provision component object, seen through a
        // different interface.
        val component = builder.buildComponent()

        // Stored before anything else reads it, so get() is usable once injection returns.
        this.component = component

        log = NoOpLogger()
        // This is the factory the lazy viewModel reads.
        viewModelFactory = component.viewModelFactory.get()
        val config = component.sessionDeps.getConfig()
        // Throws if the component supplies no config, so injection never leaves
        // nestedNavigationHolder null.
        Preconditions.checkNotNullFromComponent(config)
        nestedNavigationHolder = config
    }

    companion object {
        const val ZERO = 0
    }
}
