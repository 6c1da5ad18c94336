/*
 * Binds the poster item layout: it keeps the back button found by id and stores a
 * SolnoTorPosterItem model set through setModel or setVariable with id 114. Setting the model
 * raises bit 0x1, invalidateAll sets 0x2, and each pass clears both without writing any view.
 * getModel returns the model as stored.
 */
package earnpointsbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.earn.extra.points.R;
import earnpoints.SolnoTorPosterItem;

/**
 * Binding of item_poster.
 */
public final class ItemPosterBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_button, 1);
    }

    public final ImageButton backButton;
    protected SolnoTorPosterItem mModel;
    public long mDirtyFlags;

    public ItemPosterBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots; slot 1 is the back button, found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemPosterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backButton = (ImageButton) bindings[1];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding answers to id 114 rather than 223, and it is the only id it routes to a
        // setter.
        if (114 == variableId) {
            setModel((SolnoTorPosterItem) variable);
            return true;
        }
        return false;
    }

    public void setModel(SolnoTorPosterItem model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for id 114 before the rebind is requested.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    public SolnoTorPosterItem getModel() {
        return mModel;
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
            // Any nonzero value, whether 0x1, 0x2 or 0x3, reports pending work.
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

    @Override
    protected void executeBindings() {
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
