/*
 * Hosts the barcode scanner inside an activity-scoped ScannerViewModel. onViewCreated builds the
 * scanner from the barcodes argument, and onStart inserts its view at index 0 of the root layout.
 * Lifecycle calls are forwarded to scannerView, and onDestroy clears it. The ibiza argument
 * decides whether the toolbar, close menu, title and caption appear. View model error messages
 * show as a snackbar.
 */
package empties2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.observeNonNull
import app.misc.isTrue
import app.misc.isTrueOrNull
import app.localization.SydalioViews
import app.source.decorators.NoOpSource
import app.ui.base.ToolbarFragment
import app.ui.binding2.TitleSubtitleBinding
import app.usecase.execute
import be.dralera.feature.scanner.barcode.BarcodeView
import be.dralera.my.R
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class ScannerFragment : ToolbarFragment() {

    /**
     * The close-scan menu exists only in the ibiza flow; setHasOptionsMenu in onCreateView reads
     * the same flag.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (arguments?.getBoolean(ScannerIntent.EXTRA_IBIZA).isTrue) {
            inflater.inflate(R.menu.menu_scanner, menu)
        }
    }

    override val toolbarTitle: String = ""
    override val toolbar: Toolbar get() = binding.toolbar

    /**
     * Activity-scoped, so the instance is shared with the activity and outlives this fragment;
     * lazy defers the lookup until requireActivity can succeed.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory)[ScannerViewModel::class.java] }
    private lateinit var binding: TitleSubtitleBinding
    private lateinit var rootView: ViewGroup
    private var barcodes: IntArray? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<TitleSubtitleBinding>(layoutInflater, R.layout.fragment_scanner, container, false).also {
            binding = it
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val viewModel: ScannerViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ScannerViewModel::class.java)
        observeViewModel(viewModel)
        // Observed with the view lifecycle, so the observer goes away with the view; binding is
        // assigned in createBinding.
        viewModel.errorMessage.observeNonNull(viewLifecycleOwner) {
            Snackbar.make(binding.coordinator, it, Snackbar.LENGTH_LONG).show()
        }

        setHasOptionsMenu(arguments?.getBoolean(ScannerIntent.EXTRA_IBIZA).isTrue)

        return view
    }

    override fun onDestroy() {
        // The view model outlives this fragment, so it must not keep the scanner reference.
        viewModel.scannerView = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.menu_close_scan) {
            navigator.applyCommands(arrayOf(NoOpSource()))
            true
        } else super.onOptionsItemSelected(item)

    override fun onPause() {
        viewModel.scannerView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.scannerView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        // remove the barcode view left from a previous start
        if (rootView.getChildAt(0) is BarcodeView) {
            rootView.removeViewAt(0)
        }

        // rootView is assigned in onViewCreated, which runs before onStart; index 0 makes the
        // scanner view draw first, below the other children.
        rootView.addView(
            barcodes?.let {
                val isScanProduct = arguments?.getBoolean(ScannerIntent.EXTRA_SCAN_PRODUCT)
                viewModel.scannerView?.attach(viewLifecycleOwner, it, isScanProduct.isTrueOrNull)
            },
            0,
        )
        viewModel.scannerView?.onStart()
    }

    override fun onStop() {
        viewModel.scannerView?.stop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the feature toggle on the io scheduler, maps it to an analytics event and tracks
        // that event on the main thread, dropping any errors; the subscription belongs to the view
        // model's disposables.
        viewModel.interactor.getCurrentFeatureToggleValueUseCase.execute(null)
            .flatMap(IbizaCheckMapper.INSTANCE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AnalyticsEventHandler(viewModel), IgnoreErrorHandler.INSTANCE)
            .addTo(viewModel.disposables)
        barcodes = arguments?.getIntArray(ScannerIntent.EXTRA_BARCODES)
        barcodes?.let {
            // Must happen before onStart, which attaches this scannerView; the view model itself
            // is passed in.
            viewModel.scannerView = viewModel.fireBaseScannerProvider.create(viewModel, it)
        }
        // keep the root view to host the barcode view
        rootView = view as ViewGroup

        arguments?.run {
            val isIbizaEnabled = getBoolean(ScannerIntent.EXTRA_IBIZA)
            binding.toolbar.isVisible = isIbizaEnabled

            // Bundle.getInt returns 0 for a missing key, so 0 means no resource. This title fills
            // subtitleText; for example, a title set with ibiza false leaves the subtitle unset.
            getInt(ScannerIntent.EXTRA_SCAN_TITLE_RES_ID).takeIf { it != 0 && isIbizaEnabled }?.let {
                binding.subtitleText.text = SydalioViews.getString(it, resources)
            }

            getInt(ScannerIntent.EXTRA_SCAN_CAPTION_TEXT_RES_ID).takeIf { it != 0 && isIbizaEnabled }?.let {
                binding.titleText.isVisible = true
                binding.titleText.text = SydalioViews.getString(it, resources)
            }
        }
    }
}
