/*
 * Hosts a WebView that opens a link from the fragment arguments and, once the view model's content
 * arrives, shows it and enables a download menu item. Dependencies are built from the
 * application's provision component in injectDependencies. LiveData observers registered in
 * onCreateView drive the UI: content reloads the WebView, isDownloadIconVisible toggles the stored
 * menu item, and downloadReady set to false triggers a storage permission request. The result of
 * that request comes back through onPermissionStatusesReady, which starts the download.
 */
package braveria.viewer

import android.Manifest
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
import androidx.lifecycle.ViewModelProvider
import braveria.FragmentBraveriaBinding
import app.binding.combine.observeNonNull
import app.di13.Provider2
import app.di.components.ConfigProvider
import app.inject.download.DownloadComponent
import app.inject.download.DocumentDownloadComponent
import app.inject.download.DownloadModule
import app.inject.download.BraveriaComponent
import app.module.NoOpLogger
import app.localization.SydalioViews as ToolbarViews
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.braveria.ui.view.BraveriaView
import be.dralera.feature.braveria.R
import java.util.HashMap

class BraveriaFragment : BaseFragment(), Provider2<DownloadComponent> {

    /**
     * Created lazily through viewModelFactory, so injectDependencies must have assigned the
     * factory before anything reads this, including BraveriaDownloadListener.
     */
    val viewModel: BraveriaViewModel by lazy { ViewModelProvider(this, viewModelFactory)[BraveriaViewModel::class.java] }
    private lateinit var binding: FragmentBraveriaBinding
    private lateinit var component: DownloadComponent
    /**
     * Kept from onPrepareOptionsMenu so the isDownloadIconVisible observer can show or hide the
     * item later; while it is still null, those updates are skipped.
     */
    private var downloadIconMenuItem: MenuItem? = null

    /**
     * The application must be a BaseApplication, and its provisionComponent must implement both
     * ConfigProvider and BraveriaComponent, or the casts throw.
     */
    override fun injectDependencies() {
        (requireActivity().application as BaseApplication)
            .run {
                val configProvider = provisionComponent as ConfigProvider
                val downloadComponent = DocumentDownloadComponent(
                    DownloadModule(),
                    baseComponent,
                    configProvider,
                    provisionComponent as BraveriaComponent
                )
                component = downloadComponent
                log = NoOpLogger()
                viewModelFactory = downloadComponent.viewModelFactoryProvider.get()
                nestedNavigationHolder = configProvider.getConfig()
            }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_braveria, container, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val baseActivity = (activity as BaseActivity)
        // The toolbar binding is nullable; without one, neither the label nor the up arrow is set.
        binding.toolbar?.let { toolbar: Toolbar ->
            ToolbarViews.applyToolbarLabel(baseActivity, toolbar)
            baseActivity.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.icon_medium_ic_m_back_direction_arrow)
                title = ""
            }
        }

        binding.braveriaView.settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
        }

        (binding.braveriaView as BraveriaView).onProductSelectedCallback = { barcode -> viewModel.selectProduct(barcode) }
        (binding.braveriaView as BraveriaView).onDismissProgress = {
            viewModel.hideLoading()
        }
        requireArguments().getString(BRAVERIA_LINK_BUNDLE_KEY).run {
            (this ?: "").let { link: String ->
                if (!link.startsWith(HTTPS_PROTOCOL)) HTTPS_PROTOCOL.plus(link) else link
            }.let(binding.braveriaView::loadUrl)
        }
        // Downloads the WebView hands off, such as a PDF link, go to the listener, which fetches
        // them and feeds the result back through the view model's content.
        binding.braveriaView.setDownloadListener(BraveriaDownloadListener(this))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Hides the download item each time the menu is built; only a later content emission makes
        // it visible again.
        viewModel.isDownloadIconVisible.value = false
        inflater.inflate(R.menu.braveria_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            setHasOptionsMenu(true)
            observeViewModel(viewModel)
            // Only false triggers the permission request; true, set when permission is already
            // granted, does nothing here.
            viewModel.downloadReady.observeNonNull(viewLifecycleOwner) {
                if (it == false) requestPermissionsIfNeeded(STORAGE_PERMISSION_CODE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            viewModel.isDownloadIconVisible.observeNonNull(viewLifecycleOwner) { value: Boolean ->
                downloadIconMenuItem?.isVisible = value
            }
            viewModel.content.observeNonNull(viewLifecycleOwner) {
                // The request URL serves as both base and history URL so relative links in the
                // loaded body resolve against it; the encoding is left to the WebView.
                binding.braveriaView.loadDataWithBaseURL(it.requestUrl, it.body, it.mimeType, null, it.requestUrl)
                viewModel.isDownloadIconVisible.value = true
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.braveria_download_icon -> {
                viewModel.run {
                    when {
                        // From Android 11 (API 30) on, no storage permission is checked before
                        // downloading.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> downloadUrl(currentUrl)
                        // Only an explicit true passes; null, before any permission result, and
                        // false both fall through to the else branch.
                        storagePermissionGranted.value != null && storagePermissionGranted.value != false -> {
                            if (downloadReady.value != true) downloadReady.value = true
                            downloadUrl(currentUrl)
                        }
                        else -> {
                            // Emitting false makes the downloadReady observer request the
                            // permission; resetting to null right after keeps a stale false from
                            // being replayed to a new observer and re-triggering the request.
                            downloadReady.value = false
                            downloadReady.value = null
                        }
                    }
                }
                true
            }
            else -> false
        }
    }

    // make sure the menu is only visible if there is content in the webview (= after a successful api call)
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.braveria_download_icon).also { menuItem: MenuItem ->
            downloadIconMenuItem = menuItem
            // A null value counts as hidden, so the item stays off until content has loaded.
            menuItem.isVisible = viewModel.isDownloadIconVisible.value == true
        }
    }

    override fun onPermissionStatusesReady(requestCode: Int, permissionStatuses: HashMap<String, Int>) {
        if (requestCode == STORAGE_PERMISSION_CODE) {
            // A missing entry gives null, which matches no branch and leaves
            // storagePermissionGranted unchanged.
            val status = permissionStatuses[Manifest.permission.WRITE_EXTERNAL_STORAGE]
            viewModel.storagePermissionGranted.apply {
                // statuses 0 and 1 mark the permission as not granted, 2 and 3 as granted
                when {
                    status == 1 || status == 0 -> value = false
                    status == 2 || status == 3 -> {
                        value = true
                        // Granting continues the download the user tapped, using the URL saved by
                        // the download listener.
                        viewModel.downloadUrl(viewModel.currentUrl)
                    }
                }
            }
        }
    }

    /**
     * Returns the component built in injectDependencies; the lateinit property throws if it is
     * read earlier.
     */
    override fun get(): DownloadComponent = component

    companion object {
        private const val BRAVERIA_LINK_BUNDLE_KEY = "be.dralera.feature.braveria.braveria.link"
        private const val HTTPS_PROTOCOL = "https://"
        private const val STORAGE_PERMISSION_CODE = 4237
    }
}
