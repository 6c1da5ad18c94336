/*
 * Binds one profile menu row: setItem (variable 114) stores the ProfileMenuItem and sets bit 0x1,
 * invalidateAll sets 0x2, and each schedules a rebind. executeBindings clears the flags and,
 * whenever an item is set, writes its icon drawable and title string resource onto the views
 * passed to the constructor.
 */
package profilemenu;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import profile.ProfileMenuItem;

/**
 * Binding of item_profile_menu.
 */
public final class ItemProfileMenuBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView icon;
    public final LinearLayout container;
    public final TextView title;
    /**
     * Written by setItem outside the lock; only dirtyFlags is guarded by it.
     */
    protected ProfileMenuItem mItem;
    public long dirtyFlags;

    public ItemProfileMenuBinding(
            View root,
            ImageView icon,
            LinearLayout container,
            TextView title,
            Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.container = container;
        this.title = title;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (114 == variableId) {
            setItem((ProfileMenuItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(ProfileMenuItem item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    public ProfileMenuItem getItem() {
        return mItem;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // The pass does not test the flags: it clears them and rebinds whenever an item is
        // present, so a pass with nothing pending still sets both views again.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The row's icon and title.
        if (mItem != null) {
            icon.setImageResource(mItem.getIcon());
            title.setText(mItem.getTextRes());
        }
    }
}
