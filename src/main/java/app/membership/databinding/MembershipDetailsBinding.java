/*
 * Binds the membership details screen, which holds three included card layouts under a toolbar and
 * pushes one view model into each of them. The constructor maps nine slots, attaches the includes
 * as contained bindings and forces a full pass. setViewModel() and the include callbacks in
 * onFieldChange() set dirty bits. executeBindings() forwards the model when it changed or on a
 * full rebind, then runs each include's own pass. The lifecycle owner, pending-state checks and
 * invalidateAll() are also forwarded to all three includes.
 */
package app.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;

import advantages2.TelleNoViewModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import be.dralera.feature.membership.details.R;

import com.google.android.material.appbar.AppBarLayout;
import bindings.FragmentTelleNoBinding;

/**
 * The binding class to show the membership details screen
 */
public final class MembershipDetailsBinding extends FragmentTelleNoBinding {

    /**
     * Describes which included layouts sit inside which slot, so mapBindings() can create their
     * bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in total. Indices 0 and 1 are tagged views, 2 to 4 are the includes inside
        // view 1, and 5 to 8 are the id-mapped views below. This count and the one passed to mapBindings()
        // must agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 2 gets the premium layout, slot 3 the personal one and slot 4 the basic one.
        sIncludes.setIncludes(1,
                new String[]{"layout_advantages_premium", "layout_advantages_personal", "layout_advantages_basic"}, new int[]{2, 3, 4}, new int[]{R.layout.layout_advantages_premium, R.layout.layout_advantages_personal, R.layout.layout_advantages_basic});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.vertical_start_guideline, 7);
        sViewsWithIds.put(R.id.vertical_end_guideline, 8);
    }

    /**
     * Bits: 0x1 basic layout, 0x2 personal layout, 0x4 premium layout, 0x8 view model, 0x10 full
     * rebind. All bits stay set until the constructor's invalidateAll() call.
     */
    public long mDirtyFlags = -1L;

    public MembershipDetailsBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 9, sIncludes, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor
    private MembershipDetailsBinding(View parentView, DataBindingComponent bindingComponent, Object[] childViews) {
        // Slots 2, 3 and 4 hold the include bindings and slot 6 the toolbar; each cast throws if
        // the layout produces another type.
        super(bindingComponent, parentView
                , (app.membership.databinding.ChooseMembershipPersonalCardBinding) childViews[2]
                , (app.membership.databinding.ChooseMembershipPersonalBinding) childViews[3]
                , (app.membership.databinding.ChooseMembershipPremiumBinding) childViews[4]
                , (androidx.appcompat.widget.Toolbar) childViews[6]
        );
        // Kept only as locals; the casts check the types of slots 5, 7 and 8.
        final AppBarLayout appBar = (AppBarLayout) childViews[5];
        final Guideline verticalEndGuideline = (Guideline) childViews[8];
        final Guideline verticalStartGuideline = (Guideline) childViews[7];
        ViewDataBinding childDataBindings;

        // setContainedBinding() makes this binding the parent of each include, so their rebind
        // requests run through this binding's pass.
        childDataBindings = premiumLayout;
        if (childDataBindings != null) setContainedBinding(childDataBindings);

        childDataBindings = personalLayout;
        if (childDataBindings != null) setContainedBinding(childDataBindings);

        childDataBindings = basicLayout;
        if (childDataBindings != null) setContainedBinding(childDataBindings);

        // Slots 0 and 1 are the tagged layouts, whose tags are cleared once found.
        final ConstraintLayout button0 = (ConstraintLayout) childViews[0];
        button0.setTag(null);
        final ConstraintLayout content = (ConstraintLayout) childViews[1];
        content.setTag(null);

        parentView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so the include fields are assigned when invalidateAll() forwards to them.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets each include observe its LiveData with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        basicLayout.setLifecycleOwner(lifecycleOwner);
        personalLayout.setLifecycleOwner(lifecycleOwner);
        premiumLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in any include counts as pending for the screen, checked after this
        // binding's own flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (basicLayout.hasPendingBindings()) return true;
        if (personalLayout.hasPendingBindings()) return true;
        if (premiumLayout.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit 0x10 is set, which is enough for executeBindings() to push
            // the model; each include is invalidated on its own.
            mDirtyFlags = 0x10L;
        }
        basicLayout.invalidateAll();
        personalLayout.invalidateAll();
        premiumLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a local field slot to its include: slots 0 and 1 delegate, slot 2 sets
        // 0x4 inline, and any other slot is unhandled.
        switch (localFieldId) {
            case 0:
                app.membership.databinding.ChooseMembershipPersonalCardBinding basicLayout = (app.membership.databinding.ChooseMembershipPersonalCardBinding) object;
                return onChangeLayoutBasic(fieldId);
            case 1:
                app.membership.databinding.ChooseMembershipPersonalBinding personalLayout = (app.membership.databinding.ChooseMembershipPersonalBinding) object;
                return onChangeLayoutPersonal(fieldId);
            case 2:
                app.membership.databinding.ChooseMembershipPremiumBinding premiumLayout = (app.membership.databinding.ChooseMembershipPremiumBinding) object;
                if (fieldId != 0)
                    return false;
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 217 is the only variable accepted; anything else returns false.
        if (217 == variableId)
            setViewModel((TelleNoViewModel) variable);
        else variableSet = false;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared under the lock so bits set during the pass remain for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TelleNoViewModel viewModel = this.viewModel;
        // 0x18 is 0x8 | 0x10, meaning a new model or a full rebind. Bits 0x1, 0x2 and 0x4 alone
        // skip this block and only lead to the include passes below.
        if ((dirtyFlags & 0x18L) != 0L) {
            premiumLayout.setViewModel(viewModel);
            personalLayout.setViewModel(viewModel);
            basicLayout.setViewModel(viewModel);
        }
        // Runs on every pass, whatever the flags, so each include applies its own pending changes.
        executeBindingsOn(basicLayout);
        executeBindingsOn(personalLayout);
        executeBindingsOn(premiumLayout);
    }

    @Override
    public final void setViewModel(TelleNoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The flag is set before requestRebind(), so the next pass pushes the new model to all three
            // includes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(217);
        requestRebind();
    }

    /**
     * Called from onFieldChange() case 0; only field id 0 marks the basic bit, and other ids are
     * reported unhandled.
     */
    public final boolean onChangeLayoutBasic(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The case 1 counterpart, marking bit 0x2.
     */
    public final boolean onChangeLayoutPersonal(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
