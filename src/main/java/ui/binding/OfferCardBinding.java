/*
 * Abstract base for a general-info card. It holds the banner image, badge image, title and
 * subtitle views and the current CharityDetailsGeneralInfo, leaves setOffer to a concrete
 * subclass, and builds the binding from the layout in inflate.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.offers_overview.R;

import app.charity2.CharityDetailsGeneralInfo;

public abstract class OfferCardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final ImageView badge;
    public final ImageView image;
    public final TextView subtitle;
    public final TextView title;
    public CharityDetailsGeneralInfo mOffer;

    /**
     * Unlike the sibling bases, the root comes first here and the binding component last.
     */
    public OfferCardBinding(View _root
        , ImageView image
        , ImageView badge
        , TextView title
        , TextView subtitle
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.badge = badge;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setOffer(CharityDetailsGeneralInfo offer);

    public CharityDetailsGeneralInfo getOffer() {
        return mOffer;
    }

    /** Inflates item_charity_details_general_info, whose mapper binding is OfferCardItemBinding. */
    public static OfferCardBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // No binding component is passed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_charity_details_general_info, root, attachToRoot, null);
    }
}
