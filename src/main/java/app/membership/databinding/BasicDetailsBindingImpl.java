/*
 * Binds the basic membership details layout to a MembershipBaseViewModel. Setters and change
 * callbacks only OR bits into dirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits in one locked step and updates only the views they
 * touch: the button's enabled state, its label and click handler, and the layout's group touch
 * listener. It then runs the included header and body bindings. The constructor calls
 * invalidateAll, so the first pass applies everything.
 */
package app.membership.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import localization.LocalizedStrings;
import be.dralera.feature.membership.details.R;
import app.ui.base.PostTrueAction;
import app.ui.binding2.ViewBindingsKt;
import membership.choose.MembershipBaseViewModel;
import membership.choose.ScreenType;
import membership.state.MembershipButtonState;
import ui.click2.TracingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BasicDetailsBindingImpl extends BasicDetailsBindingBase implements TracingClickListener.ClickHandler {

    /**
     * Eight bound slots. Slot 0 includes the header layout into slot 4, and slot 1 includes the
     * body layout into slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts.setIncludes(0,
                new String[] {"layout_membership_details_header_basic"},
                new int[] {4},
                new int[] {R.layout.layout_membership_details_header_basic});
        includedLayouts.setIncludes(1,
                new String[] {"layout_membership_details_body_basic"},
                new int[] {3},
                new int[] {R.layout.layout_membership_details_body_basic});

        // Views with ids but no expressions, mapped to slots 5 to 7 so mapBindings can place them
        // in the array.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.membership_details_scroll_view, 5);
        viewIdMap.put(R.id.vertical_start_guideline, 6);
        viewIdMap.put(R.id.vertical_end_guideline, 7);
    }

    /**
     * Bits: 0x1 header, 0x2 body, 0x4 membership state, 0x8 variable 180, 0x10 view model, 0x20
     * full rebind set by invalidateAll().
     */
    public long dirtyFlags = -1;
    /**
     * Wraps this binding as the ClickHandler, so button clicks reach handleClick.
     */
    public final TracingClickListener clickHandler;

    public BasicDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree and fills an 8-element array indexed by slot; the
        // private constructor casts each slot to its view type.
        this(root, bindingComponent, ViewDataBinding.mapBindings(
                bindingComponent,
                root, 8,
                includedLayouts,
                viewIdMap));
    }

    private BasicDetailsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (Button) bindings[2],
                (ConstraintLayout) bindings[1],
                (BasicHeaderBindingBase) bindings[4],
                (MotionLayout) bindings[0],
                (NestedScrollView) bindings[5],
                (MembershipBaseBinding) bindings[3]);

        Guideline verticalEndGuideline = (Guideline) bindings[7];
        Guideline verticalStartGuideline = (Guideline) bindings[6];

        // Clears the tags mapBindings used to find these views.
        button.setTag(null);
        layout.setTag(null);
        // Linking the included bindings as contained bindings makes their rebind requests go
        // through this binding.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        motionLayout.setTag(null);
        if (this.body != null) {
            setContainedBinding(this.body);
        }
        // Tags the root with this binding so it can be retrieved from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // One listener instance for the binding's lifetime. executeBindings() attaches it only on a full rebind.
        this.clickHandler = new TracingClickListener(this);

        // Sets the full-rebind bit and invalidates both children, so the first executeBindings
        // pass applies every expression.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        body.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object data) {
        boolean updated;
        switch (variableId) {
            case 180:
                ScreenType screenType = (ScreenType) data;
                // The lock keeps the OR from interleaving with executeBindings' read-and-clear of
                // dirtyFlags.
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(180);
                requestRebind();
                updated = true;
                break;
            case 217:
                setViewModel((MembershipBaseViewModel) data);
                updated = true;
                break;
            default:
                updated = false;
        }
        return updated;
    }

    @Override
    public final void setViewModel(MembershipBaseViewModel vm) {
        // The field is written before the flag, so the rebind this triggers reads the new model.
        // Bit 0x10 makes executeBindings recompute the button state, the label and the touch
        // listener.
        this.viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(217);
        requestRebind();
    }

    /**
     * Local field 0. Only id 0, the whole-object change, marks bit 0x1; other ids return false.
     */
    public final boolean onChangeHeaderBinding(int id) {
        boolean updated;
        if (id != 0) {
            updated = false;
        } else {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            updated = true;
        }
        return updated;
    }

    /**
     * Local field 1. Only id 0 marks bit 0x2; other ids return false.
     */
    public final boolean onChangeBodyBinding(int id) {
        boolean updated;
        if (id != 0) {
            updated = false;
        } else {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            updated = true;
        }
        return updated;
    }

    @Override
    public final void handleClick(View v, int buttonId) {
        MembershipBaseViewModel vm = this.viewModel;
        if (vm != null) {
            vm.showBasicDialog(ScreenType.MEMBERSHIP_DETAILS);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object b, int index) {
        boolean updated;
        switch (localFieldId) {
            default:
                updated = false;
                break;
            case 0:
                updated = onChangeHeaderBinding(index);
                break;
            case 1:
                updated = onChangeBodyBinding(index);
                break;
            case 2:
                updated = onChangeViewModel((MutableLiveData<MembershipButtonState>) b, index);
                break;
        }
        return updated;
    }

    /**
     * Marks bit 0x4 when the observed membership state LiveData reports a whole-value change (id
     * 0).
     */
    private boolean onChangeViewModel(MutableLiveData<MembershipButtonState> liveData, int id) {
        boolean updated;
        if (id != 0) {
            updated = false;
        } else {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            updated = true;
        }
        return updated;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and clearing under one lock means a bit set during this pass stays set for
            // the next pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        MembershipBaseViewModel vm = this.viewModel;
        // 0x34 is the membership state bit (0x4), the view model bit (0x10) or the full-rebind bit
        // (0x20); any of them means the button must be recomputed.
        long dirtyVm = dirty & 0x34;

        boolean enabled = false;
        String membershipBasicButtonText = null;
        PostTrueAction onBasicButtonClick;
        if (dirtyVm != 0) {
            LiveData<MembershipButtonState> state = null;
            if (vm != null) {
                state = vm.getMembershipState();
            }
            // Registers the state LiveData as local field 2, replacing any earlier registration.
            // With a null view model it passes null, which drops the previous observer.
            updateLiveDataRegistration(2, state);

            MembershipButtonState value = null;
            if (state != null) {
                value = state.getValue();
            }
            boolean disabled = false;
            // A missing state or value leaves disabled false, so the button ends up enabled with
            // the normal label.
            if (value != null) {
                disabled = value.isBasicEnabled();
            }
            if (dirtyVm != 0) {
                dirty |= disabled ? 0x80 : 0x40;
            }

            Resources res = button.getResources();
            // Worked case: if isBasicEnabled() returns true, disabled is true, so the button gets
            // the disabled-text string and setEnabled(false).
            membershipBasicButtonText = LocalizedStrings.getString(
                    disabled
                    ? R.string.membership_type_details_basic_button_disabled_text
                    : R.string.membership_type_details_basic_button, res);

            enabled = !disabled;

            // The action is built only for the view model or full-rebind bit. A state-only change
            // leaves it null, but the touch-listener update below is skipped in that case too, so
            // null never overwrites the listener.
            if ((dirty & 0x30) != 0 && vm != null) {
                onBasicButtonClick = new PostTrueAction(vm);
            } else {
                onBasicButtonClick = null;
            }
        } else {
            onBasicButtonClick = null;
        }

        // Same mask as dirtyVm, so enabled and the label were computed above.
        if ((dirty & 0x34) != 0) {
            button.setEnabled(enabled);
            TextViewBindingAdapter.setText(button, membershipBasicButtonText);
        }
        // The click listener instance never changes, so it is attached only on the full rebind.
        if ((dirty & 0x20) != 0) {
            button.setOnClickListener(this.clickHandler);
        }
        // The touch listener changes only with the view model or on a full rebind; a null model
        // sets a null action.
        if ((dirty & 0x30) != 0) {
            ViewBindingsKt.setGroupTouchListener(layout, onBasicButtonClick);
        }

        // Children run after this binding's own views; each does work only if it has pending bits.
        executeBindingsOn(body);
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return body.hasPendingBindings() || header.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        // Assignment replaces any pending bits with the full-rebind bit, which every mask in
        // executeBindings includes.
        synchronized (this) {
            dirtyFlags = 0x20;
        }
        body.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }
}
