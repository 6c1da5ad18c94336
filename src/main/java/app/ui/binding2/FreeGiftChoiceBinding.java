/*
 * Binds the free-gift choice fragment layout, whose banner and list views are passed in already
 * resolved, to no variables or observed fields. A single dirty flag links the calls: invalidateAll
 * sets it to 1 and requests a rebind, executeBindings only resets it to 0, and hasPendingBindings
 * is true between the two.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.my.R;

public final class FreeGiftChoiceBinding extends FragmentSubFreegiftChoiceBinding {

    /**
     * Pairs the banner, title and list view ids with binding slots 1 to 3; filled once by the
     * static block when the class loads.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    public FreeGiftChoiceBinding(Object component, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(component, view, constraintLayout, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object valueObject, int fieldId) {
        return false;
    }

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.fragment_freegift_choice_banner, 1);
        VIEW_ID_MAP.put(R.id.banner_title, 2);
        VIEW_ID_MAP.put(R.id.freegift_list, 3);
    }
}
