/*
 * Binds the shopping list detail menu's five text rows so the sheet can reach each one by field.
 * The public constructor lets ViewDataBinding.mapBindings walk the root's view tree into a
 * six-slot array, with slots 1 to 5 placed by sViewsWithIds, and the private constructor casts
 * each slot to its field. The layout has no variables, so the dirty flag only records that a pass
 * is pending.
 */
package app.databinding.items;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.synomex.shopping.R;

/**
 * Binding of bottom_sheet_shopping_list_detail_menu: the meal shopping list's edit menu, one row
 * per action; the sheet sets the rows' clicks.
 */
public final class BottomSheetSelvaTroMenuBinding extends ViewDataBinding {
    /**
     * Maps each row's view id to its slot in the mapBindings array; the indices must match the
     * casts in the private constructor and stay below the array size of 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.menu_rename_list, 1);
        sViewsWithIds.put(R.id.menu_uncheck_all, 2);
        sViewsWithIds.put(R.id.menu_erase_list, 3);
        sViewsWithIds.put(R.id.menu_sync_list, 4);
        sViewsWithIds.put(R.id.menu_close, 5);
    }

    public final TextView renameList;
    public final TextView uncheckAll;
    public final TextView eraseList;
    public final TextView syncList;
    public final TextView close;
    public long mDirtyFlags;

    public BottomSheetSelvaTroMenuBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BottomSheetSelvaTroMenuBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.renameList = (TextView) bindings[1];
        this.uncheckAll = (TextView) bindings[2];
        this.eraseList = (TextView) bindings[3];
        this.syncList = (TextView) bindings[4];
        this.close = (TextView) bindings[5];
        // Drops the root's plain tag, then stores this binding under the dataBinding key, where
        // the data binding library looks up a view's binding.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is refused.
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
