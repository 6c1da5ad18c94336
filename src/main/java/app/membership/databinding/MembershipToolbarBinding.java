/*
 * Abstract base that holds the toolbar, three nested card bindings and a view model for the
 * membership screen, with three local observable slots; a subclass implements setViewModel().
 */
package app.membership.databinding;

import android.view.View;

import advantages2.TelleNoViewModel;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class MembershipToolbarBinding extends ViewDataBinding {

    public final ChooseMembershipPersonalCardBinding premiumLayout;

    public TelleNoViewModel viewModel;

    public final Toolbar toolbar;

    public final ChooseMembershipPersonalBinding personalLayout;

    public final ChooseMembershipPremiumBinding basicLayout;

    /**
     * The constructor takes the nested bindings in premium, personal, basic order and does not set
     * viewModel, which starts null.
     */
    public MembershipToolbarBinding(Object _bindingComponent, View _root, ChooseMembershipPersonalCardBinding premiumLayout, ChooseMembershipPersonalBinding personalLayout, ChooseMembershipPremiumBinding basicLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, 3);
        this.premiumLayout = premiumLayout;
        this.personalLayout = personalLayout;
        this.basicLayout = basicLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(TelleNoViewModel viewModel);
}
