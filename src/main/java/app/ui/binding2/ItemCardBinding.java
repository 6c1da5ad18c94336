/*
 * Abstract data-binding holder for an item card with a guideline, image, title and subtitle, plus
 * public fields for bound content and a click listener. Two getters expose the image and the
 * content under the names that the card's view holder reads.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cart.rows.ExpandableSectionContent;

public abstract class ItemCardBinding extends ViewDataBinding {

    public ExpandableSectionContent mItemState;
    public View.OnClickListener mClickListener;
    /**
     * The setter is abstract, so each layout subclass decides how the listener reaches its views.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public final Guideline guideline;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;

    public ItemCardBinding(Object bindingComponent, View rootView, Guideline guideline, ImageView imageView, TextView titleView, TextView subtitleView) {
        super(bindingComponent, rootView, 0);
        this.guideline = guideline;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    // The colour card's holder reads the image as "info" and the bound content as "itemState".
    public ImageView getInfo() {
        return imageView;
    }

    /**
     * Returns null until content is assigned to mItemState.
     */
    public ExpandableSectionContent getItemState() {
        return mItemState;
    }
}
