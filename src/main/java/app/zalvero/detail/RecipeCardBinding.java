/*
 * Builds a card binding from an inflated root. mapBindings fills a 5-slot array with no view-id
 * map, and the private constructor casts slot 0 to the CardView, slot 1 to the RelativeLayout kept
 * as root, slot 2 to the image, and slots 3 and 4 to the two text views. setVariable stores the ui
 * model and sets bit 0x1, while invalidateAll() sets bit 0x2, and both request a rebind.
 * executeBindings() then clears the flags and, if either bit was set, writes the image, both text
 * colors and the root background.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uimodel.RecipesDashboardSpendIxvoRioItemUiModel;
import app.ui.binding2.ViewBindingsKt;

/**
 * Binds a RecipesDashboardSpendIxvoRioItemUiModel to a card: its image, the title and
 * description text colors, and the root background.
 */
public final class RecipeCardBinding extends RecipeCardBaseBinding {

    /**
     * This field is the RelativeLayout from slot 1, not the root view passed to ViewDataBinding.
     * Its background is set from the ui model.
     */
    public final RelativeLayout root;
    /**
     * -1L has all 64 bits set. The invalidateAll() call in the constructor replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public RecipeCardBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings receives null for the view-id map, so only views the layout marks for
        // binding fill the 5 slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private RecipeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (CardView) bindings[0],
                (TextView) bindings[4], (TextView) bindings[3]);
        // The tags of the mapped views are cleared once mapping is done.
        image.setTag(null);
        card.setTag(null);
        title.setTag(null);
        description.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[1];
        this.root.setTag(null);
        // Inside this constructor the name root refers to the parameter, not the field. The
        // binding tag therefore goes on the inflated root view, not on the RelativeLayout.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * For id 114, a variable of another type throws ClassCastException, and null is stored, which
     * binds zeros. Any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 114 is the binding id of the ui model
        if (114 == variableId) {
            this.uiModel = (RecipesDashboardSpendIxvoRioItemUiModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(114);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These ints default to 0. A null model gives image resource 0, text color 0 and a
        // background of color 0, which is fully transparent.
        int recipesDashboardSpendIxvoRioItemUiModelBackgroundColor = 0;
        int recipesDashboardSpendIxvoRioItemUiModelTextColor = 0;
        uimodel.RecipesDashboardSpendIxvoRioItemUiModel uiModel = this.uiModel;
        int recipesDashboardSpendIxvoRioItemUiModelImageRes = 0;

        // Example: after setVariable alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so all
        // views are rebound. A second pass sees 0 and writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            if (uiModel != null) {
                // read uiModel.textColor
                recipesDashboardSpendIxvoRioItemUiModelTextColor = uiModel.getTextColor();
                // read uiModel.backgroundColor
                recipesDashboardSpendIxvoRioItemUiModelBackgroundColor = uiModel.getBackgroundColor();
                // read uiModel.imageRes
                recipesDashboardSpendIxvoRioItemUiModelImageRes = uiModel.getImageResId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.binding2.ViewBindingsKt.setImageRes(this.image, recipesDashboardSpendIxvoRioItemUiModelImageRes);
            // The title and the description share the one text color.
            this.title.setTextColor(recipesDashboardSpendIxvoRioItemUiModelTextColor);
            this.description.setTextColor(recipesDashboardSpendIxvoRioItemUiModelTextColor);
            // A new ColorDrawable is created on every pass that writes the views.
            this.root.setBackground(new android.graphics.drawable.ColorDrawable(recipesDashboardSpendIxvoRioItemUiModelBackgroundColor));
        }
    }
}
