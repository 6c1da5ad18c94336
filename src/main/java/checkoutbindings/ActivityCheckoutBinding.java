/*
 * Holds the views of the checkout activity layout and its view model variable. The public
 * constructor has mapBindings walk the inflated tree into a five-slot array, placing each view at
 * the index that sViewsWithIds and sIncludes give it. The private constructor then casts each slot
 * into its field. Setting the view model or invalidating sets bits in mDirtyFlags and asks for a
 * rebind, and executeBindings resets those bits.
 */
package checkoutbindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.checkout.R;
import app.binding2.TextPairBinding;
import checkout4.CheckoutViewModel;

/**
 * Binding of activity_checkout.
 */
public final class ActivityCheckoutBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // The top snackbar is included straight under the root (index 0) and bound at index 4.
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    static {
        sIncludes.setIncludes(0, new String[] {"layout_top_snackbar"}, new int[] {4},
                new int[] {R.layout.layout_top_snackbar});
        // These indices must match the casts in the private constructor; index 0 is the root and 4
        // the included snackbar.
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content, 2);
    }

    public final CoordinatorLayout rootLayout;
    public final Toolbar toolbar;
    public final FrameLayout content;
    /** Holds views that screens pin under the toolbar, such as the chosen-slot summary. */
    public final LinearLayout contentLayout;
    public final TextPairBinding snackbar;
    protected CheckoutViewModel mVm;
    public long mDirtyFlags;

    public ActivityCheckoutBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCheckoutBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // No local observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.toolbar = (Toolbar) bindings[1];
        this.content = (FrameLayout) bindings[2];
        this.contentLayout = (LinearLayout) bindings[3];
        this.snackbar = (TextPairBinding) bindings[4];
        // Registers the snackbar's binding as contained in this one, so it is rebound along with
        // it.
        setContainedBinding(this.snackbar);
        root.setTag(null);
        // Stores this binding on the root under the dataBinding tag, so it can be fetched from
        // that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 223 is the id that setVm also notifies with; any other id is not a variable of this
        // layout, so the call returns false.
        if (223 == variableId) {
            setVm((CheckoutViewModel) variable);
            return true;
        }
        return false;
    }

    public void setVm(CheckoutViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    public CheckoutViewModel getVm() {
        return mVm;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x2 marks a full invalidation, separate from the view
            // model's bit 0x1.
            mDirtyFlags = 0x2L;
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
