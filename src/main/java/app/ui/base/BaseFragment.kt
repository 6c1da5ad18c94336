/*
 * Base for app fragments that injects dependencies on attach, inflates a data binding tied to the
 * view lifecycle, and wires view-model loading and dialog flags to progress dialogs and the
 * keyboard. Permissions go through requestPermissionsIfNeeded, which records a status per
 * permission and then either asks the system or reports at once; onRequestPermissionsResult
 * updates the same map and reports through onPermissionStatusesReady. A screen with a stateHolder
 * attaches its navigator to the holder in onResume and removes it in onPause.
 */
package app.ui.base

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.binding2.MultiModeTouchListener
import app.binding.combine.observeNonNull
import app.binding.combine.toggleKeyboard
import app.binding2.ProgressBinding
import app.data2.SingleLiveEvent
import app.module.LogSink
import app.navigation.ValueHolder
import app.navigation.builder.createFragmentNavigator
import app.navigation2.FragmentNavigator
import pelmeto.WebNavigator
import be.dralera.core.module.R
import be.dralera.core.platform.BaseApplication
import javax.inject.Inject
import tabs.TabStore
import com.sydalio.android.Sydalio

abstract class BaseFragment : Fragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory
    @Inject
    lateinit var nestedNavigationHolder: TabStore
    @Inject
    lateinit var log : LogSink
    /**
     * Filled only by requestPermissionsIfNeeded; a permission result arriving before that call
     * finds it empty.
     */
    private var permissionStatuses: HashMap<String, Int> = HashMap()
    private var progressBinding: ProgressBinding? = null
    /**
     * Built only by showProgressDialog; until then, show and dismiss calls on it do nothing.
     */
    private var progressDialog: AlertDialog? = null
    var isInitialized = false

    protected abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding

    private val childNavigator: FragmentNavigator by lazy {
        createFragmentNavigator(this, childFragmentManager = childFragmentManager)
    }

    /**
     * Subclasses may override this; onResume hands whichever navigator it returns to the holder.
     */
    open val navigator: FragmentNavigator
        get() = childNavigator

    open val stateHolder : ValueHolder<WebNavigator>?
        get() = null

    /**
     * Steps back on this screen's own router; a screen without one (stateHolder null) does nothing.
     */
    fun navigateBack() {
        stateHolder?.router?.navigateBack()
    }

    /**
     * Observers under the current view lifecycle are removed first, so calling this twice for one
     * view leaves only the latest callback.
     */
    fun <T> SingleLiveEvent<T>.observeInViewLifecycle(callback: (T) -> Unit) {
        removeObservers(viewLifecycleOwner)
        observe(viewLifecycleOwner, Observer { callback(it) })
    }

    /**
     * Drives this fragment's own progressDialog, unlike observeProgress, which uses the host
     * activity's dialog.
     */
    protected fun observeIsLoading(isLoading: MutableLiveData<Boolean>) {
        isLoading.observeNonNull(viewLifecycleOwner) { loading ->
            if (loading) {
                progressDialog?.show()
            } else {
                progressDialog?.dismiss()
            }
        }
    }

    /**
     * Requires the host to be a BaseActivity, since the cast throws otherwise.
     */
    protected fun observeProgress(onProgressLiveData: LiveData<Boolean>) {
        (onProgressLiveData as LiveData<Boolean?>)
            .observeNonNull(viewLifecycleOwner) { loading ->
                if (loading) {
                    (activity as BaseActivity).progressDialog?.show()
                } else {
                    (activity as BaseActivity).progressDialog?.dismiss()
                }
            }
    }

    /**
     * Shows the activity's progress dialog while isLoading is true and toggles the keyboard with
     * dialogVisibility.
     */
    protected fun observeViewModel(viewModel: BaseViewModel) {
        observeProgress(viewModel.isLoading)
        viewModel.dialogVisibility.observeNonNull(viewLifecycleOwner) { isOpened ->
            activity?.let { it.toggleKeyboard(isOpened) }
        }
    }

    /**
     * Status values: 3 granted before asking, 2 granted after asking, 1 denied when checked or
     * denied with no rationale to show, 0 denied while a rationale should be shown.
     */
    protected open fun onPermissionStatusesReady(requestCode: Int, permissionStatuses : HashMap<String, Int>) {

    }

    open fun onVisible() = Unit
    open fun onInitialized() = Unit

    /**
     * Each item's id must be a defined resource, because getResourceEntryName throws otherwise;
     * the entry name is the key and the current title is the text passed in.
     */
    fun translateMenuTitles(menu: Menu) {
        for (i in 0 until menu.size()) {
            val id = menu.getItem(i).itemId
            val key = this.resources.getResourceEntryName(id)
            val text = menu.getItem(i).title.toString()
            val translated = Sydalio.translate(key, text)
            menu.getItem(i).title = translated
        }
    }

    /**
     * Injection runs after super.onAttach, so injected fields are ready from onCreate on.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    open fun onBackPressed(): Boolean = false

    /**
     * Hook for a fragment to act on back before the host pops it; returns whether the fragment
     * consumed the back press. By default nothing is consumed and the host's back handling runs.
     */
    open fun handleBackPressed(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = createBinding(inflater, container)
        // Tying the binding to the view lifecycle lets bound LiveData update the layout and stop
        // with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        // The touch listener is attached only when the fragment has an activity.
        activity?.also { activity ->
            binding.root.setOnTouchListener(MultiModeTouchListener(activity, 1))
        }
        return binding.root
    }

    override fun onDestroy() {
        progressBinding = null
        progressDialog = null
        super.onDestroy()
    }

    override fun onPause() {
        stateHolder?.navigatorHolder?.removeNavigator()
        super.onPause()
    }

    /**
     * Example: a denied permission whose rationale should be shown becomes 0, one denied without a
     * rationale becomes 1, and a granted one becomes 2. Permissions the map lacked are added, and
     * other result codes leave entries unchanged.
     */
    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissions.forEachIndexed { index, permission ->
            when(grantResults[index]) {
                PackageManager.PERMISSION_DENIED -> {
                    if (shouldShowRequestPermissionRationale(permission)) {
                        permissionStatuses[permission] = 0
                    } else {
                        permissionStatuses[permission] = 1
                    }
                }
                PackageManager.PERMISSION_GRANTED -> {
                    permissionStatuses[permission] = 2
                }
            }
        }

        onPermissionStatusesReady(requestCode, permissionStatuses)
    }

    override fun onResume() {
        super.onResume()
        // The holder sees this navigator only between onResume and onPause.
        stateHolder?.navigatorHolder?.setNavigator(navigator)
    }

    override fun onStop() {
        progressDialog?.dismiss()
        super.onStop()
    }

    /**
     * Example: with CAMERA granted and LOCATION denied, the map becomes CAMERA 3 and LOCATION 1,
     * and only LOCATION is requested. If every permission is already granted, no request is made
     * and the callback fires at once. Each call replaces the previous map.
     */
    protected fun requestPermissionsIfNeeded(requestCode: Int, vararg permissions: String) {
        permissionStatuses = permissions.toList().associateWithTo(HashMap<String, Int>()) { permission ->
            if(ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_DENIED) {
                1
            } else {
                3
            }
        }
        permissionStatuses.filter { it.value == 1 }.keys.toTypedArray().let {
            if(it.isNotEmpty()) {
                requestPermissions(it, requestCode)
            } else {
                onPermissionStatusesReady(requestCode, permissionStatuses)
            }
        }
    }

    /**
     * Builds but does not show a non-cancelable dialog; progressColor is a color int, not a
     * resource id.
     */
    protected fun showProgressDialog(progressColor: Int) {
        progressBinding = DataBindingUtil.inflate<ProgressBinding>(LayoutInflater.from(requireContext()), R.layout.dialog_custom_progress, null, false, null)
        progressBinding?.progressBar?.indeterminateTintList = ColorStateList.valueOf(progressColor)
        val builder = AlertDialog.Builder(requireContext(),
            R.style.DialogTransparent
        )
        builder.setView(progressBinding?.root)
        builder.setCancelable(false)
        progressDialog = builder.create()
    }

    /**
     * Open, so a subclass can inject through another component; the default requires the
     * application to be a BaseApplication.
     */
    protected open fun injectDependencies() {
        (requireContext().applicationContext as BaseApplication).baseComponent.inject(this)
    }
}
