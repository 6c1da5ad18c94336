/*
 * Hosts a camera barcode scanner inside the fragment's root layout. The barcode array from the
 * arguments is handed to the view model's scanner factory, and refreshScanner puts the scanner's
 * view at child index 0 of the root. That refresh runs on every start and again when the camera
 * permission result arrives, so the old view is removed first. Pause, resume and stop are passed
 * to the scanner, the reference is dropped on destroy, and error text posted by the view model is
 * shown through the binding.
 */
package ibiza.scanner

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.observeNonNull
import app.binding.combine.showMessage
import app.callbacks4.ResultCallbacks
import app.di13.Provider2
import app.ui.base.BaseFragment
import be.dralera.feature.ibiza.viewhousehold.R
import be.dralera.feature.scanner.barcode.BarcodeView
import app.campaign.details.ClickHandler
import ui.householdview.ScanCardBindingBase

class ScanCardFragment : BaseFragment() {

    internal val viewModel : ScanCardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ScanCardViewModel::class.java)
    }

    private lateinit var rootView: ViewGroup

    private var barcodes: IntArray? = null

    private lateinit var binding: ScanCardBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        observeViewModel(viewModel)
        // The binding is a lateinit assigned in createBinding, so that must have run before any
        // error message is delivered here.
        viewModel.errorMessage.observeNonNull(viewLifecycleOwner) { binding.showMessage(it!!) }
        requestPermissionsIfNeeded(REQUEST_CODE_PERMISSION, Manifest.permission.CAMERA)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no "barcodesKey" array no scanner is created, and refreshScanner then only removes
        // an old view and adds nothing.
        barcodes = arguments?.getIntArray("barcodesKey")
        barcodes?.let { viewModel.scanner = viewModel.scannerProvider.create(viewModel, it) }
        rootView = view as ViewGroup

        if (arguments?.getBoolean("enterManuallyEnable") == true) {
            // The button is set up only when "enterManuallyEnable" is true; otherwise it keeps
            // whatever visibility the layout gives it.
            binding.enterManuallyButton.setOnClickListener(ClickHandler(this, 17))
            binding.enterManuallyButton.visibility = View.VISIBLE
        }
    }

    override fun onPermissionStatusesReady(requestCode: Int, statuses: HashMap<String, Int>) {
        // Only this fragment's request code counts, and the scanner is rebuilt only when the
        // camera status equals 2.
        if (requestCode == REQUEST_CODE_PERMISSION && statuses[Manifest.permission.CAMERA] == 2) {
            refreshScanner()
        }
    }

    fun refreshScanner() {
        // Both onStart and the permission callback call this method, so an earlier BarcodeView at
        // index 0 is removed first to keep views from piling up.
        if (rootView.getChildAt(0) is BarcodeView) rootView.removeViewAt(0)
        // Null when there are no barcodes or no scanner, and then nothing is added, though onStart
        // is still called on any scanner that exists.
        val barcodeView = barcodes?.let { viewModel.scanner?.attach(viewLifecycleOwner, it, true) }
        if (barcodeView != null) rootView.addView(barcodeView, 0)
        viewModel.scanner?.onStart()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return with(DataBindingUtil.inflate<ScanCardBindingBase>(inflater, R.layout.fragment_scan_card, container, false)) {
            binding = this
            this@with
        }
    }

    override fun injectDependencies() {
        // Throws a ClassCastException if the host activity is not a Provider2.
        activity?.let { ((it as Provider2<*>).get() as ResultCallbacks?)?.handleFailure(this) }
    }

    companion object {

        private const val REQUEST_CODE_PERMISSION = 1921
    }

    override fun onPause() {
        // The scanner is paused before the base class handles the pause.
        viewModel.scanner?.pause()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        refreshScanner()
    }

    override fun onStop() {
        viewModel.scanner?.stop()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        viewModel.scanner?.onResume()
    }

    override fun onDestroy() {
        // Clearing the reference means onViewCreated must create a new scanner before scanning can
        // happen again.
        viewModel.scanner = null
        super.onDestroy()
    }
}
