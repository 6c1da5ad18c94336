package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of item_cart_liquid_banner: the cart banner with its icon and message. The view holder
 * is taken under 60 and only held.
 */
public class ItemCartLiquidBannerBinding extends AbstractLabelBinding {
    /**
     * Empty: the icon and the message carry binding_1 and binding_2 tags.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    public final TextView messageText;

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public Object holder;

    public ItemCartLiquidBannerBinding(View root, TextView messageText, ConstraintLayout rootLayout, Object bindingComponent) {
        // The message is the label that BindingViewHolder fills from the banner.
        super(root, messageText, rootLayout, bindingComponent);
        this.messageText = messageText;
        this.rootLayout = rootLayout;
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
            case 60:
                setHolder((Object) variable);
                return true;
            default:
                return false;
        }
    }

    public void setHolder(Object holder) {
        this.holder = holder;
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
    }
}
