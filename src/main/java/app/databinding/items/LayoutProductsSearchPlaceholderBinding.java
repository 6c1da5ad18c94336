/*
 * Holds the search placeholder's icon, container and input, all handed in by the caller rather
 * than found through an id table. The constructor neither tags the root nor calls invalidateAll,
 * so the dirty flags start at 0 and hasPendingBindings stays false until invalidateAll is called.
 * A pass then only clears the bit, because the layout binds nothing.
 */
package app.databinding.items;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_products_search_placeholder.
 */
public final class LayoutProductsSearchPlaceholderBinding extends ViewDataBinding {
    /**
     * Left empty, and no constructor reads it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView searchIcon;
    public final LinearLayout rootLayout;
    public final EditText searchInput;
    public long mDirtyFlags;

    public LayoutProductsSearchPlaceholderBinding(
            Object bindingComponent,
            View root,
            ImageView searchIcon,
            LinearLayout rootLayout,
            EditText searchInput) {
        // Zero local fields means no observable is registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        this.searchIcon = searchIcon;
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
