/*
 * Fills a search-suggestion row from a SuggestedSearchItem and the typed query: the image and its
 * visibility, the name view's start padding and, through setTextWithBold, the name text together
 * with the query. setItem, setQuery and invalidateAll set bits 1, 2 and 4 and request a rebind.
 * executeBindings snapshots and clears the flags, then does the image and padding work under mask
 * 5 and the text under mask 7.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.dralera.core.model.dto.shop.search.SuggestedSearchItem;
import be.dralera.my.R;

public final class SuggestedSearchBinding extends SuggestedSearchBindingBase {
    public long mDirtyFlags;

    public SuggestedSearchBinding(Object obj, View view, ImageView imageView, LinearLayout linearLayout, TextView textView) {
        super(obj, view, imageView, linearLayout, textView);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 98 routes to setItem and id 175 to setQuery, so both setters set their bit and
        // notify; any other id returns false.
        if (98 == i) {
            setItem((SuggestedSearchItem) obj);
            return true;
        } else if (175 != i) {
            return false;
        } else {
            setQuery((String) obj);
            return true;
        }
    }

    @Override
    public final void setItem(SuggestedSearchItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final void setQuery(String query) {
        this.query = query;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        int i;
        float f;
        String name;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SuggestedSearchItem suggestedSearchItem2 = this.item;
        String str3 = this.query;
        if ((7 & j) != 0) {
            // Mask 5 means an item change or a full rebind. A query-only change (flags 2) skips
            // the image and padding and only rewrites the text.
            if ((j & 5) != 0) {
                int type;
                if (suggestedSearchItem2 != null) {
                    str = suggestedSearchItem2.getImage();
                    type = suggestedSearchItem2.getType();
                } else {
                    str = null;
                    type = 0;
                }
                // A null item also gives type 0, so it is treated like an item without a type.
                boolean z = type == 0;
                if ((j & 5) != 0) {
                    // Bits 80 or 40 go only into the local copy; none of the masks tested later (5
                    // and 7) includes them.
                    j |= z ? 80 : 40;
                }
                f = this.nameView.getResources().getDimension(z ? R.dimen.medium : R.dimen.empty_margin);
                // items without a type hide the image
                i = z ? 8 : 0;
            } else {
                str = null;
                f = 0.0f;
                i = 0;
            }
            // The name is read under mask 7, so a query-only change still has the current name for
            // the text.
            name = suggestedSearchItem2 != null ? suggestedSearchItem2.getName() : null;
        } else {
            str = null;
            i = 0;
            f = 0.0f;
            name = null;
        }
        if ((5 & j) != 0) {
            this.imageView.setVisibility(i);
            ViewBindingsKt.loadImageWithPlaceholder(this.imageView, str, null);
            View view = this.nameView;
            // Rounds the dimension to the nearest pixel, but a nonzero value that rounds to 0
            // becomes 1 or -1: 0.3 gives 1, -0.3 gives -1, 12.6 gives 13 and 0 stays 0. The top,
            // end and bottom padding are kept as they are.
            int padding = (int) (0.5f + f);
            view.setPaddingRelative(padding != 0 ? padding : f == 0.0f ? 0 : f > 0.0f ? 1 : -1,
                    view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
        }
        if ((j & 7) != 0) {
            ViewBindingsKt.setTextWithBold(this.nameView, str3, name);
        }
    }
}
