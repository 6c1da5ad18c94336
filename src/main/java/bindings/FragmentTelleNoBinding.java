package bindings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.membership.databinding.ChooseMembershipPersonalBinding;
import app.membership.databinding.ChooseMembershipPersonalCardBinding;
import app.membership.databinding.ChooseMembershipPremiumBinding;
import app.membership.databinding.MembershipToolbarBinding;

/**
 * Base of the fragment_my_advantages binding under the name its callers use. It adds nothing to
 * MembershipToolbarBinding; MembershipDetailsBinding extends it, so the views and variables stay
 * where MembershipToolbarBinding declares them.
 */
public abstract class FragmentTelleNoBinding extends MembershipToolbarBinding {
    protected FragmentTelleNoBinding(
            Object _bindingComponent,
            View _root,
            ChooseMembershipPersonalCardBinding premiumLayout,
            ChooseMembershipPersonalBinding personalLayout,
            ChooseMembershipPremiumBinding basicLayout,
            Toolbar toolbar) {
        super(_bindingComponent, _root, premiumLayout, personalLayout, basicLayout, toolbar);
    }
}
