/*
 * Binds the anonymous status row. The constructor finds the discover-it button by id, registers
 * itself on the root view and marks everything dirty. setModel or setVariable store the model and
 * request a pass. executeBindings writes no view and only clears the dirty flags, so the stored
 * model serves getModel alone.
 */
package nutriscore.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.health.R;
import nutriscore.NutriScoreAnonymousStatus;

/**
 * Binding of item_nutriscore_anonymous_status. Callers reach it through AnonymousStatusBinding.
 */
public final class ItemNutriscoreAnonymousStatusBinding extends AnonymousStatusBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps the button's view id to index 1 of the array mapBindings returns, and the private
        // constructor casts that entry to Button.
        sViewsWithIds.put(R.id.discover_it_button, 1);
    }

    public long mDirtyFlags;

    public ItemNutriscoreAnonymousStatusBinding(View root, DataBindingComponent bindingComponent) {
        // The bindings array is given two slots, so index 1 from sViewsWithIds fits inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemNutriscoreAnonymousStatusBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1]);
        root.setTag(null);
        // Tagging the root with this binding lets the library find the binding again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starting dirty makes the first executePendingBindings run a pass instead of finding
        // nothing to do.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (114 == variableId) {
            setModel((NutriScoreAnonymousStatus) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(NutriScoreAnonymousStatus model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 0x1 marks a model change and invalidateAll uses 0x2. executeBindings clears
            // both, and hasPendingBindings reports true while either is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
