/*
 * Binds a dialog with a banner button and three included step-content layouts, each given a
 * localized title and subtitle. Changes are recorded as bits in mDirtyFlags. executeBindings takes
 * and clears those bits under the lock, applies the static texts and the click listener only when
 * invalidateAll has set the 0x10 bit, and then always runs the three included bindings. A banner
 * click goes through mCallback to onViewClicked, which reads the view model's enabled and loading
 * LiveData before starting activation. The init block registers the included bindings, tags root
 * with this binding and calls invalidateAll to schedule the first bind.
 */
package app.databinding.dialog

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.localization.SydalioViews
import app.telvivia.activation.TelviviaActivationViewModel
import app.listener.ClickListener
import be.dralera.feature.telvivia.R
import databinding.FragmentActivatePayconiqBinding

/**
 * The superclass views come from the mapped array by index: banner at 2, the three step includes
 * at 3 to 5, and the toolbar at 7. These indices must match INCLUDES and VIEWS_WITH_IDS.
 */
class TelviviaActivationStepsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : FragmentActivatePayconiqBinding(
    bindingComponent, root,  /* banner = */os[2] as Button,  /* includeStepOne = */
    os[3] as DialogTextBinding,  /* includeStepTwo = */
    os[4] as DialogTextBinding,  /* includeStepThree = */
    os[5] as DialogTextBinding,  /* toolbar = */os[7] as Toolbar
), ClickListener.ViewAction {
    /**
     * Bits 0x1, 0x2 and 0x4 track the step states, 0x8 the view model and 0x10 a full
     * invalidation. The starting value of -1 sets every bit, but invalidateAll in init replaces it
     * with 0x10.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Built with this binding as its ViewAction and id 1, then attached to the banner in
     * executeBindings.
     */
    private val mCallback: ClickListener =
        ClickListener(this, 1)

    /**
     * mapBindings walks root for 12 views and uses INCLUDES and VIEWS_WITH_IDS to put each at its
     * index in the array the primary constructor reads.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS)
    )

    /**
     * Passes the owner on to each included binding so they follow this binding's lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includeStepOne.setLifecycleOwner(lifecycleOwner)
        includeStepTwo.setLifecycleOwner(lifecycleOwner)
        includeStepThree.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only field id 0 is handled, marking bit 0x1 and returning true; any other id returns false
     * and leaves the flags alone.
     */
    fun onChangeStepOneState(i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    fun onChangeStepTwoState(i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeStepThreeState(i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    // executeBindings
    override fun executeBindings() {
        // The flags are copied and cleared in one locked step, so a change during the bind sets
        // fresh bits for the next pass instead of being lost.
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // This block runs only when bit 0x10 is set. Example: invalidateAll followed by
        // setViewModel leaves 0x18, so the texts are applied; a later setViewModel alone leaves
        // 0x8 and skips them.
        if (dirtyFlags and 0x10L != 0L) {
            banner.setOnClickListener(mCallback)
            includeStepOne.setSubtitle(
                SydalioViews.getString(
                    R.string.telvivia_v2_confirmation_step1_text,
                    root.resources
                )
            )
            includeStepOne.setTitle(
                SydalioViews.getString(
                    R.string.activate_telvivia_screen_first_step_number,
                    root.resources
                )
            )
            includeStepTwo.setSubtitle(
                SydalioViews.getString(
                    R.string.telvivia_v2_confirmation_step2_text,
                    root.resources
                )
            )
            includeStepTwo.setTitle(
                SydalioViews.getString(
                    R.string.activate_telvivia_screen_second_step_number,
                    root.resources
                )
            )
            includeStepThree.setSubtitle(
                SydalioViews.getString(
                    R.string.telvivia_v2_confirmation_step3_text,
                    root.resources
                )
            )
            includeStepThree.setTitle(
                SydalioViews.getString(
                    R.string.activate_telvivia_screen_third_step_number,
                    root.resources
                )
            )
        }
        // The included bindings run on every pass, whatever the local flags hold.
        executeBindingsOn(includeStepOne)
        executeBindingsOn(includeStepTwo)
        executeBindingsOn(includeStepThree)
    }

    /**
     * Reports pending work when any local bit is set; otherwise it asks each include in order and
     * stops at the first that has pending bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (includeStepOne.hasPendingBindings()) {
            true
        } else if (includeStepTwo.hasPendingBindings()) {
            true
        } else includeStepThree.hasPendingBindings()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The flags are overwritten rather than OR-ed, so any other pending bits are dropped
            // in favour of a full rebind.
            mDirtyFlags = 0x10L
        }
        includeStepOne.invalidateAll()
        includeStepTwo.invalidateAll()
        includeStepThree.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Local ids 0 to 2 go to the three step-state handlers; any other id returns false.
        when (localFieldId) {
            0 -> return onChangeStepOneState(fieldId)
            1 -> return onChangeStepTwoState(fieldId)
            2 -> return onChangeStepThreeState(fieldId)
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 223 is the binding id of the view model variable
        if (223 == variableId) {
            setViewModel(variable as TelviviaActivationViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Marks bit 0x8, notifies observers of property 223 and requests a rebind.
     */
    override fun setViewModel(viewModel: TelviviaActivationViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(223)
        requestRebind()
    }

    // callbacks
    override fun onViewClicked(v: View?, selectedPosition: Int) {
        // The local copy keeps the null check valid for the rest of the method.
        val viewModel = viewModel
        if (viewModel != null) {
            val enabledLiveData = viewModel.enabledLiveData
            val enabled = enabledLiveData.value
            val loadingLiveData = viewModel.loadingLiveData
            // A missing or false enabled value counts as disabled: loading is forced to false and
            // activation is not requested.
            if (enabled == null || enabledLiveData.value == false) {
                loadingLiveData.value = false
            } else {
                val loading = loadingLiveData.value
                // loading is written only when it is not already true, and subscribeToActivation
                // is called in either case.
                if (loading != true) {
                    loadingLiveData.value = true
                }
                viewModel.subscribeToActivation()
            }
        }
    }

    companion object {
        /**
         * Sized 12 to match the view count passed to mapBindings.
         */
        private val INCLUDES = ViewDataBinding.IncludedLayouts(12)
        private val VIEWS_WITH_IDS: SparseIntArray

        // includes
        init {
            // The three step layouts are included inside the view at index 1 and land at indices
            // 3, 4 and 5.
            INCLUDES.setIncludes(
                1,
                arrayOf("activate_telvivia_step_content", "activate_telvivia_step_content", "activate_telvivia_step_content"),
                intArrayOf(3, 4, 5),
                intArrayOf(R.layout.activate_telvivia_step_content, R.layout.activate_telvivia_step_content, R.layout.activate_telvivia_step_content)
            )
            // Maps ids to indices 6 to 11; of these, only index 7, the toolbar, is handed to the
            // superclass.
            VIEWS_WITH_IDS = SparseIntArray()
            VIEWS_WITH_IDS.put(R.id.toolbar, 7)
            VIEWS_WITH_IDS.put(R.id.app_bar, 6)
            VIEWS_WITH_IDS.put(R.id.imageView, 9)
            VIEWS_WITH_IDS.put(R.id.scroll_container, 8)
            VIEWS_WITH_IDS.put(R.id.title, 10)
            VIEWS_WITH_IDS.put(R.id.text, 11)
        }
    }

    /**
     * Clears the tags on the banner and on the layouts at indices 0 and 1, registers the three
     * includes as contained bindings, and stores this binding under the dataBinding tag on root
     * before the first invalidation.
     */
    init {
        banner.setTag(null)
        setContainedBinding(includeStepOne)
        setContainedBinding(includeStepTwo)
        setContainedBinding(includeStepThree)
        (os[0] as ConstraintLayout).setTag(null)
        (os[1] as ConstraintLayout).setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }
}
