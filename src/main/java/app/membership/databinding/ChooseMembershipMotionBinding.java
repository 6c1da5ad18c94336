/*
 * Abstract base for a choose-membership screen. It holds the button, root layout, motion layout,
 * scroll view and two nested bindings, plus a view model that a subclass sets through
 * setViewModel().
 */
package app.membership.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import membership.choose.MembershipBaseViewModel;

public abstract class ChooseMembershipMotionBinding extends ViewDataBinding {

    public final Button chooseButton;

    /**
     * A nested binding rather than a view; its views are reached through its own fields.
     */
    public final AdvantagesBaseBinding advantagesLayout;

    public final ConstraintLayout rootLayout;

    public final MotionLayout motionLayout;

    public final NestedScrollView scrollView;

    public MembershipBaseViewModel viewModel;

    public final PremiumBodyBindingBase detailsLayout;

    /**
     * The constructor does not set viewModel, so it starts null.
     */
    public ChooseMembershipMotionBinding(Object _bindingComponent, View _root, Button chooseButton, ConstraintLayout rootLayout, AdvantagesBaseBinding advantagesLayout, MotionLayout motionLayout, NestedScrollView scrollView, PremiumBodyBindingBase detailsLayout) {
        // Reserves three local observable slots, 0 to 2.
        super(_bindingComponent, _root, 3);
        this.chooseButton = chooseButton;
        this.advantagesLayout = advantagesLayout;
        this.rootLayout = rootLayout;
        this.motionLayout = motionLayout;
        this.scrollView = scrollView;
        this.detailsLayout = detailsLayout;
    }

    public abstract void setViewModel(MembershipBaseViewModel viewModel);

    // The premium details binding reads the views under its layout's generic names.
    public Button getButton() {
        return chooseButton;
    }

    public ConstraintLayout getLayout() {
        return rootLayout;
    }

    public AdvantagesBaseBinding getHeader() {
        return advantagesLayout;
    }

    /**
     * Returns the nested details binding, not a NestedScrollView, whatever the getter's name
     * suggests.
     */
    public PremiumBodyBindingBase getBodyNestedScrollView() {
        return detailsLayout;
    }
}
