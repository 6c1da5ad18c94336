/*
 * Concrete binding for a product skeleton. The public constructor maps the layout's views into a
 * six-slot array. The private one hands slot 1 to the base as the shimmer, tags the root with this
 * binding and calls invalidateAll. No variables are bound, so the dirty flag is the only state.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.my.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class SkeletonProductBinding extends ItemProductRangeGridPlaceholderViewBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.item_skeleton_root, 1);
        viewIds.put(R.id.item_product_list_view_root, 2);
        viewIds.put(R.id.product_image, 3);
        viewIds.put(R.id.product_brand, 4);
        viewIds.put(R.id.product_name, 5);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll runs after this initializer and sets it to
     * 1, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public SkeletonProductBinding(View rootView, DataBindingComponent bindingComponent) {
        // mapBindings fills slots from viewIds, from item_skeleton_root in slot 1 to product_name
        // in slot 5; the private constructor then casts each slot, and a layout whose views differ
        // in type fails with ClassCastException.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, viewIds));
    }

    // receives the views already mapped from the layout so the shimmer can be handed to the super constructor
    private SkeletonProductBinding(DataBindingComponent bindingComponent, View rootView, Object[] views) {
        super(bindingComponent, rootView, (ShimmerLayout) views[1]);
        ConstraintLayout container = (ConstraintLayout) views[2];
        View productBrand = (View) views[4];
        ImageView productImage = (ImageView) views[3];
        View productName = (View) views[5];
        ((CardView) views[0]).setTag(null);
        // Storing the binding on the root under the library's dataBinding tag lets the data
        // binding library find it from that view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
