/*
 * Declares the views of a points screen: a toolbar title, and a two-button switcher over a
 * swipe-less pager. A subclass binds PointsHistoryTabsViewModel to these views through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.view.SwipelessViewPager;

import points.history2.PointsHistoryTabsViewModel;

public abstract class PointsHistoryBinding extends ViewDataBinding {

    public final RadioButton expiringButton;

    public final RadioButton historyButton;

    public final SwipelessViewPager pager;

    public final RadioGroup switcher;

    public final TextView title;

    public final Toolbar toolbar;

    /**
     * Set only through setViewModel and null until then.
     */
    public PointsHistoryTabsViewModel viewModel;

    public PointsHistoryBinding(Object _bindingComponent, View _root, RadioButton expiringButton, RadioButton historyButton, SwipelessViewPager pager, RadioGroup switcher, TextView title, Toolbar toolbar) {
        // 2 is how many local observables the subclass tracks: the selected-tab text and the
        // tabs-enabled flag.
        super(_bindingComponent, _root, 2);
        this.expiringButton = expiringButton;
        this.historyButton = historyButton;
        this.pager = pager;
        this.switcher = switcher;
        this.title = title;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(PointsHistoryTabsViewModel viewModel);
}
