/*
 * Binds the premium variant of the membership details screen, with an included advantages header,
 * an included premium body in a scroll view, a button and two guidelines, to a
 * MembershipBaseViewModel. Each input change sets a bit in dirtyFlags under a lock and requests a
 * rebind. executeBindings consumes those bits, sets the button's text and enabled state from
 * premiumDisabled in buttonState, attaches listeners and then runs the header and body bindings. A
 * click reports "P3" with ScreenType.MEMBERSHIP_DETAILS to the view model.
 */
package app.membership.databinding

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

class MembershipDetailsPremiumBinding : ChooseMembershipMotionBinding, TracingClickListener.ClickHandler {

    // Flags of the bindings that still have to be executed.
    private var dirtyFlags = -1L
    /**
     * Holds this binding as its click handler; it is set on the button only during a full
     * invalidation.
     */
    private val clickListener: TracingClickListener

    /**
     * The 8 mapped slots are cast by position: button at 2, body at 3, header at 4, scroll view at
     * 5, and guidelines at 6 and 7.
     */
    constructor(view: View, component: DataBindingComponent?) :
        this(component, view, mapBindings(component, view, 8, includes, viewsWithIds))

    private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
        component,
        view,
        bindings[2] as Button,
        bindings[1] as ConstraintLayout,
        bindings[4] as AdvantagesBaseBinding,
        bindings[0] as MotionLayout,
        bindings[5] as NestedScrollView,
        bindings[3] as PremiumBodyBindingBase
    ) {
        bindings[7] as Guideline
        bindings[6] as Guideline
        button.setTag(null)
        layout.setTag(null)
        // The header and body become contained bindings, so their rebind requests go through this
        // one.
        setContainedBinding(header)
        motionLayout.setTag(null)
        setContainedBinding(bodyNestedScrollView)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        clickListener = TracingClickListener(this)
        invalidateAll()
    }

    /**
     * Both included bindings share this owner for their LiveData observers.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        bodyNestedScrollView.setLifecycleOwner(lifecycleOwner)
        header.setLifecycleOwner(lifecycleOwner)
    }

    // Variable 180 is the screen type, 217 the view model.
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // A value that is not a ScreenType throws ClassCastException in the cast; otherwise bit 8
        // is set and a rebind is requested.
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
     * Storing a new or null view model sets 0x10, which covers the button state and the touch
     * action in the next pass.
     */
    override fun setViewModel(viewModel: MembershipBaseViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(217)
        requestRebind()
    }

    fun onChangeHeader(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Field id 0 marks the whole body as changed with bit 2.
     */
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
     * The view model is read at click time, so a model set after the listener was attached is
     * still used.
     */
    override fun handleClick(view: View, sourceId: Int) {
        val currentViewModel = viewModel
        if (currentViewModel != null) {
            currentViewModel.onMembershipClicked("P3", ScreenType.MEMBERSHIP_DETAILS)
        }
    }

    /**
     * Example: a new buttonState value alone gives flags 4, which overlaps 0x34 only. The button
     * text and enabled state are refreshed from premiumDisabled, while both listeners stay
     * untouched.
     */
    override fun executeBindings() {
        // The bits are copied and zeroed in one locked step, so updates made during the pass queue
        // up for the next one.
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
            // Registers the LiveData as local field 2, replacing whatever was registered there
            // before.
            updateLiveDataRegistration(2, buttonState)
            val state = buttonState?.value as MembershipButtonState?
            var disabled = false
            if (state != null) {
                disabled = state.premiumDisabled
            }
            if (viewModelFlags != 0L) {
                flags = flags or (if (disabled) 128L else 64L)
            }
            // Chooses the disabled text when premiumDisabled is true and resolves it with the
            // button's resources.
            val resources = button.resources
            text = SydalioViews.getString(
                if (disabled) R.string.membership_type_details_premium_button_disabled_text
                else R.string.membership_type_details_premium_button,
                resources
            )
            enabled = !disabled
            // An action is built only when a view model exists and bit 0x10 or 0x20 is set;
            // otherwise setGroupTouchListener receives null.
            action = if ((flags and 0x30L) != 0L && currentViewModel != null) PostTrueAction(currentViewModel) else null
        } else {
            action = null
        }
        // This uses the same mask as the computation above, so the defaults false and null are
        // never applied.
        if ((flags and 0x34L) != 0L) {
            button.isEnabled = enabled
            TextViewBindingAdapter.setText(button, text)
        }
        if ((flags and 0x20L) != 0L) {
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
     * Sets exactly 0x20, which makes the next pass redo every step, including the click listener.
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
     * Dispatches by local field: 2 is the buttonState LiveData, 1 the premium body and 0 the
     * advantages header.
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
            obj as PremiumBodyBindingBase?
            return onChangeBody(fieldId)
        }
        obj as AdvantagesBaseBinding?
        return onChangeHeader(fieldId)
    }

    companion object {
        /**
         * Describes the two include tags: the header layout fills slot 4 under view 0, and the
         * body layout fills slot 3 under view 1.
         */
        private val includes = ViewDataBinding.IncludedLayouts(8)
        private val viewsWithIds: SparseIntArray

        init {
            includes.setIncludes(
                0,
                arrayOf("layout_membership_details_header_premium"),
                intArrayOf(4),
                intArrayOf(R.layout.layout_membership_details_header_premium)
            )
            includes.setIncludes(
                1,
                arrayOf("layout_membership_details_body_premium"),
                intArrayOf(3),
                intArrayOf(R.layout.layout_membership_details_body_premium)
            )
            // Slots 5 to 7 hold views found by id rather than by include or tag.
            viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.membership_details_scroll_view, 5)
            viewsWithIds.put(R.id.vertical_start_guideline, 6)
            viewsWithIds.put(R.id.vertical_end_guideline, 7)
        }
    }

}
