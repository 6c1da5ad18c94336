/*
 * Hosts the barcode scanner screen. It first asks for the camera permission, then has the view
 * model load the ingredients from its arguments, which creates a scanner controller and raises a
 * scan-attempt counter. Each non-zero counter value makes the fragment attach a fresh barcode view
 * from that controller at the front of the container and start it, so every retry after a rejected
 * or failed scan gets a new view. Pause and stop are forwarded to the controller, and get hands
 * out the dependency component built during injection.
 */
package synomex.scanning

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.drarivio.events.DrariVioNavigationEvent
import app.binding.combine.observeNonNull
import app.di.components2.ActivityComponent
import be.dralera.core.platform.BaseApplication
import app.di13.Provider
import app.zalvero.detail.ScannerBinding
import app.perf.log.SharedUtils
import app.recipes.model2.ScanningIngredient
import app.ui.base.BaseFragment
import be.dralera.feature.scanner.barcode.BarcodeView
import be.dralera.synomex.recipes.R
import com.google.android.material.snackbar.Snackbar

class ScanningFragment : BaseFragment(), Provider<Any> {

    private val sharedUtils = SharedUtils()
    internal val viewModel: ScanningViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ScanningViewModel::class.java)
    }
    private lateinit var binding: ScannerBinding
    /**
     * Becomes true only once the camera permission is granted, so later resumes reload the
     * ingredients but a resume before the permission result does not.
     */
    private var needsIngredientsReload: Boolean = false

    override fun injectDependencies() {
        val scanningComponent = ScanningComponent((requireContext().applicationContext as BaseApplication).baseComponent)
        component = scanningComponent
        scanningComponent.inject(this)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<ScannerBinding>(
            inflater,
            R.layout.fragment_synomex_scanning,
            container,
            false,
            null
        ).also { binding = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            inflateMenu(R.menu.menu_recipes_scanning)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_close -> {
                        viewModel.goBack()
                        true
                    }

                    else -> {
                        false
                    }
                }
            }
        }
        viewModel.errorMessages.observeNonNull(viewLifecycleOwner) {
            Snackbar.make(binding.fragmentContainer, it, Snackbar.LENGTH_LONG).show()
        }
        viewModel.scanAttemptCountLive.observe(viewLifecycleOwner) {
            // The counter starts at 0, so nothing is attached until loadIngredients raises it to 1
            // after the permission is granted.
            if (it == 0) return@observe
            // The barcode view from the previous attempt sits at index 0; removing it keeps views
            // from piling up across attempts.
            if (binding.fragmentContainer.getChildAt(0) is BarcodeView) binding.fragmentContainer.removeViewAt(0)
            // If the view model has no controller yet, the observer returns without adding
            // anything.
            val barcodeView = viewModel.scannerController?.attach(viewLifecycleOwner, intArrayOf(32, 64, -1), true)
                ?: return@observe
            binding.fragmentContainer.addView(barcodeView, 0) // Insert to first position.
            // The controller is started and resumed here by hand, because this fragment's onResume
            // does not forward to it.
            viewModel.scannerController?.onStart()
            viewModel.scannerController?.onResume()
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.progressContainer.isVisible = it
        }
        viewModel.analyticsTracker.track(DrariVioNavigationEvent(DrariVioNavigationEvent.SCANNER), null)

        // The callback loads ingredients only on grant; on denial nothing is loaded and no barcode
        // view appears.
        val DIG = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                loadIngredients()
                needsIngredientsReload = true
            }
        }
        DIG.launch("android.permission.CAMERA")
    }

    override fun onResume() {
        super.onResume()
        if (needsIngredientsReload) {
            loadIngredients()
        }
    }

    /**
     * Each call replaces the collected products with the argument list, or an empty list when the
     * key is missing, and creates a new controller. It then raises the counter so the observer
     * attaches a new view.
     */
    private fun loadIngredients() {
        viewModel.loadIngredients(
            BundleCompat.getParcelableArrayList(
                requireArguments(),
                "key_ingredients",
                ScanningIngredient::class.java
            ) ?: emptyList()
        )
        viewModel.incrementScanAttempts()
    }

    override fun onPause() {
        viewModel.scannerController?.pause()
        super.onPause()
    }

    override fun onStop() {
        viewModel.scannerController?.stop()
        super.onStop()
    }

    /**
     * Assigned in injectDependencies; because it is lateinit, calling get before that throws.
     */
    private lateinit var component: ActivityComponent

    override fun get(): Any {
        return component
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        sharedUtils.notifyBackground(context)
    }

    override fun onDestroy() {
        viewModel.scannerController = null
        super.onDestroy()
    }

    override fun onDetach() {
        sharedUtils.notifyForeground(requireContext())
        super.onDetach()
    }
}
