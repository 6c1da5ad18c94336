/*
 * Concrete carousel item binding built from views the caller has already found. The constructor
 * passes the card, four TextViews, the ImageButton and two ImageViews straight to
 * BloomReachRecipesCarouselItemBinding in the order received. Unlike the other bindings here, it
 * neither maps views, nor tags the root, nor calls invalidateAll.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import recipesbinding.BloomReachRecipesCarouselItemBinding;

/**
 * Binding of bloom_reach_recipes_carousel_item. Callers reach it through
 * BloomReachRecipesCarouselItemBinding.
 */
public final class SynoRioRecipesCarouselItemBinding extends BloomReachRecipesCarouselItemBinding {
    /**
     * Starts at 0, so hasPendingBindings reports false until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;

    public SynoRioRecipesCarouselItemBinding(
            Object bindingComponent,
            View root,
            CardView cardView0,
            TextView textView6,
            TextView textView7,
            TextView textView5,
            ImageButton imageButton2,
            ImageView imageView1,
            ImageView imageView3,
            TextView textView4) {
        // Passes 0 observed fields, so onFieldChange below never has a field to handle.
        super(bindingComponent, root, 0, cardView0, textView6, textView7, textView5, imageButton2,
                imageView1, imageView3, textView4);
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
