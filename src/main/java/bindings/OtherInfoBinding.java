/*
 * Shows one key and value pair of a product's other information. setModel, also reached through
 * setVariable id 114, stores the item and marks bit 0x1. executeBindings writes the key into
 * labelText and the value into valueText.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.dralera.products.models.response.productdetails.OtherInfo;
import databinding.ItemOtherInfoBinding;

/**
 * Binding of item_other_info: the key goes to the label and the value to the value text.
 */
public class OtherInfoBinding extends ItemOtherInfoBinding {
    /**
     * Stays -1, pending, until the first executeBindings, because this constructor does not call
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * The views arrive ready-made from the caller rather than through mapBindings.
     */
    public OtherInfoBinding(View root, LinearLayout container, TextView labelText, TextView valueText, Object bindingComponent) {
        super(bindingComponent, root, container, labelText, valueText);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 114:
                // Variable id 114 is the only one taken; every other id returns false.
                setModel((OtherInfo) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setModel(OtherInfo model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x1 joins any earlier bits, but executeBindings treats every set bit alike.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // All bits are cleared and both texts are redrawn, whichever bit was set.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        OtherInfo info = model;
        // A null item empties both texts instead of leaving the old pair on a reused row.
        labelText.setText(info != null ? info.getKey() : null);
        valueText.setText(info != null ? info.getValue() : null);
    }
}
