/*
 * Builds the bottom sheet binding from an inflated root. The public constructor maps the tagged
 * views into an array, and the private one casts the three views out of it and hands them to the
 * base. It then tags the root and marks everything dirty. The layout has no variables or observed
 * fields, so setVariable and onFieldChange always return false, and each bind pass just clears
 * mDirtyFlags.
 */
package selvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.selvivik.R;

/**
 * Binding of fragment_basket_promotion_bottom_sheet. Callers reach it through
 * BasketPromotionBottomSheetBinding.
 */
public final class FragmentBasketPromotionBottomSheetBinding extends BasketPromotionBottomSheetBinding {
    /**
     * Maps each view id to its slot in the array from mapBindings; the private constructor casts
     * slots 1 to 3, so this table and those casts must change together.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.description_text, 3);
    }

    public long mDirtyFlags;

    public FragmentBasketPromotionBottomSheetBinding(
            View root,
            DataBindingComponent bindingComponent) {
        // 4 is the array size, one more than the highest slot used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentBasketPromotionBottomSheetBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
            bindingComponent,
            root,
            0,
            (ImageView) bindings[1],
            (TextView) bindings[2],
            (TextView) bindings[3]);
        // Stores this binding on the root under the data binding tag so the binding can be found
        // from the view.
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
