/*
 * Concrete binding that writes a header item's title into the inherited title text view.
 * setVariable stores the item under id 58 and sets bit 0x1 of textDirty, and invalidateAll sets
 * bit 0x2. executeBindings clears the flags under the lock and updates the text when either bit is
 * present.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import rows.ItemStringHeader;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemStringHeaderBinding extends SingleTextBinding {
    /**
     * The binding's whole dirty state: 0x1 after setVariable, 0x2 after invalidateAll, and zero
     * once executeBindings runs.
     */
    public long textDirty;

    public ItemStringHeaderBinding(Object bindingComponent, View root,
        TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean variableSet = true;
        if (58 == i) {
            this.item = (ItemStringHeader) obj;
            synchronized (this) {
                textDirty |= 0x1L;
            }
            notifyPropertyChanged(58);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        ItemStringHeader textItem = null;
        String textItemTitle = null;
        synchronized (this) {
            dirtyFlags = this.textDirty;
            this.textDirty = 0;
        }
        // Cast back from the inherited field, which setVariable fills with an ItemStringHeader.
        textItem = (ItemStringHeader) this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            // read textItem != null ? textItem.title : null
            textItemTitle = (textItem != null) ? textItem.getTitle() : null;
        }
        // When textItem is null, null is what goes to the title text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, textItemTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return textDirty != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            textDirty = 0x2L;
        }
        requestRebind();
    }

    // No observed fields, so field changes never trigger a rebind.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
