/*
 * Abstract base for a receipt row that holds a DigitalReceipt and eight views: a root layout, five
 * text labels and two images. It observes no local fields.
 */
package app.receipts.cell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.receipts2.DigitalReceipt;

public abstract class ReceiptDetailBinding extends ViewDataBinding {
    public DigitalReceipt viewModel;
    public final ConstraintLayout root;
    public final TextView titleLabel;
    public final TextView subtitleLabel;
    public final ImageView iconImage;
    public final TextView amountLabel;
    public final ImageView chevronImage;
    public final TextView dateLabel;
    public final TextView pointsLabel;

    public ReceiptDetailBinding(final Object _bindingComponent, final View _root,
            final ConstraintLayout root, final TextView titleLabel,
            final TextView subtitleLabel, final ImageView iconImage, final TextView amountLabel,
            final ImageView chevronImage, final TextView dateLabel, final TextView pointsLabel) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.iconImage = iconImage;
        this.amountLabel = amountLabel;
        this.chevronImage = chevronImage;
        this.dateLabel = dateLabel;
        this.pointsLabel = pointsLabel;
    }

    public abstract void setViewModel(final DigitalReceipt viewModel);

    /** The last label, which the receipt cell fills with the store name. */
    public TextView getStoreNameLabel() {
        // Returns pointsLabel itself, so text set through either name lands in the same view.
        return pointsLabel;
    }
}
