/*
 * Holds the profile menu screen's decorations list (variable 241) in the inherited mDecorations
 * field and tracks it with two flag bits, 0x1 for a new list and 0x2 for invalidateAll. The
 * container, recycler view and toolbar arrive ready through the constructor rather than from a
 * view lookup.
 */
package profilemenu;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import databinding.ProfileMenuFragmentBinding;

/**
 * Binding of fragment_profile_menu. Callers reach it through ProfileMenuFragmentBinding.
 */
public final class FragmentProfileMenuBinding extends ProfileMenuFragmentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0 because the constructor does not call invalidateAll, so hasPendingBindings is
     * false until setDecorations or invalidateAll runs.
     */
    public long dirtyFlags;

    public FragmentProfileMenuBinding(
            Object bindingComponent,
            View root,
            FrameLayout container,
            RecyclerView recyclerView,
            Toolbar toolbar) {
        super(bindingComponent, root, 0, container, recyclerView, toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only 241 is accepted; any other id returns false so the caller knows this layout does
        // not declare it.
        if (241 == variableId) {
            setDecorations((List<RecyclerView.ItemDecoration>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDecorations(List<RecyclerView.ItemDecoration> decorations) {
        this.mDecorations = decorations;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1 bit and leaves only the full-rebind
            // bit.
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
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
