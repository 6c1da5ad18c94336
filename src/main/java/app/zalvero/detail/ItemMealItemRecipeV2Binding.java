/*
 * Recipe card item binding. The caller passes the card, texts, images and button already found,
 * and they go straight to ItemRecipeV2Binding in the given order. With no variables or observed
 * fields, mDirtyFlags is all the state: invalidateAll sets 0x1 and schedules a pass,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package app.zalvero.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_meal_item_recipe_v2. Callers reach it through ItemRecipeV2Binding.
 */
public final class ItemMealItemRecipeV2Binding extends ItemRecipeV2Binding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    public ItemMealItemRecipeV2Binding(
            Object bindingComponent,
            View root,
            CardView cardView0,
            TextView textView6,
            TextView textView7,
            TextView textView5,
            ImageView imageView1,
            TextView textView4,
            ImageView imageView3,
            ImageButton imageButton2) {
        // Four of these parameters are TextViews and two are ImageViews, so only this order keeps
        // each view in its right superclass field.
        super(bindingComponent, root, 0, cardView0, textView6, textView7, textView5, imageView1,
                textView4, imageView3, imageButton2);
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
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before a frame lead to one pass.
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
