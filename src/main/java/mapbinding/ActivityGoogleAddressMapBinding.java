/*
 * Holds the views of the address map layout and one dirty flag that tracks pending rebinds. The
 * public constructor has mapBindings collect the views over the inflated root, and the private one
 * stores them, clears their tags, links the root to this binding and schedules a first pass. Every
 * flag read and write is synchronized on the binding.
 */
package mapbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of activity_google_address_map.
 */
public final class ActivityGoogleAddressMapBinding extends ViewDataBinding {
    public final FragmentContainerView mapContainer;
    public final ImageView backButton;
    public final MaterialCardView topCard;
    public final TextView searchText;
    public final ImageView currentLocationButton;
    public final MaterialCardView bottomCard;
    public final TextView titleView;
    public final TextView hintView;
    public final Button confirmButton;
    public long mDirtyFlags;

    public ActivityGoogleAddressMapBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills an array of 10 slots; slot 0 is never read here, and slots 1 to 9 hold
        // the views below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private ActivityGoogleAddressMapBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Zero local fields means no observable is watched, so onFieldChange never has a field to
        // act on.
        super(bindingComponent, root, 0);
        this.mapContainer = (FragmentContainerView) bindings[1];
        this.backButton = (ImageView) bindings[2];
        this.topCard = (MaterialCardView) bindings[3];
        this.searchText = (TextView) bindings[4];
        this.currentLocationButton = (ImageView) bindings[5];
        this.bottomCard = (MaterialCardView) bindings[6];
        this.titleView = (TextView) bindings[7];
        this.hintView = (TextView) bindings[8];
        this.confirmButton = (Button) bindings[9];
        root.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        // The root's dataBinding tag lets DataBindingUtil.getBinding return this object for that
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Setting the flag before requestRebind makes the first pass run even though nothing is
        // bound yet.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the caller that the layout has no variable with this id.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit, so any non-zero value means a pass is pending.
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
