/*
 * Binds the add-to-shopping-list screen's toolbar, progress bar, list and button. mapBindings
 * fills a five-slot array with slots 1 to 4 placed by sViewsWithIds, and the private constructor
 * casts them into the final fields. No variables are bound, so filling and driving these views is
 * left to the code that holds the binding, which itself only tracks whether a pass is pending.
 */
package app.databinding.items;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.feature.synomex.shopping.R;

/**
 * Binding of fragment_meal_add_to_shopping_list.
 */
public final class FragmentMealDorbeRixBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.dorbe_rix_progress, 2);
        sViewsWithIds.put(R.id.dorbe_rix_recycler, 3);
        sViewsWithIds.put(R.id.dorbe_rix_button, 4);
    }

    public final Toolbar toolbar;
    public final ProgressBar dorbeRixProgress;
    public final RecyclerView dorbeRixRecycler;
    public final Button dorbeRixButton;
    public long mDirtyFlags;

    public FragmentMealDorbeRixBinding(View root, DataBindingComponent bindingComponent) {
        // An array size of 5 is one more than the highest index in sViewsWithIds; a smaller size
        // would leave a mapped view with no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentMealDorbeRixBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.dorbeRixProgress = (ProgressBar) bindings[2];
        this.dorbeRixRecycler = (RecyclerView) bindings[3];
        this.dorbeRixButton = (Button) bindings[4];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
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
        // requestRebind schedules executeBindings for later rather than running it at once.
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
