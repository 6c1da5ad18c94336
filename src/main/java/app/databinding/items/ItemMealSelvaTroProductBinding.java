/*
 * Binds one product row of a meal shopping list. The constructor maps the layout's nine id'd views
 * into the ShoppingListBaseBinding fields plus two of its own, then marks everything dirty.
 * setViewModel stores the ProductItemModel and sets bit 0x1, and invalidateAll sets bit 0x2; each
 * then requests a rebind. executeBindings later takes and clears the flags under the lock and, if
 * either bit was set and a model is present, pushes the checked state and the amount text into the
 * views.
 */
package app.databinding.items;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.ViewBindingsKt;
import be.dralera.feature.synomex.shopping.R;
import shoppinglist.ProductItemModel;

/**
 * Binding of item_meal_shopping_list_detail_product. The shopping list reaches it through
 * ShoppingListBaseBinding.
 */
public final class ItemMealSelvaTroProductBinding extends ShoppingListBaseBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. The slot numbers are
     * the indexes the private constructor casts from, so changing one here means changing the
     * matching cast.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.detail_view, 4);
        sViewsWithIds.put(R.id.label_view, 5);
        sViewsWithIds.put(R.id.badge_view, 6);
        sViewsWithIds.put(R.id.price_view, 7);
        sViewsWithIds.put(R.id.unit_view, 8);
        sViewsWithIds.put(R.id.note_input, 9);
    }

    public final TextView badgeView;
    public final TextView unitView;
    public long mDirtyFlags;

    public ItemMealSelvaTroProductBinding(View root, DataBindingComponent bindingComponent) {
        // Ten slots hold indexes 1 to 9 from the table above; slot 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemMealSelvaTroProductBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
            bindingComponent,
            root,
            (TextView) bindings[3],
            (CheckBox) bindings[1],
            (ImageView) bindings[2],
            (TextView) bindings[7],
            (TextView) bindings[4],
            (EditText) bindings[9],
            (TextView) bindings[5]);
        this.badgeView = (TextView) bindings[6];
        this.unitView = (TextView) bindings[8];
        // Clearing the plain tag and storing this under the data binding key lets the library find
        // this binding from its root view.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Makes the first pass bind whatever model is set by then.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is declined with false, so the caller knows this binding has no such
        // variable.
        if (114 == variableId) {
            setViewModel((ProductItemModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ProductItemModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it drops a pending 0x1. Nothing is lost, because
            // executeBindings tests both bits together.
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
        long dirtyFlagsLocal;
        synchronized (this) {
            // Reading and clearing in one synchronized block means a setViewModel that lands
            // during the pass sets a fresh bit and schedules another pass instead of being wiped.
            dirtyFlagsLocal = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // As the free-text row: the check box shows the item's state and the amount field its
        // quantity.
        ProductItemModel itemModel = this.viewModel;
        // Mask 3 covers both bits. After the constructor the flags are 0x2, a later setViewModel
        // makes them 0x3, and 3 & 3 is nonzero. With a null model nothing is written, so the views
        // keep what they last showed.
        if ((dirtyFlagsLocal & 3) != 0 && itemModel != null) {
            ViewBindingsKt.setCheckedImmediately(this.checkBox, itemModel.item.getChecked());
            TextViewBindingAdapter.setText(this.noteInput, itemModel.amountText());
        }
    }
}
