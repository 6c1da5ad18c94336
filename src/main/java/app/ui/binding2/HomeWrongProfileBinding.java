/*
 * Fills a card's two text views and its image from a HomeDashboardWrongProfileItem. setVariable
 * stores the item and marks bit 0x1, and invalidateAll marks bit 0x4. executeBindings copies the
 * item's values into the views when either bit is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import be.dralera.core.model.dto.home.mykonos.HomeDashboardWrongProfileItem;
import be.dralera.my.R;
import home.dashboard.items.WrongProfileViewHolder;

public final class HomeWrongProfileBinding extends WrongProfileCardBinding  {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Finds the carousel container and the arrow icon by id at binding indexes 4 and 5.
        viewIndexes.put(R.id.carousel_container, 4);
        viewIndexes.put(R.id.wrong_profile_arrow_icon, 5);
    }

    public HomeWrongProfileBinding(View root, ImageView arrowButton, TextView bodyText, TextView titleText,
            CardView container, ConstraintLayout wrongProfileCta, Object bindingComponent) {
        super(root, arrowButton, bodyText, titleText, container, wrongProfileCta, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. It shares the 0x5 mask with the item bit 0x1.
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 114 stores the item, marks bit 0x1, reports the id to property listeners and
            // schedules a rebind.
            if (114 == variableId) {
                this.wrongProfileItem = (HomeDashboardWrongProfileItem) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(114);
                requestRebind();
            }
            else if (60 == variableId) {
                // Id 60 only casts the value to WrongProfileViewHolder, so a wrong type throws.
                // Nothing is stored.
                WrongProfileViewHolder viewHolder = (WrongProfileViewHolder) variable;
            }
            else {
                // Any other id returns false.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String wrongProfileItemBody = null;
        java.lang.String wrongProfileItemTitle = null;
        HomeDashboardWrongProfileItem wrongProfileItem = this.wrongProfileItem;
        int wrongProfileItemImageRes = 0;

        // Mask 0x5 covers a new item and a full rebind. A null item leaves both strings null and
        // the image resource 0, so the texts are cleared and setImageRes receives 0.
        if ((dirtyFlags & 0x5L) != 0) {
                if (wrongProfileItem != null) {
                    // read item.body
                    wrongProfileItemBody = wrongProfileItem.getBody();
                    // read item.imageRes
                    wrongProfileItemImageRes = wrongProfileItem.getImageRes();
                    // read item.title
                    wrongProfileItemTitle = wrongProfileItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The item title goes to subtitleView and the body goes to titleView.
            TextViewBindingAdapter.setText(this.subtitleView, wrongProfileItemTitle);
            TextViewBindingAdapter.setText(this.titleView, wrongProfileItemBody);
            ViewBindingsKt.setImageRes(this.imageView, wrongProfileItemImageRes);
        }
    }
}
