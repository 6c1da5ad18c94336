/*
 * Shows one menu item's icon and text. setIconModel stores the item and flags a rebind, and
 * executeBindings later copies both resources into the views. Which dirty bit is set never changes
 * the outcome, since any pending pass applies the whole item.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.helpandsupport.HelpAndSupportMenuItem;

/**
 * Binding of item_help_and_support_menu: one menu row with the icon and the label of its
 * HelpAndSupportMenuItem.
 */
public class HelpAndSupportMenuBinding extends AbstractIconBinding {
    /**
     * All bits are set at creation, so a pass is pending before any setter runs.
     */
    public long dirtyFlags = -1L;

    public HelpAndSupportMenuBinding(DataBindingComponent bindingComponent, View root, ImageView icon, LinearLayout container, TextView label) {
        super(bindingComponent, root, icon, container, label);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than adding to them, so setIconModel's 0x1 is dropped;
            // the pass reads no bits, so the outcome is the same.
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
        // Every id is refused, so the item can reach this binding only through setIconModel.
        return false;
    }

    @Override
    public void setIconModel(HelpAndSupportMenuItem iconModel) {
        this.iconModel = iconModel;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
        HelpAndSupportMenuItem item = iconModel;
        // Without an item the row keeps its previous icon and label.
        if (item != null) {
            icon.setImageResource(item.getIcon());
            label.setText(item.getTextRes());
        }
    }
}
