/*
 * Binding for a cart banner layout with an icon and a text view that binds no data: setVariable
 * accepts a click listener id but stores nothing, and executeBindings only clears the dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.dralera.my.R;

public final class CartBannerBinding extends TextConstraintBinding {

    /**
     * Maps the banner icon id and text view id to slots 1 and 2 of the view array.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart_missing_items_banner_icon, 1);
        sViewsWithIds.put(R.id.cart_missing_items_banner_text, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 151 is accepted; a value that is not a View.OnClickListener throws
        // ClassCastException in the cast below.
        if (151 != variableId) return false;
        View.OnClickListener listener = (View.OnClickListener) value;
        return true;
    }

    @Override
    public void setup() {
    }

    @Override
    public boolean onFieldChange(int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Bit 2 keeps hasPendingBindings true until the next executeBindings clears it.
        synchronized (this) { mDirtyFlags = 2L; }
        requestRebind();
    }

    public CartBannerBinding(View view, TextView textView, ConstraintLayout constraintLayout,
                             Object obj) {
        super(view, textView, constraintLayout, obj);
    }
}
