/*
 * Declares the views of a screen made of a title, subtitle, body and footer text plus one action
 * button, together with the WelsaVanMemberViewModel they show. All binding logic is left to a
 * subclass.
 */
package app.address.manage;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import welsavan.WelsaVanMemberViewModel;

/**
 * Views for the family invite screen, bound to an WelsaVanMemberViewModel.
 */
public abstract class LoyaltyCardInfoBinding extends ViewDataBinding {
    /**
     * Stays null until setViewModel is called.
     */
    public WelsaVanMemberViewModel viewModel;
    public final ScrollView scrollView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView bodyView;
    public final TextView footerView;
    public final Button actionButton;
    public final ConstraintLayout contentLayout;

    public LoyaltyCardInfoBinding(
            Object obj,
            View root,
            ScrollView scrollView,
            TextView titleView,
            TextView subtitleView,
            TextView bodyView,
            TextView footerView,
            Button actionButton,
            ConstraintLayout contentLayout
    ) {
        // Zero observed slots: this base registers no LiveData, so any observing must be set up by
        // the subclass that implements the bindings.
        super(obj, root, 0);
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
    }

    /**
     * Abstract; the implementation decides how storing the model schedules a rebind.
     */
    public abstract void setViewModel(final WelsaVanMemberViewModel welsaVanMemberViewModel);
}
