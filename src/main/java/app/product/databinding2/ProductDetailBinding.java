/*
 * Holds typed references to the views of one data-bound layout, plus the variables its binding
 * expressions read, as an abstract androidx ViewDataBinding. The constructor receives each view
 * already looked up by a concrete subclass, stores it in a final field, and passes the binding
 * component, root view and local field count to the base class. The ObservableField and other
 * variable fields are not set here and stay null until assigned. Views are read through the public
 * fields, and binding behaviour comes from the base class and its subclass.
 */
package app.product.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.view.CenterIconButton;
import be.dralera.core.view.PreciseWidthTextView;

import app.cart.gift.CartProduct2;
import product.promo.PotentialPromotionSection;
import productlist.ProductViewHolder;

/**
 * Abstract and without methods, so only a concrete subclass that implements ViewDataBinding's
 * abstract binding methods can be instantiated.
 */
public abstract class ProductDetailBinding extends ViewDataBinding {

    public final Button primaryButton;

    public final Button secondaryButton;

    public final Button tertiaryButton;

    /**
     * Declared as an ImageButton here, while ProfileBinding uses the same type and CheckoutBinding
     * declares backButton as an ImageView, so code shared across these bindings must treat the
     * types separately.
     */
    public final ImageButton backButton;

    public final CenterIconButton iconButton;

    public final ImageButton closeButton;

    public final ImageView logoView;

    public final ImageView imageView;

    public final TextView titleText;

    public final ConstraintLayout rootLayout;

    public final TextView countText;

    public final TextView footerText;

    /**
     * A TextView here, whereas CheckoutBinding declares headerText as an ImageButton. Code that
     * handles both bindings cannot rely on a single type for this field.
     */
    public final TextView headerText;

    public final TextView descriptionText;

    public final TextView priceText;

    public final TextView infoText;

    public final PreciseWidthTextView widthLimitedText;

    public final TextView errorText;

    /**
     * An ImageView in this binding, but a TextView in CheckoutBinding, so the view supplied here
     * must be an image view.
     */
    public final ImageView thumbnailView;

    public final RecyclerView itemList;

    public final Group contentGroup;

    public final Group emptyGroup;

    public final TextView badgeText;

    public final ProgressBar progressBar;

    public final TextView captionText;

    public final ImageButton menuButton;

    public final EditText searchField;

    public ObservableField<Boolean> checkedState;

    public ObservableField<Boolean> visibleState;

    /**
     * Not observable, so reassigning this field alone fires no change callbacks. It stays null
     * until set.
     */
    public CartProduct2 viewModel;

    public ObservableField<Boolean> expandedState;

    public ObservableField<Boolean> selectedState;

    public ObservableField<Boolean> refreshing;

    public ObservableField<String> labelText;

    /**
     * Typed as ProductViewHolder, and null until assigned, because the constructor leaves all
     * variable fields untouched.
     */
    public ProductViewHolder itemAdapter;

    public ObservableField<String> subtitleText;

    public ObservableField<Boolean> activeState;

    public ObservableField<Boolean> enabledState;

    public PotentialPromotionSection clickListener;

    public ObservableField<Boolean> loadingState;

    public ObservableField<Boolean> errorState;

    public ObservableField<Boolean> emptyState;

    /**
     * The argument order is fixed and does not follow the field order. Arguments of the same type,
     * such as the many TextViews, can be swapped without a compile error, which would connect the
     * wrong view.
     */
    public ProductDetailBinding(
            final Object _bindingComponent,
            final View _root,
            final TextView titleText,
            final ConstraintLayout rootLayout,
            final RecyclerView itemList,
            final TextView priceText,
            final TextView descriptionText,
            final PreciseWidthTextView widthLimitedText,
            final Button primaryButton,
            final Button secondaryButton,
            final CenterIconButton iconButton,
            final Button tertiaryButton,
            final ImageButton closeButton,
            final TextView badgeText,
            final Group contentGroup,
            final TextView footerText,
            final ImageView imageView,
            final TextView captionText,
            final ImageView thumbnailView,
            final ImageView logoView,
            final ImageButton menuButton,
            final TextView headerText,
            final TextView infoText,
            final ImageButton backButton,
            final TextView errorText,
            final ProgressBar progressBar,
            final EditText searchField,
            final Group emptyGroup,
            final TextView countText) {
        // Passes 14 as the base class's local field count, the number of slots it reserves for
        // observed variables. Any field ids the subclass uses must fall within this count.
        super(_bindingComponent, _root, 14);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.widthLimitedText = widthLimitedText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconButton = iconButton;
        this.tertiaryButton = tertiaryButton;
        this.closeButton = closeButton;
        this.badgeText = badgeText;
        this.contentGroup = contentGroup;
        this.footerText = footerText;
        this.imageView = imageView;
        this.captionText = captionText;
        this.thumbnailView = thumbnailView;
        this.logoView = logoView;
        this.menuButton = menuButton;
        this.headerText = headerText;
        this.infoText = infoText;
        this.backButton = backButton;
        this.errorText = errorText;
        this.progressBar = progressBar;
        this.searchField = searchField;
        this.emptyGroup = emptyGroup;
        // Each final view field is assigned exactly once in this constructor. Java rejects the
        // class if any final field is left unassigned.
        this.countText = countText;
    }
}
