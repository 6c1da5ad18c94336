/*
 * Favourite-recipe item binding that takes its card, image and text views ready-made from the
 * caller and forwards them, in the given order, to FavoriteRecipeBinding. It holds no variables,
 * so mDirtyFlags is its only state. invalidateAll sets it to 0x1, hasPendingBindings reads it and
 * executeBindings resets it, all under the object's lock.
 */
package app.zalvero.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import recipebinding.FavoriteRecipeBinding;

/**
 * Binding of item_favorite_recipe_v2. Callers reach it through FavoriteRecipeBinding.
 */
public final class ItemFavoriteRecipeV2Binding extends FavoriteRecipeBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    public ItemFavoriteRecipeV2Binding(
            Object bindingComponent,
            View root,
            TextView textView6,
            TextView textView4,
            ImageView imageView7,
            ImageView imageView1,
            CardView cardView0,
            TextView textView5,
            TextView textView3,
            ImageView imageView2) {
        // The argument order must match the superclass constructor exactly: four parameters are
        // TextViews and three are ImageViews, so a swap would still compile.
        super(bindingComponent, root, 0, textView6, textView4, imageView7, imageView1, cardView0,
                textView5, textView3, imageView2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing the reset in executeBindings.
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
