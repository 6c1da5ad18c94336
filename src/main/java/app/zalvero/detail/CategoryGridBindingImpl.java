/*
 * Binds an IntegerTripleRowA model to a category grid card. The model's first value is passed as
 * an image resource for the arrow image, and its second as a resource for the label. setVariable
 * stores the model and sets bit 0x1, while invalidateAll() sets bit 0x2, and both then request a
 * rebind. executeBindings() takes and clears the flags under the object's lock and, when either
 * bit was set, reads the model and writes both views.
 */
package app.zalvero.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.components.IntegerTripleRowA;

import be.dralera.synomex.recipes.R;
import app.ui.binding2.ViewBindingsKt;
import recipesbinding.BloomReachRecipeCategoryGridItemBinding;

public final class CategoryGridBindingImpl extends BloomReachRecipeCategoryGridItemBinding {

    /**
     * Layout view id to slot index for the container and arrow image views.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts at 0 and the constructor does not call invalidateAll(), so nothing is pending until invalidateAll() or
     * setVariable runs.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recipes_category_grid_container, 3);
        viewIds.put(R.id.recipes_category_grid_arrow_image, 4);
    }

    public CategoryGridBindingImpl(Object bindingComponent, View root, ImageView arrowImage, CardView container, TextView label) {
        super(bindingComponent, root, arrowImage, container, label);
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
     * Any id other than 114 returns false, telling the caller this binding has no such variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 114 is the binding id of the view model
        if (114 == variableId) {
            // A variable of another type throws ClassCastException. Null is kept and binds zeros
            // in executeBindings().
            this.viewModel = (IntegerTripleRowA) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Listeners on this binding hear of the change before the rebind is requested.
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
        // The flags are copied and cleared in one locked step. A setVariable that runs during the
        // pass sets a fresh bit and leads to a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer viewModelImageRes = null;
        java.lang.Integer viewModelLabelRes = null;
        int imageRes = 0;
        int labelRes = 0;
        app.components.IntegerTripleRowA viewModel = this.viewModel;

        // Mask 0x3 covers both a new viewModel (0x1) and invalidateAll() (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.imageRes
                viewModelImageRes = viewModel.getFirstValue();
                // read viewModel.labelRes
                viewModelLabelRes = viewModel.getSecondValue();
            }

            // Unboxing turns a null Integer into 0. Example: getFirstValue() returning null and
            // getSecondValue() returning 5 gives imageRes 0 and labelRes 5.
            imageRes = ViewDataBinding.safeUnbox(viewModelImageRes);
            labelRes = ViewDataBinding.safeUnbox(viewModelLabelRes);
        }
        // One mask guards both views, so the arrow image and the label are always written
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.binding2.ViewBindingsKt.setImageRes(this.arrowImage, imageRes);
            // SydalioViews.setText takes the resource first and the view second, the reverse of
            // setImageRes.
            app.localization.SydalioViews.setText(labelRes, this.label);
        }
    }
}
