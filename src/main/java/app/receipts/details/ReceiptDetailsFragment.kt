/*
 * Shows one digital receipt passed in the arguments. It builds its component from the
 * application's provision component, loads the receipt image on an io thread through the view
 * model's use case, and shows the receipt date as the toolbar title. The view model's errorMessage
 * LiveData carries that title: its observer stores it in title and sets up the action bar again.
 * The share item saves the image with title as the file name. Below Android R it waits for loading
 * to end and asks for storage write permission; the result goes back to the view model with the
 * title. viewModel is lazy and reads viewModelFactory, so injectDependencies must set the factory
 * before viewModel is first used.
 */
package app.receipts.details

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import analytics.events2.LoyaltyTrackedEvent
import app.binding.combine.observeNonNull
import app.di.components.ConfigProvider
import app.di10.ReceiptsComponent
import app.di10.StateHolderProvider
import app.di10.ReceiptDetailsComponentImpl
import app.di13.Provider
import app.dralalor.screens.DigitalReceiptComponentProvider
import app.synorio.contract.ScreenDependencies
import app.receipts.cell.ReceiptImageBindingBase
import app.receipts2.DigitalReceipt
import app.offers.source.OfferSource
import app.module.NoOpLogger
import app.ui.base.BaseActivity
import app.ui.base.ToolbarFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.digital.receipts.R
import androidx.core.os.BundleCompat
import component.provider.ComponentProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import resources.BooleanReaderProvider
import java.util.HashMap

class ReceiptDetailsFragment : ToolbarFragment(), Provider<ReceiptsComponent> {

    companion object {
        private const val DIGITAL_RECEIPT = "DIGITAL_RECEIPT"
        /**
         * Tags the storage permission request so onPermissionStatusesReady can pick out its
         * result.
         */
        private const val REQUEST_WRITE_STORAGE = 5000
    }

    private lateinit var component: ReceiptsComponent
    private lateinit var binding: ReceiptImageBindingBase
    /**
     * Both the toolbar title and the saved image's file name; it stays empty until the
     * errorMessage observer runs.
     */
    private var title: String = ""
    /**
     * The view lifecycle that already has the isLoading observer, so repeated share taps on one
     * view add it only once, while a recreated view gets a new one.
     */
    private var loadingObserverOwner: LifecycleOwner? = null

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ReceiptImageViewModel::class.java)
    }

    override fun onPermissionStatusesReady(requestCode: Int, grantResults: HashMap<String, Int>) {
        if (requestCode == REQUEST_WRITE_STORAGE) {
            // Null if the map has no entry for this permission; it is passed on as is.
            val permission = grantResults[android.Manifest.permission.WRITE_EXTERNAL_STORAGE]
            viewModel.onSaveStateChanged(state = permission, title = title)
        }
    }

    override val toolbarTitle: String get() = title

    override val toolbar: Toolbar get() = binding.toolbar

    override fun get(): ReceiptsComponent = component

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_my_receipt, menu)
    }

    override fun injectDependencies() {
        // Needs an attached activity; with none, casting the null result throws.
        val application = activity?.application as BaseApplication
        val baseComponent = application.baseComponent
        // The same provision component is cast to each interface in turn, and each cast throws if
        // it does not implement that interface.
        val dr = application.provisionComponent
                as ScreenDependencies
        val co = application.provisionComponent as ConfigProvider
        val sp = application.provisionComponent
                as StateHolderProvider
        val customerIdProvider = application.provisionComponent
                as DigitalReceiptComponentProvider
        val cas = application.provisionComponent
                as ComponentProvider
        val source = application.provisionComponent
                as OfferSource
        val reader = application.provisionComponent
                as BooleanReaderProvider
        val factories = ReceiptDetailsComponentImpl(
                baseComponent,
                dr,
                co,
                customerIdProvider,
                cas,
                source,
                sp,
                reader
        )
        component = factories
        log = NoOpLogger()
        // Must be set before viewModel is first read, because the lazy property builds the view
        // model from this factory.
        viewModelFactory = factories.viewModelFactoryProvider.get()

        nestedNavigationHolder = co.getConfig()

        NoOpLogger()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackEvent(LoyaltyTrackedEvent(26))
    }

    /**
     * Kept in a field because the toolbar getter and onCreateView read it later; reading either
     * before this runs throws.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_digital_receipt_details,
                container,
                false
        )
        return binding
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        arguments?.let {
            val receipt =
                    BundleCompat.getParcelable(
                            it,
                            DIGITAL_RECEIPT,
                            DigitalReceipt::class.java
                    )

            // With no receipt in the arguments no image is loaded, and the title below is built
            // with an empty date.
            receipt?.let{
                // doOnEvent runs on both success and error, before the matching subscribe handler.
                // The disposable is kept in the view model's disposables, not tied to this view's
                // lifecycle.
                viewModel.interactor.myDigitalReceiptImageUseCase.execute(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(ReceiptImageViewModelOwnerFunction(viewModel)::invoke)
                    .doOnEvent(ReceiptImageFinishFunction(viewModel)::invoke)
                    .subscribe(ReceiptImageLoadedFunction(viewModel)::invoke, ReceiptImageErrorFunction(viewModel)::invoke)
                    .apply {
                    viewModel.disposables.add(this)
                }
            }
        }

        binding.viewModel = viewModel
        setHasOptionsMenu(true)
        observeViewModel(viewModel)
        // Bound to the view lifecycle, so values arrive only while the view is started and stop
        // once it is destroyed.
        viewModel.errorMessage.observeNonNull(viewLifecycleOwner) {
            title = it
            setupActionBar(requireActivity() as BaseActivity)
        }

        // The receipt is read from the arguments again here. posDate keeps the "dd/MM/yyyy"
        // format, a missing receipt or date gives an empty string, and the formatted title reaches
        // the observer above once the view starts.
        viewModel.errorMessage.value = getString(R.string.digital_receipt_deteils_screen_title_android)
            .format(
                viewModel.interactor.timeFormatter.convertDate(
                    1,
                    1,
                    arguments?.let {
                        BundleCompat.getParcelable(
                            it,
                            DIGITAL_RECEIPT,
                            DigitalReceipt::class.java
                        )
                    }?.posDate.orEmpty(),
                    "dd/MM/yyyy",
                    "dd/MM/yyyy"
                )
            )

        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for the share item and false for every other item.
        return if (item.itemId == R.id.my_digital_receipt_share_icon) {
                // Only below Android R does saving ask for storage write permission first.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                if (loadingObserverOwner !== viewLifecycleOwner) {
                    loadingObserverOwner = viewLifecycleOwner
                    // LiveData sends the current value at once, so if loading is already false the
                    // permission request starts right away; later, each change to false asks
                    // again.
                    viewModel.isLoading.observeNonNull(viewLifecycleOwner) { loading ->
                        if (loading == false) {
                            requestPermissionsIfNeeded(
                                REQUEST_WRITE_STORAGE,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        }
                    }
                }
                val fileName = title
                val isDialogVisibleLiveData = viewModel.isDialogVisible
                val isLoadingLiveData = viewModel.isLoading
                val isDialogVisible = isDialogVisibleLiveData.value
                // Only a visible dialog leads to a save. Otherwise loading is set to false, which
                // fires the observer above and so the permission request, and is then reset to
                // null.
                if (isDialogVisible != null && isDialogVisibleLiveData.value != false) {
                    if (isLoadingLiveData.value != true) {
                        // Skips setting true again when loading is already true.
                        isLoadingLiveData.value = true
                    }
                    viewModel.saveImageToGallery(fileName)
                } else {
                    isLoadingLiveData.value = false
                    isLoadingLiveData.value = null
                }
            } else {
                    // On Android R and later no permission is asked for; a fixed status 2 goes
                    // straight to the view model.
                    viewModel.onSaveStateChanged(2, title)
            }
            true
        } else false
    }
}
