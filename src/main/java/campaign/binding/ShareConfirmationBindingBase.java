/*
 * Holds the share-confirmation views and the bindable CampaignDetailsViewModel from the stickers
 * package; a subclass resolves the views, implements setModel and watches model data.
 */
package campaign.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import campaign.stickers.CampaignDetailsViewModel;

public abstract class ShareConfirmationBindingBase extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    /**
     * Written by the subclass setter and read on each binding pass and on each click.
     */
    public CampaignDetailsViewModel model;
    public final TextView titleText;
    public final Button shareButton;
    public final ScrollView scrollView;
    public final Toolbar toolbar;


    public ShareConfirmationBindingBase(Object object, View view, ScrollView scrollView, final TextView titleText,
                                        Button shareButton, ConstraintLayout contentLayout, Toolbar toolbar) {
        // 1 reserves the single observable slot, which the subclass uses under id 0 for the
        // stickers-amount LiveData.
        super(object, view, 1);
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.shareButton = shareButton;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    public abstract void setModel(final CampaignDetailsViewModel model);
}
