/*
 * Binds the choose-membership screen to a ChooseMembershipViewModel. Setting the model or
 * invalidating writes bits into dirtyFlags under the lock and requests a rebind. executeBindings
 * then hands the model to the three included card bindings, sets a PostTrueAction as the content
 * layout's group touch listener, and runs each child binding. Bits set by child changes count only
 * toward hasPendingBindings and a pass that runs the children.
 */
package app.membership.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import be.dralera.feature.ibiza.personal.info.container.ui.stepper.PersonalInfoStepperView;
import be.dralera.feature.membership.details.R;
import membership.choose2.ChooseMembershipViewModel;
import app.ui.binding2.ViewBindingsKt;
import app.ui.base.PostTrueAction;

public final class ChooseMembershipBindingImpl extends ChooseMembershipBindingBase {

    /**
     * Thirteen slots. Slot 1 includes the premium, personal and basic card layouts into slots 2, 3
     * and 4.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts.setIncludes(1,
                new String[] {"layout_choose_membership_premium", "layout_choose_membership_personal", "layout_choose_membership_basic"},
                new int[] {2, 3, 4},
                new int[] {R.layout.layout_choose_membership_premium,
                        R.layout.layout_choose_membership_personal,
                        R.layout.layout_choose_membership_basic});

        // Id-only views mapped to slots 5 to 12.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.containerView, 5);
        viewIdMap.put(R.id.toolbarContainer, 6);
        viewIdMap.put(R.id.title, 7);
        viewIdMap.put(R.id.toolbar, 8);
        viewIdMap.put(R.id.choose_membership_body_text, 9);
        viewIdMap.put(R.id.vertical_start_guideline, 10);
        viewIdMap.put(R.id.vertical_end_guideline, 11);
        viewIdMap.put(R.id.stepper, 12);
    }

    /**
     * Bits: 0x1, 0x2 and 0x4 are local fields 0, 1 and 2. 0x8 is the view model. 0x10 is the full
     * rebind set by invalidateAll().
     */
    public long dirtyFlags;

    /**
     * Takes the views and child bindings already resolved. dirtyFlags starts at 0 until
     * setViewModel or invalidateAll sets a bit.
     */
    public ChooseMembershipBindingImpl(Object bindingComponent,
                                       View root,
                                       ChooseMembershipFreeBinding basicBinding,
                                       ChooseMembershipBasicCardBinding premiumBinding,
                                       ChooseMembershipBasicBinding personalBinding,
                                       ConstraintLayout contentLayout,
                                       ScrollView scrollView,
                                       PersonalInfoStepperView stepper,
                                       TextView bodyText,
                                       Toolbar toolbar) {
        super(bindingComponent, root, basicBinding, premiumBinding, personalBinding, contentLayout, scrollView, stepper, bodyText, toolbar);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        personalBinding.setLifecycleOwner(lifecycleOwner);
        premiumBinding.setLifecycleOwner(lifecycleOwner);
        basicBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean updated;
        if (217 != variableId) {
            updated = false;
        } else {
            setViewModel((ChooseMembershipViewModel) variable);
            updated = true;
        }
        return updated;
    }

    @Override
    public final void setViewModel(ChooseMembershipViewModel viewModel) {
        // The field is written before the flag, so the next executeBindings() reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(217);
        requestRebind();
    }

    /**
     * Local field 0. Only id 0 marks bit 0x1.
     */
    public final boolean onChangePremiumBinding(int id) {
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
     * Local field 1. Only id 0 marks bit 0x2.
     */
    public final boolean onChangePersonalBinding(int id) {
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
    public final boolean onFieldChange(int localFieldId, Object b, int index) {
        boolean updated;
        switch (localFieldId) {
            case 0:
                updated = onChangePremiumBinding(index);
                break;
            case 1:
                updated = onChangePersonalBinding(index);
                break;
            case 2:
                updated = onChangeBasicBinding((ChooseMembershipFreeBinding) b, index);
                break;
            default:
                updated = false;
        }
        return updated;
    }

    /**
     * Local field 2. Only id 0 marks bit 0x4.
     */
    private boolean onChangeBasicBinding(ChooseMembershipFreeBinding free, int id) {
        boolean updated;
        if (id != 0) {
            updated = false;
        } else {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            updated = true;
        }
        return updated;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Reading and clearing in one locked step means bits set during the pass wait for the next
        // one.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        ChooseMembershipViewModel vm = this.viewModel;
        // 0x18 is the view model bit (0x8) or the full-rebind bit (0x10). A pass with only child
        // bits (0x1 to 0x4) skips the model work and just runs the children.
        long dirtyVm = dirty & 0x18;

        PostTrueAction onASAPClick = null;
        if (dirtyVm != 0) {
            // A null model leaves the action null, so the touch listener is set to null below.
            if (vm != null) {
                onASAPClick = new PostTrueAction(vm);
            }
        }

        if (dirtyVm != 0) {
            // Each included binding receives the same model, null included.
            basicBinding.setViewModel(vm);
            premiumBinding.setViewModel(vm);
            personalBinding.setViewModel(vm);

            ViewBindingsKt.setGroupTouchListener(contentLayout, onASAPClick);
        }

        // Children run after the model is handed down, so its setViewModel marks them dirty and
        // they apply it in this same pass.
        executeBindingsOn(personalBinding);
        executeBindingsOn(premiumBinding);
        executeBindingsOn(basicBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any of the three children has bits set.
        return personalBinding.hasPendingBindings() || premiumBinding.hasPendingBindings() || basicBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment replaces pending bits with the full-rebind bit, which the 0x18 mask
            // covers; each child is then invalidated too.
            dirtyFlags = 0x10;
        }
        personalBinding.invalidateAll();
        premiumBinding.invalidateAll();
        basicBinding.invalidateAll();
        requestRebind();
    }
}
