package app.databinding.items;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.view.DisableNestedClickLayout;

/**
 * Binding of fragment_meal_shopping_list_detaile.
 */
public final class FragmentMealShoppingListDetaileBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(10);

    public final RecyclerView productsList;
    public final LinearLayout emptyLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final DisableNestedClickLayout nestedClickLayout;
    public final SelvaTroHeaderBinding header;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Toolbar toolbar;
    public long mDirtyFlags;

    public FragmentMealShoppingListDetaileBinding(
            Object bindingComponent,
            View root,
            RecyclerView productsList,
            LinearLayout emptyLayout,
            CoordinatorLayout coordinatorLayout,
            DisableNestedClickLayout nestedClickLayout,
            SelvaTroHeaderBinding header,
            TextView titleText,
            TextView subtitleText,
            Toolbar toolbar) {
        super(bindingComponent, root, 1);
        this.productsList = productsList;
        this.emptyLayout = emptyLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.nestedClickLayout = nestedClickLayout;
        this.header = header;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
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
        executeBindingsOn(header);
    }
}
