/*
 * Abstract data-binding holder for a health indicator layout that comes in three view
 * arrangements. Each constructor takes the indicator, progress and value views in a different
 * order and with different widget types. The views are stored in fields typed as plain View, so
 * one class serves image, linear, constraint and circular seek bar variants. The health state
 * field starts null, because no constructor sets it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.health.ui.view.CircularSeekBar;
import listitem.ListItem2;

public abstract class HealthIndicatorBinding extends ViewDataBinding {

    /**
     * Typed as View because constructors pass either an ImageView or a ConstraintLayout here.
     */
    public final View indicatorView;
    /**
     * Holds a LinearLayout or a CircularSeekBar, depending on which constructor ran.
     */
    public final View progressView;
    public final TextView valueView;
    public ListItem2 mHealthState;

    public HealthIndicatorBinding(Object bindingComponent, View rootView, ImageView indicatorView, LinearLayout progressView, TextView valueView) {
        super(bindingComponent, rootView, 0);
        this.indicatorView = indicatorView;
        this.progressView = progressView;
        this.valueView = valueView;
    }

    public HealthIndicatorBinding(Object bindingComponent, View rootView, LinearLayout progressView, ImageView indicatorView, TextView valueView) {
        super(bindingComponent, rootView, 0);
        this.progressView = progressView;
        this.indicatorView = indicatorView;
        this.valueView = valueView;
    }

    public HealthIndicatorBinding(Object bindingComponent, View rootView, ConstraintLayout indicatorView, TextView valueView, CircularSeekBar progressView) {
        super(bindingComponent, rootView, 0);
        this.indicatorView = indicatorView;
        this.valueView = valueView;
        this.progressView = progressView;
    }
}
