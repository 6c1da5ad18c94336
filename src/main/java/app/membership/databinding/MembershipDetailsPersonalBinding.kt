/*
 * Binds a membership details screen, made of a motion layout with an included header, an included
 * body in a scroll view, a button and two guidelines, to a MembershipBaseViewModel. Setters and
 * change callbacks OR bits into dirtyFlags under the binding's lock and request a rebind.
 * executeBindings then takes and clears those bits, sets the button from the view model's
 * buttonState LiveData, attaches listeners and finally runs the included bindings. The bits are 1
 * header, 2 body, 4 buttonState value, 8 screen type, 0x10 view model and 0x20 full invalidation.
 */
package app.membership.databinding

import android.content.res.Resources
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.localization.SydalioViews
import app.ui.base.PostTrueAction
import app.ui.binding2.setGroupTouchListener
import be.dralera.feature.membership.details.R
import membership.choose.MembershipBaseViewModel
import membership.choose.ScreenType
import membership.state.MembershipButtonState
import ui.click2.TracingClickListener

class MembershipDetailsPersonalBinding : PersonalDetailsBindingBase, TracingClickListener.ClickHandler {

    // Flags of the bindings that still have to be executed.
    private var dirtyFlags = -1L
    /**
     * Built once with this binding as its handler, so each button click ends in handleClick.
     */
    private val clickListener: TracingClickListener

    /**
     * mapBindings fills 8 slots from the view tree, and the private constructor casts them by
     * index: 0 motion layout, 1 constraint layout, 2 button, 3 body, 4 header, 5 scroll view, 6
     * and 7 guidelines.
     */
    constructor(view: View, component: DataBindingComponent?) :
        this(component, view, mapBindings(component, view, 8, includes, viewsWithIds))

    private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
        component,
        view,
        bindings[2] as Button,
        bindings[1] as ConstraintLayout,
        bindings[4] as PersonalHeaderBindingBase,
        bindings[0] as MotionLayout,
        bindings[5] as NestedScrollView,
        bindings[3] as PersonalBodyBindingBase
    ) {
        bindings[7] as Guideline
        bindings[6] as Guideline
        button.setTag(null)
        layout.setTag(null)
        // Contained bindings forward their rebind requests to this binding.
        setContainedBinding(header)
        motionLayout.setTag(null)
        setContainedBinding(bodyNestedScrollView)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        clickListener = TracingClickListener(this)
        invalidateAll()
    }

    /**
     * The included bindings get the same owner, so their LiveData observers follow this lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        bodyNestedScrollView.setLifecycleOwner(lifecycleOwner)
        header.setLifecycleOwner(lifecycleOwner)
    }

    // Variable 180 is the screen type, 217 the view model.
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Only bit 8 is set here; the screen type value itself is not stored.
        if (180 == variableId) {
            value as ScreenType?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
            }
            notifyPropertyChanged(180)
            requestRebind()
        } else {
            if (217 != variableId) {
                return false
            }
            setViewModel(value as MembershipBaseViewModel?)
        }
        return true
    }

    /**
     * Bit 0x10 makes the next pass re-read buttonState and rebuild the touch action.
     */
    override fun setViewModel(viewModel: MembershipBaseViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(217)
        requestRebind()
    }

    /**
     * Field id 0 means the whole header changed and sets bit 1; any other id returns false.
     */
    fun onChangeHeader(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    fun onChangeBody(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * With no view model set, the click does nothing.
     */
    override fun handleClick(view: View, sourceId: Int) {
        val currentViewModel = viewModel
        if (currentViewModel != null) {
            currentViewModel.onMembershipClicked("P2", ScreenType.MEMBERSHIP_DETAILS)
        }
    }

    /**
     * Example: after setViewModel the flags are 0x10, which overlaps 0x34 and 0x30 but not 0x20.
     * With personalDisabled true, the button gets the disabled text and is disabled, a
     * PostTrueAction goes to the touch listener, and the click listener stays as it was.
     */
    override fun executeBindings() {
        // Zeroing the flags under the lock lets a change that arrives mid-pass set new bits for a
        // later pass.
        var flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val currentViewModel = viewModel
        val viewModelFlags = flags and 0x34L
        var enabled = false
        var text: String? = null
        val action: PostTrueAction?
        if (viewModelFlags != 0L) {
            val buttonState: LiveData<*>? = currentViewModel?.buttonState
            // The LiveData is observed under local id 2, so a new value reaches onFieldChange and
            // sets bit 4; passing null drops any earlier observation.
            updateLiveDataRegistration(2, buttonState)
            val state = buttonState?.value as MembershipButtonState?
            var disabled = false
            if (state != null) {
                disabled = state.personalDisabled
            }
            if (viewModelFlags != 0L) {
                // Bit 128 or 64 marks the disabled or enabled branch, in the local copy only.
                flags = flags or (if (disabled) 128L else 64L)
            }
            val resources: Resources
            val textId: Int
            if (disabled) {
                resources = button.resources
                textId = R.string.membership_type_details_personal_button_disabled_text
            } else {
                resources = button.resources
                textId = R.string.membership_type_details_personal_button
            }
            text = SydalioViews.getString(textId, resources)
            // A pass caused by bit 4 alone leaves action null, but the touch listener step is then
            // skipped too, because it needs 0x30.
            action = if ((flags and 0x30L) != 0L && currentViewModel != null) PostTrueAction(currentViewModel) else null
            enabled = !disabled
        } else {
            action = null
        }
        if ((flags and 0x34L) != 0L) {
            button.isEnabled = enabled
            TextViewBindingAdapter.setText(button, text)
        }
        if ((flags and 0x20L) != 0L) {
            // Only full invalidation attaches the click listener, since it reads the view model at
            // click time.
            button.setOnClickListener(clickListener)
        }
        if ((flags and 0x30L) != 0L) {
            setGroupTouchListener(layout, action)
        }
        executeBindingsOn(bodyNestedScrollView)
        executeBindingsOn(header)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (bodyNestedScrollView.hasPendingBindings()) {
            return true
        }
        if (header.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces all bits with 0x20 rather than adding to them, and invalidates both included
     * bindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32L
        }
        bodyNestedScrollView.invalidateAll()
        header.invalidateAll()
        requestRebind()
    }

    /**
     * Local id 0 is the header, 1 the body and 2 the buttonState LiveData, where only field id 0
     * sets bit 4; other ids return false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            var changed = true
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false
                }
                obj as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4L
                    }
                } else {
                    changed = false
                }
                return changed
            }
            obj as PersonalBodyBindingBase?
            return onChangeBody(fieldId)
        }
        obj as PersonalHeaderBindingBase?
        return onChangeHeader(fieldId)
    }

    companion object {
        /**
         * View 0 includes the header as slot 4, and view 1 includes the body as slot 3.
         */
        private val includes = ViewDataBinding.IncludedLayouts(8)
        private val viewsWithIds: SparseIntArray

        init {
            includes.setIncludes(
                0,
                arrayOf("layout_membership_details_header_personal"),
                intArrayOf(4),
                intArrayOf(R.layout.layout_membership_details_header_personal)
            )
            includes.setIncludes(
                1,
                arrayOf("layout_membership_details_body_personal"),
                intArrayOf(3),
                intArrayOf(R.layout.layout_membership_details_body_personal)
            )
            // The scroll view and the guidelines are found by resource id and put in slots 5 to 7.
            viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.membership_details_scroll_view, 5)
            viewsWithIds.put(R.id.vertical_start_guideline, 6)
            viewsWithIds.put(R.id.vertical_end_guideline, 7)
        }
    }

}
