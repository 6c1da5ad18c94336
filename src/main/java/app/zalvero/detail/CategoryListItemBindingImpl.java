package app.zalvero.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.components.IntegerTripleRowB;

import be.dralera.synomex.recipes.R;
import app.ui.binding2.ViewBindingsKt;

/**
 * Binds an IntegerTripleRowB to a list row: an arrow image and a localized label.
 */
public final class CategoryListItemBindingImpl extends CategoryListItemBinding {

    /**
     * Maps the arrow image id to slot 3.
     */
    public static final SparseIntArray viewIds;
    /**
     * Starts at 0 and the constructor does not call invalidateAll(), so nothing is pending until invalidateAll() or
     * setVariable runs.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recipes_category_list_arrow_image, 3);
    }

    public CategoryListItemBindingImpl(View root, ImageView arrowImage, TextView label, ConstraintLayout container, Object bindingComponent) {
        super(root, arrowImage, label, container, bindingComponent);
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
            // Assigns, which drops a pending 0x1. 0x2 is inside the 0x3 mask, so executeBindings() still rebinds
            // both views.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 114 is the binding id of the view model
        if (114 == variableId) {
            // A variable of another type throws ClassCastException. Null is stored and binds zeros
            // in executeBindings().
            this.viewModel = (IntegerTripleRowB) variable;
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
        // Flags are read and cleared under the lock, so a concurrent setVariable sets a fresh bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer viewModelImageRes = null;
        java.lang.Integer viewModelLabelRes = null;
        int imageRes = 0;
        int labelRes = 0;
        app.components.IntegerTripleRowB viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.imageRes
                viewModelImageRes = viewModel.getFirstValue();
                // read viewModel.labelRes
                viewModelLabelRes = viewModel.getSecondValue();
            }

            // safeUnbox gives 0 for a null Integer, so a null viewModel or null field binds
            // resource id 0.
            imageRes = ViewDataBinding.safeUnbox(viewModelImageRes);
            labelRes = ViewDataBinding.safeUnbox(viewModelLabelRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.binding2.ViewBindingsKt.setImageRes(this.arrowImage, imageRes);
            app.localization.SydalioViews.setText(labelRes, this.label);
        }
    }
}
