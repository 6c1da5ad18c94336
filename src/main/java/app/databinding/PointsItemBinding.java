/*
 * Declares the binding for one points-history row: a root layout, title, subtitle, image, price
 * and label views, and the PointsHistoryItem they show. PointsItemBindingImpl supplies setModel,
 * which stores the item in mModel for getModel to return and queues a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import points.history3.PointsHistoryItem;

public abstract class PointsItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView imageView;
    public final TextView priceView;
    public final TextView labelView;
    public PointsHistoryItem mModel;
    public PointsItemBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout
, TextView titleView, TextView subtitleView, ImageView imageView, TextView priceView
, TextView labelView) {
        // 0 tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.priceView = priceView;
        this.labelView = labelView;
    }
    public abstract void setModel(PointsHistoryItem PointsHistoryItem);

    /**
     * Returns null until setModel has been called.
     */
    public PointsHistoryItem getModel() {
        return mModel;
    }
}
