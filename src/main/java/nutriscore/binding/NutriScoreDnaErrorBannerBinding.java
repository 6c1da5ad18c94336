/*
 * Binds the two text views of the DNA error banner, found by id under the root given to it, and
 * keeps a single dirty bit. invalidateAll sets the bit and schedules a pass; the pass writes
 * nothing and only clears it, so hasPendingBindings is true just between the two. No variable is
 * accepted and no field is observed.
 */
package nutriscore.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.health.R;

/**
 * The DNA integration error banner inside the wrong-profile status rows (view dna_error_banner).
 * The row binding builds it over that view; its title and message are filled in by the view
 * holders, so no expression is bound here.
 */
public final class NutriScoreDnaErrorBannerBinding extends ViewDataBinding {
    /**
     * Maps the title and message ids to indices 1 and 2 of the array that mapBindings fills, which
     * is why three slots are requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message, 2);
    }

    public final TextView title;

    public final TextView message;

    public long mDirtyFlags;

    public NutriScoreDnaErrorBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NutriScoreDnaErrorBannerBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (TextView) bindings[1];
        this.message = (TextView) bindings[2];
        // Stores this binding on the banner's root under the dataBinding key, so it can be looked
        // up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty; when the row binding builds it, the row's executeBindings later
        // clears it through executeBindingsOn.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setting any variable through the generic API has no
        // effect.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
