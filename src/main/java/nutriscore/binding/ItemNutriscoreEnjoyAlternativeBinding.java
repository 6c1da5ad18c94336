/*
 * Binds the enjoy-alternative row. The constructor finds both buttons by id, registers on the root
 * and marks a full rebind. setVariable with id 114 stores the NutriEnjoyAlternative and requests a
 * pass. executeBindings then writes the model's button text onto the enjoy button, while the
 * discover-it button gets no binding here.
 */
package nutriscore.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.health.R;
import nutriscore.NutriEnjoyAlternative;

/**
 * Binding of item_nutriscore_enjoy_alternative. Callers reach it through EnjoyAlternativeBinding.
 */
public final class ItemNutriscoreEnjoyAlternativeBinding extends EnjoyAlternativeBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 and 2 must match the casts in the private constructor. mapBindings gets three
        // slots so that index 2 fits.
        sViewsWithIds.put(R.id.enjoy_button, 1);
        sViewsWithIds.put(R.id.discover_it_button, 2);
    }

    public long mDirtyFlags;

    /**
     * The row's model, which the view holder sets as variable 114; its button text is the enjoy
     * button's word.
     */
    public NutriEnjoyAlternative item;

    public ItemNutriscoreEnjoyAlternativeBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemNutriscoreEnjoyAlternativeBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starting with the full-rebind bit set means the first pass writes the button text even
        // before any model arrives.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 114) {
            // Any other id is left unset and reported as not taken.
            return false;
        }
        // The cast throws if a caller passes a different model type under id 114.
        item = (NutriEnjoyAlternative) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
        return true;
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Dirty bits: 1 full rebind, 2 model.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock lets a setVariable that lands during the pass
            // set bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // "Learn more" or "Upgrade my profile", as the profile's permission decides.
        if ((dirtyFlags & 0x3L) != 0L) {
            // Right after construction the flags are 0x1 and item is null, so the button text is
            // set to null. A later setVariable sets 0x2, and the next pass writes the model's
            // text.
            enjoyButton.setText(item != null ? item.getButtonText() : null);
        }
    }
}
