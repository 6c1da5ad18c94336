/*
 * Data binding for a free-text shopping list row: a ConstraintLayout root with a checkbox, an
 * editable input, an image and a text view, driven by the FreeTextItemModel set as variable 114.
 * setVariable and invalidateAll set dirty bits and request a rebind. executeBindings consumes
 * those bits and copies the checked state, the editable flag and the text to the views.
 */
package app.databinding.items;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.synomex.shopping.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.recipes.model2.ShoppingListItem;
import app.ui.binding2.ViewBindingsKt;
import shoppinglist.FreeTextItemModel;

public final class ShoppingListItemBinding extends ShoppingListItemBaseBinding {
    /**
     * Lists views that have ids but no binding expressions, with their slots in the bindings
     * array: the image at 3 and the text view at 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.shopping_list_item_free_text_image, 3);
        sViewsWithIds.put(R.id.shopping_list_item_free_text, 4);
    }

    public ShoppingListItemBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    /**
     * Slots 0 to 2 hold the root, the checkbox and the input found through binding tags. Their
     * tags are cleared after mapping, and the root is tagged with this binding.
     */
    private ShoppingListItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[4], (CheckBox) bindings[1], (EditText) bindings[2]);
        ImageView freeTextImage = (ImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.checkBox.setTag((Object) null);
        this.freeTextInput.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (114 == variableId) {
            viewModel = (FreeTextItemModel) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(114);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        boolean isEnabled;
        boolean isChecked = false;
        String inputString = null;
        ShoppingListItem item = null;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FreeTextItemModel itemModel = this.viewModel;
        long changed = dirtyFlagsLocal & 3;
        // Bits 1 and 2 both pass mask 3. A null model leaves the text null and the input disabled,
        // and a model without an item leaves the checkbox unchecked.
        if (changed != 0) {
            if (itemModel != null) {
                isEnabled = itemModel.editable;
                item = itemModel.item;
                inputString = itemModel.getText();
            } else {
                inputString = null;
                isEnabled = false;
            }
            if (item != null) {
                isChecked = item.getChecked();
            }
        } else {
            // Only gives isEnabled a value; it is read just when changed is nonzero.
            isEnabled = false;
        }
        if (changed != 0) {
            ViewBindingsKt.setCheckedImmediately(this.checkBox, isChecked);
            // Clickable, enabled and focusable all follow the model's editable flag, so a
            // read-only row ignores taps and can't take focus.
            this.freeTextInput.setClickable(isEnabled);
            this.freeTextInput.setEnabled(isEnabled);
            this.freeTextInput.setFocusable(isEnabled);
            // The adapter leaves the text alone when it already matches, so a rebind doesn't reset
            // the cursor while the user types.
            TextViewBindingAdapter.setText(this.freeTextInput, inputString);
        }
    }
}
