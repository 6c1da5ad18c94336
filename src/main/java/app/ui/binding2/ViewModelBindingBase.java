/*
 * Base binding for a cart product item that holds three image views and a title. It is driven by a
 * CartProductViewModel passed through setViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cart.ui.CartProductViewModel;

public abstract class ViewModelBindingBase extends ViewDataBinding {

    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final ImageView tertiaryImage;
    public final TextView titleText;
    /**
     * Public and mutable; the constructor does not set it, so it starts null.
     */
    public CartProductViewModel viewModel;
    public static final int defaultIndex = 0;

    public ViewModelBindingBase(Object bindingComponent,
                                View root,
                                ImageView primaryImage,
                                ImageView secondaryImage,
                                ImageView tertiaryImage,
                                TextView titleText) {
        // Declares one observable local field. The images are assigned as primary, secondary and
        // tertiary in argument order.
        super(bindingComponent, root, 1);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.tertiaryImage = tertiaryImage;
        this.titleText = titleText;
    }

    public abstract void setViewModel(final CartProductViewModel viewModel);
}
