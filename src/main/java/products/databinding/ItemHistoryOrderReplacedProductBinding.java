/*
 * Binds an order section row: setModel stores the section and sets bit 0x1, invalidateAll sets bit
 * 0x2, and either one requests a rebind. executeBindings then reads and clears the flags under the
 * lock and, when either bit is set, copies the section's title, icon and type presence onto the
 * three views. The setters and the binding pass share the flag field, so every access to it holds
 * the object's lock.
 */
package products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.products.R;
import order.sections.OrderDetailsSection;

/**
 * Binding of item_history_order_replaced_product: the order section row that the item view holder
 * factory gives every unlisted view type. Its one variable is the section (id 114, model): the
 * title, the section icon, and an info icon shown only when the section has a type.
 */
public final class ItemHistoryOrderReplacedProductBinding extends ViewDataBinding {
    public final ImageView sectionIcon;
    public final TextView sectionTitle;
    public final ImageView typeInfoIcon;
    private OrderDetailsSection mModel;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x2, so the
     * first pass binds whatever model is present by then.
     */
    private long mDirtyFlags = -1L;

    public ItemHistoryOrderReplacedProductBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects the layout's tagged views into four slots, and the private
        // constructor reads slots 1 to 3 of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemHistoryOrderReplacedProductBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.sectionIcon = (ImageView) bindings[1];
        this.sectionTitle = (TextView) bindings[2];
        this.typeInfoIcon = (ImageView) bindings[3];
        sectionIcon.setTag(null);
        sectionTitle.setTag(null);
        typeInfoIcon.setTag(null);
        // Clearing the view tags and tagging the root with this binding lets the library find the
        // binding again from the row view.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /** No feature mapper lists this layout, so the binding is built here from the inflated row. */
    public static ItemHistoryOrderReplacedProductBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_history_order_replaced_product, parent, false);
        // Inflating with attach false returns the row itself rather than the parent, so the
        // binding is built on the row and the row is then added by hand.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemHistoryOrderReplacedProductBinding(root, null);
    }

    public void setModel(OrderDetailsSection model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        // Example: from 0x2 after construction, setModel gives 0x3; the next pass reads 0x3,
        // resets the flags to 0 and binds.
        requestRebind();
    }

    public OrderDetailsSection getModel() {
        return mModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (114 == variableId) {
            setModel((OrderDetailsSection) variable);
            return true;
        }
        // False tells the caller that this layout has no variable with that id.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        // A null section clears the title and hides both icons.
        OrderDetailsSection model = mModel;
        String title = model != null ? model.getTitle() : null;
        int iconId = model != null ? model.getIconId() : 0;
        boolean hasType = model != null && model.getTypeId() != null;
        sectionTitle.setText(title);
        // Zero is never a drawable id, so no image is set for it and the icon is hidden below
        // instead.
        if (iconId != 0) {
            sectionIcon.setImageResource(iconId);
        }
        sectionIcon.setVisibility(iconId != 0 ? View.VISIBLE : View.GONE);
        typeInfoIcon.setVisibility(hasType ? View.VISIBLE : View.GONE);
    }
}
