/*
 * Binds a layout that has an image, a title and a description, but no variables. The constructor
 * maps four slots, clears the root's tag, registers itself on the root view and calls
 * invalidateAll(). As a result one pass runs after inflation, and it only resets dirtyFlags. Field
 * changes are ignored, so only another invalidateAll() makes a pass pending again.
 */
package selvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.selvivik.R;

/**
 * Static error item. Title, description and image come from the layout, so executeBindings() only clears pending
 * bits.
 */
public final class ItemErrorBinding extends ItemEmptySelviVikBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Replaced by 1 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.image_placeholder, 1);
        VIEW_IDS.put(R.id.error_title, 2);
        VIEW_IDS.put(R.id.error_description, 3);
    }

    public ItemErrorBinding(View view, DataBindingComponent component) {
        // Four slots: 0 is the root and 1 to 3 are the image, title and description found by id;
        // none are kept as fields.
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, VIEW_IDS));
    }

    private ItemErrorBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Zero local fields, so nothing in this layout is observed.
        super(0, view, component);

        TextView errorDescription = (TextView) bindings[3];
        TextView errorTitle = (TextView) bindings[2];
        ImageView imagePlaceholder = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as handled and the value is dropped, so setting any
        // variable neither fails nor triggers a rebind.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
