/*
 * Binds a partner discount header row: the text of a TextRow item goes into label, while the
 * product image and discounts text are located by id but not bound. setVariable stores the item
 * and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings writes the text whenever
 * either bit is set.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.offers_overview.R;
import app.charity2.TextRow;
import androidx.databinding.adapters.TextViewBindingAdapter;
import offers.databinding.ItemPartnerHeaderBinding;

public final class PartnerDiscountItemBinding extends ItemPartnerHeaderBinding {

    /**
     * Views with an id but no expression: the products image at slot 2 and the discounts text at
     * slot 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.products_image, 2);
        sViewsWithIds.put(R.id.points_partner_discounts_text, 3);
    }

    public PartnerDiscountItemBinding(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
    }

    private PartnerDiscountItemBinding(View _root, DataBindingComponent _bindingComponent, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 1 is the label.
        super(_root, (TextView) bindings[1], _bindingComponent);
        // views with ids but without fields
        TextView discountsText = (TextView) bindings[3];
        ImageView productsImage = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemText = null;
        TextRow item = mItem;

        // A null item leaves itemText null, which clears the label.
        if ((dirtyFlags & 3L) != 0) {



                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.label, itemText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 114 is the item variable id. The item is stored directly, without a setter, and then
        // marked dirty; other ids return false.
        if (114 == variableId) {
            this.mItem = (TextRow) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(114);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered.
        return false;
    }
}
