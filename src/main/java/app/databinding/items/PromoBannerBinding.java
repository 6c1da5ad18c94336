/*
 * Data binding for a LinearLayout row holding one button, whose visibility follows the
 * buttonVisibility of the EmptyShoppingListModel set as variable 114. setVariable and
 * invalidateAll only mark dirty bits and ask for a rebind. executeBindings later takes and clears
 * those bits under the lock and then updates the view, so the button is touched only during a
 * binding pass.
 */
package app.databinding.items;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import shoppinglist.EmptyShoppingListModel;
import mealbinding.ItemMealShoppingListDetailEmptyBinding;

public final class PromoBannerBinding extends ItemMealShoppingListDetailEmptyBinding {
    /**
     * Bit 1 marks a new viewModel and bit 2 a full invalidation; starting at -1 sets every bit, so
     * the binding counts as pending from the start.
     */
    public long dirtyFlags = -1L;

    public PromoBannerBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    /**
     * bindings holds two views: index 0 is the root layout and index 1 the button handed to the
     * base class. The root is tagged with this binding so it can be found from the view.
     */
    private PromoBannerBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[1]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        View view2 = button;
        view2.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            viewModel = (EmptyShoppingListModel) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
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
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        EmptyShoppingListModel promoRow = viewModel;
        long changed = dirtyFlagsLocal & 3L;
        // Mask 3 accepts either bit. For example, after setVariable the flags are 1, and 1 & 3 is
        // 1, so the button takes the model's visibility; with a null model it gets 0, which is
        // View.VISIBLE.
        int promoBannerVisibility = changed != 0L && promoRow != null ? promoRow.buttonVisibility : 0;
        if (changed != 0L) {
            button.setVisibility(promoBannerVisibility);
        }
    }
}
