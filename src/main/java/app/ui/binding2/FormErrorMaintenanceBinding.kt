/*
 * Binds a splash view model to a layout holding two included screens, an error panel and a
 * maintenance panel, each shown only while its LiveData holds a value. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the parts whose mask they hit. Two reusable
 * click actions get the current view model and are handed to the includes, and the lifecycle owner
 * and invalidation are passed down to both includes.
 */
package app.ui.binding2

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.core.model.dto.updatescreen.MaintenanceCartScreenDto
import be.dralera.my.R
import app.binding2.ErrorScreenBinding
import app.binding2.MaintenanceCartBinding
import app.di.providers3.SplashViewModel

/**
 * Binds one ErrorScreenBinding include (errorContainer) and one MaintenanceCartBinding include
 * (maintenance). Dirty bits: 1 error LiveData, 2 errorContainer, 4 maintenance LiveData, 8 dataModel, 16
 * full rebind.
 */
class FormErrorMaintenanceBinding private constructor(
    view: View,
    component: DataBindingComponent?,
    bindings: Array<Any?>
) : ToolbarItemBinding(component, view, bindings[1] as ErrorScreenBinding) {
    /**
     * Both actions are created on first use in executeBindings and then reused; each rebind that
     * touches the data model only replaces their viewModel.
     */
    var screenTypeAction: ScreenTypeAction? = null
    var retryAction: RetryAction? = null
    /**
     * Starts at -1, but init's invalidateAll replaces it with 16 before any binding runs.
     */
    var mDirtyFlags = -1L
    val maintenance: MaintenanceCartBinding

    /**
     * Three slots: the root at index 0 and the two includes at 1 and 2, as declared in sIncludes.
     */
    constructor(view: View, component: DataBindingComponent?) :
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, sIncludes, null))

    init {
        setContainedBinding(errorContainer)
        (bindings[0] as FrameLayout).tag = null
        // errorContainer is already set by the superclass from index 1, while maintenance is read
        // here from index 2 and registered the same way.
        maintenance = bindings[2] as MaintenanceCartBinding
        setContainedBinding(maintenance)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * The includes get the same owner, so their own LiveData observations follow this screen's
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        errorContainer.setLifecycleOwner(lifecycleOwner)
        maintenance.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only the data model variable is handled, and false tells the caller the id is not bound
        // here.
        if (223 == variableId) {
            setDataModel(variable as SplashViewModel?)
            return true
        }
        return false
    }

    override fun setDataModel(dataModel: SplashViewModel?) {
        this.mDataModel = dataModel
        synchronized(this) {
            // Bit 8 is in every executeBindings mask, so a new model rebuilds the actions and the
            // error and maintenance state together.
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(223)
        requestRebind()
    }

    /**
     * Bit 2 is in none of executeBindings' masks, so this change updates no view directly and only
     * leads to the includes being executed again.
     */
    fun onChangeHeader(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    fun onChangeDataModelErrorLiveData(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // marks a fresh rebind and is not lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = dataModel
        var typeAction: ScreenTypeAction? = null
        var retry: RetryAction? = null
        var errorItem: ErrorItem? = null
        var maintenanceDto: MaintenanceCartScreenDto? = null
        var errorVisible = false
        var maintenanceVisible = false
        // 0x1d is bits 1, 4, 8 and 16. Example: if only the error LiveData changed, flags are 1.
        // 0x18 misses, so the actions stay. 0x19 hits, so the error item is reread. 0x1c misses,
        // so maintenance is left alone.
        if ((dirtyFlags and 0x1dL) != 0L) {
            // With a null model the actions stay null, and passing null to setOnRetry below clears
            // the callbacks.
            if ((dirtyFlags and 0x18L) != 0L && viewModel != null) {
                val action = this.screenTypeAction ?: ScreenTypeAction().also { this.screenTypeAction = it }
                action.viewModel = viewModel
                typeAction = action
                val retryCallback = this.retryAction ?: RetryAction().also { this.retryAction = it }
                retryCallback.viewModel = viewModel
                retry = retryCallback
            }
            if ((dirtyFlags and 0x19L) != 0L) {
                val errorLiveData = viewModel?.errorLiveData
                // Local id 0 routes this LiveData's changes to onFieldChange(0), which sets bit 1.
                // Registering null removes any earlier registration at that id.
                updateLiveDataRegistration(0, errorLiveData)
                errorItem = errorLiveData?.value as ErrorItem?
                errorVisible = errorItem != null
            }
            if ((dirtyFlags and 0x1cL) != 0L) {
                val maintenanceLiveData = viewModel?.maintenanceLiveData
                updateLiveDataRegistration(2, maintenanceLiveData)
                maintenanceDto = maintenanceLiveData?.value as MaintenanceCartScreenDto?
                maintenanceVisible = maintenanceDto != null
            }
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            // Each panel is visible only while its LiveData holds a non-null value.
            setVisible(errorContainer.root, errorVisible)
            errorContainer.setItem(errorItem)
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            errorContainer.setOnRetry(retry)
            maintenance.setOnRetry(typeAction)
        }
        if ((dirtyFlags and 0x1cL) != 0L) {
            setVisible(maintenance.root, maintenanceVisible)
            maintenance.setDto(maintenanceDto)
        }
        // The includes are executed on every pass, even when no mask matched, so their own pending
        // changes are applied here.
        ViewDataBinding.executeBindingsOn(errorContainer)
        ViewDataBinding.executeBindingsOn(maintenance)
    }

    /**
     * Pending if this binding or either include still has unapplied changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (errorContainer.hasPendingBindings()) {
            return true
        }
        if (maintenance.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        errorContainer.invalidateAll()
        maintenance.invalidateAll()
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Local ids match the updateLiveDataRegistration slots, and only fieldId 0, the
        // whole-value change, sets a bit.
        return when (localFieldId) {
            0 -> onChangeDataModelErrorLiveData(fieldId)
            1 -> onChangeHeader(fieldId)
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4L
                    }
                    true
                } else false
            }
            else -> false
        }
    }

    class ScreenTypeAction : () -> Unit {
        var viewModel: SplashViewModel? = null

        override operator fun invoke() {
            val data = viewModel
            // Screen type "2" opens the startup flow, and any other value or a missing maintenance
            // value opens home. viewModel is assigned before the action is handed out in
            // executeBindings.
            val isStartup = data!!.maintenanceLiveData.value?.screenType == "2"
            val navigator = data.splashNavigation
            if (isStartup)
                navigator.openStartup()
            else
                navigator.openHome()
        }
    }

    class RetryAction : () -> Unit {
        var viewModel: SplashViewModel? = null

        override operator fun invoke() {
            val data = viewModel
            data!!.loadInitialState()
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts =
            ViewDataBinding.IncludedLayouts(3)

        init {
            // The root layout at index 0 includes the error layout as binding 1 and the
            // maintenance layout as binding 2.
            sIncludes.setIncludes(
                0,
                arrayOf("include_form_error", "include_form_maintenance"),
                intArrayOf(1, 2),
                intArrayOf(
                    R.layout.include_form_error,
                    R.layout.include_form_maintenance
                )
            )
        }
    }
}
