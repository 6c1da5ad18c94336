/*
 * Binding for the gold offer card. It maps eleven slots and accepts a GoldSelmeTro under id 114.
 * Because no expression is bound, setting the offer only raises a dirty flag and requests a
 * rebind, which clears the flag again.
 */
package app.coupon.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import app.offers2.GoldSelmeTro;
import be.dralera.feature.coupon.book.R;
import couponbinding.ItemGoldSelmeTroBinding;

/**
 * Binding of item_gold_personal_offer. Callers reach it through ItemGoldSelmeTroBinding. The card
 * has no included header, so headerBinding stays null; the holder never reads it.
 */
public final class GoldSelmeTroItemBinding extends ItemGoldSelmeTroBinding {
    /**
     * Ids map to slots 1 through 10. Slot 0 is left for the root, which gives the count of 11
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.activate, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.frame, 6);
        sViewsWithIds.put(R.id.activated_view_range, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.footer_text, 9);
        sViewsWithIds.put(R.id.view_range, 10);
    }

    public long mDirtyFlags;

    public GoldSelmeTroItemBinding(DataBindingComponent bindingComponent, View root) {
        // The card has no includes, so the includes argument is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private GoldSelmeTroItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Views are passed in slot order 1 through 10, with null inserted after the divider in the
        // header's position.
        super(bindingComponent, root, (Button) bindings[1], (View) bindings[2], null,
                (ImageButton) bindings[3], (ConstraintLayout) bindings[4], (TextView) bindings[5],
                (FrameLayout) bindings[6], (TextView) bindings[7], (ImageView) bindings[8],
                (TextView) bindings[9], (Button) bindings[10]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /** Variable 114 is the gold offer. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and changes nothing.
        if (114 == variableId) {
            setViewModel((GoldSelmeTro) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(GoldSelmeTro viewModel) {
        // The offer is kept in the field inherited from ItemGoldSelmeTroBinding, and flag 0x1 then
        // keeps hasPendingBindings true until the next executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 114, the same id that setVariable accepts.
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Unlike DealsBinding, one bit serves for both a newly set offer and a full
            // invalidation.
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
        // No observable fields are watched, so a field change never triggers a rebind.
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
