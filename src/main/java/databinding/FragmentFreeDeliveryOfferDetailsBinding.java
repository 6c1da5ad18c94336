/*
 * Types the fragment_free_delivery_offer_details binding and adds a static inflate. inflate hands
 * the layout to ViewDataBinding.inflateInternal, which builds the binding class registered for
 * that layout and returns it under this type. The constructor passes every view straight to
 * HeaderBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.offers_overview.R;
import ui.binding.HeaderBinding;

/**
 * Base of the fragment_free_delivery_offer_details binding under the name its callers use. It adds
 * nothing to HeaderBinding; FragmentFreeDeliveryOfferDetailsBindingImpl extends it, so the views and variables stay where
 * HeaderBinding declares them.
 */
public abstract class FragmentFreeDeliveryOfferDetailsBinding extends HeaderBinding {
    protected FragmentFreeDeliveryOfferDetailsBinding(
            Object _bindingComponent,
            View _root,
            Button actionButton,
            TextView titleText,
            TextView subtitleText,
            TextView descriptionText,
            TextView footerText,
            FrameLayout container,
            LinearLayout buttonsLayout,
            Toolbar toolbar) {
        // The arguments keep the order HeaderBinding expects: the action button and four text
        // views, then the container, the buttons layout and the toolbar.
        super(_bindingComponent, _root, actionButton, titleText, subtitleText, descriptionText,
                footerText, container, buttonsLayout, toolbar);
    }

    public static FragmentFreeDeliveryOfferDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The null passed last means no DataBindingComponent is used. With attachToRoot false, the
        // inflated view is only measured against root and is not added to it.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_free_delivery_offer_details, root, attachToRoot, null);
    }
}
