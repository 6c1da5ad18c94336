/*
 * Declares the binding for a points-expiration row: a root layout, two text views and the current
 * PointsHistoryExpirationItem. ExpirationBindingImpl implements setModel, which writes mModel and
 * schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import points.history3.PointsHistoryExpirationItem;

public abstract class ExpirationBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public PointsHistoryExpirationItem mModel;
    /**
     * Takes the root first and the binding component last, then passes them to ViewDataBinding in
     * the opposite order along with 0 observed fields.
     */
    public ExpirationBinding(View _root, TextView titleView, TextView subtitleView, ConstraintLayout rootLayout
, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setModel(PointsHistoryExpirationItem PointsHistoryExpirationItem);
}
