/*
 * Finds the favorites screen's toolbar, progress bar and list by id and keeps the favorite-recipes
 * view model for callers to read. Pending work lives in one flag word: setViewModel ORs in 0x1,
 * invalidateAll sets it to 0x2, hasPendingBindings is true while any bit is set, and
 * executeBindings clears it without touching a view.
 */
package app.zalvero.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.synomex.recipes.R;
import synomex.favorites.ui.FavoriteRecipesViewModel;

/**
 * Binding of fragment_meal_favorite_recipes_v2.
 */
public final class FragmentMealFavoriteRecipesV2Binding extends ViewDataBinding {
    /**
     * Slots 1 to 3 here line up with the casts in the private constructor, and mapBindings is
     * given 4 slots so index 3 fits.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.favorites_progress, 2);
        sViewsWithIds.put(R.id.favorites_list, 3);
    }

    public final Toolbar toolbar;
    public final ProgressBar favoritesProgress;
    public final RecyclerView favoritesList;
    protected FavoriteRecipesViewModel mViewModel;
    public long mDirtyFlags;

    public FragmentMealFavoriteRecipesV2Binding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentMealFavoriteRecipesV2Binding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.favoritesProgress = (ProgressBar) bindings[2];
        this.favoritesList = (RecyclerView) bindings[3];
        root.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding find it from the view;
        // the setTag(null) before it clears the root's plain tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // A rebind is requested from construction on, so the flags start non-zero.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 223 is rejected with false, leaving the view model unchanged.
        if (223 == variableId) {
            setViewModel((FavoriteRecipesViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(FavoriteRecipesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    /**
     * Returns null until setViewModel has run.
     */
    public FavoriteRecipesViewModel getViewModel() {
        return mViewModel;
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
