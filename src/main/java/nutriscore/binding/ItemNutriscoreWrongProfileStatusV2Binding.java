/*
 * Binds the v2 wrong-profile status row. The constructor looks up five views by id, wraps the DNA
 * error banner and total-boost views in nested bindings, and tags the root so the binding can be
 * found from it. Only the model variable is accepted. Setting it marks bit 0x1 and asks for a
 * rebind, while invalidateAll writes 0x2 and also invalidates both nested bindings. A pass writes
 * nothing to the views; it clears the flags and runs the two nested passes, so the row counts as
 * pending while this binding or either nested one is dirty.
 */
package nutriscore.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import be.dralera.feature.ibiza.health.R;
import nutriscore.NutriScoreWrongProfileStatusV2;

/**
 * Binding of item_nutriscore_wrong_profile_status_v2. Callers reach it through NutriScoreWrongProfileStatusV2Binding. The DNA error banner and the
 * total-boost card are built over their views here; the view holders fill their texts.
 */
public final class ItemNutriscoreWrongProfileStatusV2Binding extends NutriScoreWrongProfileStatusV2Binding {
    /**
     * Maps each view id to its index in the array that mapBindings fills; the ids take indices 1
     * to 5, which is why six slots are requested and why the constructor reads bindings[1] to
     * bindings[5].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner_container, 1);
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.update_profile_button, 3);
        sViewsWithIds.put(R.id.dna_error_banner, 4);
        sViewsWithIds.put(R.id.total_boost, 5);
    }

    public long mDirtyFlags;

    public ItemNutriscoreWrongProfileStatusV2Binding(View root, DataBindingComponent bindingComponent) {
        // Six slots cover index 0 plus the five ids above; a view id that is absent from the
        // layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemNutriscoreWrongProfileStatusV2Binding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2],
                (Button) bindings[3],
                new NutriScoreDnaErrorBannerBinding(bindingComponent, (View) bindings[4]),
                new NutriScoreTotalBoostBindingImpl(bindingComponent, (View) bindings[5]));
        // Runs after super has stored the nested bindings in the inherited fields, which is why it
        // can read dnaErrorBanner and totalBoostBinding here.
        setContainedBinding(dnaErrorBanner);
        setContainedBinding(totalBoostBinding);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts dirty so that a first pass is scheduled for the row and, through the nested
        // invalidateAll calls, for both nested bindings.
        invalidateAll();
    }

    /** Variable 114 is the row's model. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (114 == variableId) {
            setModel((NutriScoreWrongProfileStatusV2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(NutriScoreWrongProfileStatusV2 model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 114 before scheduling the pass; onFieldChange ignores
        // every change, so nothing inside the model is watched.
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; both values are
            // non-zero, so hasPendingBindings answers true either way.
            mDirtyFlags = 0x2L;
        }
        dnaErrorBanner.invalidateAll();
        totalBoostBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear; the row is then still pending if
        // either nested binding is.
        return dnaErrorBanner.hasPendingBindings() || totalBoostBinding.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The holders set every view themselves from the model, so a pass only clears the flags and
    // runs the nested bindings.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags before running the nested passes, so a setModel that lands after
            // this point leaves the row dirty for another pass.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(dnaErrorBanner);
        executeBindingsOn(totalBoostBinding);
    }
}
