/*
 * Binds the Nutri-Score status row, which is made of three included layouts: the banner, the spend
 * progress section and the end carrot section. The parent has no expression of its own, so most
 * calls are passed on. invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings
 * each reach the three child bindings. setModel only stores the model and requests a pass.
 */
package nutriscore.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import be.dralera.feature.ibiza.health.R;
import nutriscore.NutriScoreStatus;

/**
 * Binding of item_nutriscore_status. Callers reach it through NutriScoreStatusBinding.
 */
public final class ItemNutriscoreStatusBinding extends NutriScoreStatusBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(4);

    static {
        // The includes sit under the root at index 0 and land in slots 1 to 3 of the bindings
        // array. The constructor casts each slot to its section binding, so the order of names,
        // indices and layouts must stay aligned.
        sIncludes.setIncludes(0, new String[] {"nutriscore_status_banner",
                "nutriscore_spend_progress_section", "nutriscore_status_hmc_end_carrot_section"},
                new int[] {1, 2, 3}, new int[] {R.layout.nutriscore_status_banner,
                R.layout.nutriscore_spend_progress_section,
                R.layout.nutriscore_status_hmc_end_carrot_section});
    }

    public long mDirtyFlags;

    public ItemNutriscoreStatusBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private ItemNutriscoreStatusBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
            bindingComponent,
            root,
            3,
            (NutriscoreStatusBannerBinding) bindings[1],
            (NutriscoreSpendProgressSectionBinding) bindings[2],
            (NutriscoreStatusHmcEndCarrotSectionBinding) bindings[3]);
        // Registering each child as contained ties its rebind requests to this parent binding.
        setContainedBinding(this.header);
        setContainedBinding(this.progressBinding);
        setContainedBinding(this.hmcBinding);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (114 == variableId) {
            setModel((NutriScoreStatus) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(NutriScoreStatus model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so any LiveData they observe follows the row's lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
        hmcBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Marking the children dirty too makes a full rebind reach the included sections, not just
        // the parent's flags.
        header.invalidateAll();
        progressBinding.invalidateAll();
        hmcBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if any child still has work, so executePendingBindings is
        // not skipped when only a section changed.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        if (hmcBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Running the children after clearing the parent's flags lets each section apply its own
        // pending changes in the same pass.
        executeBindingsOn(header);
        executeBindingsOn(progressBinding);
        executeBindingsOn(hmcBinding);
    }
}
