/*
 * Binds a RecyclerView, a TextView and an ImageView taken from the array that mapBindings fills.
 * The public constructor asks for four slots. The private one casts slots 1 to 3 into the public
 * fields, registers the binding on the root's tag and schedules the first pass. No variable is
 * bound, so each pass only clears the dirty flag.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of item_meal_recipe_nutri_detail.
 */
public final class ItemZalveRoNutriDetailBinding extends ViewDataBinding {
    public final RecyclerView nutriDetailsItems;
    public final TextView nutritionDetailsText;
    public final ImageView nutritionDetailsStateImage;
    public long mDirtyFlags;

    public ItemZalveRoNutriDetailBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots, 0 to 3, match the three casts below plus index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemZalveRoNutriDetailBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 is the list, 2 the text and 3 the image; a cast fails with ClassCastException if
        // its slot holds another view type.
        this.nutriDetailsItems = (RecyclerView) bindings[1];
        this.nutritionDetailsText = (TextView) bindings[2];
        this.nutritionDetailsStateImage = (ImageView) bindings[3];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
