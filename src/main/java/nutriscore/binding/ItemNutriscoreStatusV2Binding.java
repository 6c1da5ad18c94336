package nutriscore.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import be.dralera.feature.ibiza.health.R;
import nutriscore.NutriScoreStatusV2;

/**
 * Binding of item_nutriscore_status_v2: the spend progress section is included at slot 1, the two
 * status tier texts are slots 2 and 3. The view holder writes the texts itself, so the status is
 * only kept.
 */
public final class ItemNutriscoreStatusV2Binding extends NutriScoreStatusTierBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"nutriscore_spend_progress_section"},
                new int[] {1}, new int[] {R.layout.nutriscore_spend_progress_section});
        sViewsWithIds.put(R.id.status_tier_message, 2);
        sViewsWithIds.put(R.id.status_tier_hmc_will_end_message, 3);
    }

    public long mDirtyFlags;

    public ItemNutriscoreStatusV2Binding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemNutriscoreStatusV2Binding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (NutriscoreSpendProgressSectionBinding) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3]);
        setContainedBinding(this.progressBinding);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The status has no variable id of its own; the view holder calls setStatus.
        return false;
    }

    @Override
    public void setStatus(NutriScoreStatusV2 status) {
        this.mStatus = status;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return progressBinding.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expression here, so a pass only clears the flags and runs the
        // included section's bindings.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(progressBinding);
    }
}
