/*
 * Holds typed references to the views of one data-bound layout, plus the variables its binding
 * expressions read, on top of androidx ViewDataBinding. A concrete subclass looks up each view and
 * passes it to the constructor. The constructor stores each view in a final field, then gives the
 * binding component, root view and a local field count to the base class. The non-final variable
 * fields are never set here, so they stay null until other code assigns them. No methods are
 * declared, so all update and rebinding logic comes from the base class and the subclass.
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
 * Abstract with no methods of its own, so a concrete subclass must implement the abstract binding
 * methods that ViewDataBinding declares.
 */
public abstract class CheckoutBinding extends ViewDataBinding {

    public final Button primaryButton;

    public final Button secondaryButton;

    public final Button tertiaryButton;

    /**
     * Declared as an ImageButton, so the view passed in must be an ImageButton, and callers reach
     * ImageButton methods through this field, not TextView text setters.
     */
    public final ImageButton headerText;

    public final CenterIconButton iconButton;

    public final ImageButton closeButton;

    public final ImageView logoView;

    public final ImageView imageView;

    public final TextView titleText;

    public final TextView subtitleView;

    public final ConstraintLayout rootLayout;

    public final TextView captionText;

    public final TextView footerText;

    public final TextView totalText;

    public final TextView priceText;

    public final TextView discountText;

    public final TextView errorText;

    public final TextView descriptionText;

    /**
     * Declared as a TextView, so the view supplied for it must be a TextView and cannot be an
     * ImageView.
     */
    public final TextView thumbnailView;

    public final RecyclerView itemList;

    /**
     * A ConstraintLayout Group sets the visibility of every view the layout lists in it, so
     * changing this group's visibility shows or hides all of them together.
     */
    public final Group contentGroup;

    public final Group emptyGroup;

    public final TextView badgeText;

    public final ProgressBar progressBar;

    public final  TextView infoText;

    public final PreciseWidthTextView widthLimitedText;

    public final ImageView backButton;

    public final ImageButton searchButton;

    public final ImageView menuButton;

    public final EditText searchField;

    public final TextView countText;

    /**
     * An ObservableField notifies the callbacks registered on it each time set() is called. The
     * field itself starts null because the constructor never assigns it.
     */
    public ObservableField<Boolean> checkedState;

    public ObservableField<Boolean> visibleState;

    public ObservableField<String> labelText;

    public CartProduct2 viewModel;

    public ObservableField<Boolean> refreshing;

    public ObservableField<Boolean> selectedState;

    /**
     * Holds a RecyclerView.ItemAnimator, not an adapter. Like the other variable fields, it is
     * null until assigned.
     */
    public RecyclerView.ItemAnimator itemAdapter;

    public PotentialPromotionSection clickListener;

    public ObservableField<Boolean> expandedState;

    public ObservableField<Boolean> activeState;

    public ObservableField<Boolean> enabledState;

    public ObservableField<String> subtitleText;

    public ObservableField<Boolean> activeFlag;

    public ProductViewHolder itemAdapterState;

    public ObservableField<Boolean> loadingState;

    public ObservableField<Boolean> errorState;

    public ObservableField<Boolean> emptyState;

    /**
     * Parameters are in a fixed order that differs from the field order. Swapping two arguments of
     * the same type, such as two TextViews, still compiles but connects the wrong view to a field.
     * Each view is stored as given, with no null check.
     */
    public CheckoutBinding(
            final Object _bindingComponent,
            final View _root,
            final TextView titleText,
            final TextView subtitleView,
            final ConstraintLayout rootLayout,
            final RecyclerView itemList,
            final TextView footerText,
            final TextView countText,
            final ImageView logoView,
            final PreciseWidthTextView widthLimitedText,
            final Button primaryButton,
            final Button secondaryButton,
            final CenterIconButton iconButton,
            final Button tertiaryButton,
            final ImageButton closeButton,
            final TextView badgeText,
            final Group contentGroup,
            final TextView captionText,
            final ImageView imageView,
            final TextView thumbnailView,
            final ImageView menuButton,
            final ImageView backButton,
            final ImageButton headerText,
            final TextView infoText,
            final TextView errorText,
            final ImageButton searchButton,
            final TextView priceText,
            final ProgressBar progressBar,
            final TextView descriptionText,
            final EditText searchField,
            final Group emptyGroup,
            final TextView totalText,
            final TextView discountText
    ) {
        // The base class uses the third argument as its local field count, which sets how many
        // slots it allocates for tracking observable variables. Any field ids the concrete
        // subclass uses must fit within this count.
        super(_bindingComponent, _root, 14);
        // Java requires super() to run first, so all of these view fields are still null while the
        // base constructor executes.
        this.titleText = titleText;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.footerText = footerText;
        this.countText = countText;
        this.logoView = logoView;
        this.widthLimitedText = widthLimitedText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconButton = iconButton;
        this.tertiaryButton = tertiaryButton;
        this.closeButton = closeButton;
        this.badgeText = badgeText;
        this.contentGroup = contentGroup;
        this.captionText = captionText;
        this.imageView = imageView;
        this.thumbnailView = thumbnailView;
        this.menuButton = menuButton;
        this.backButton = backButton;
        this.headerText = headerText;
        this.infoText = infoText;
        this.errorText = errorText;
        this.searchButton = searchButton;
        this.priceText = priceText;
        this.progressBar = progressBar;
        this.descriptionText = descriptionText;
        this.searchField = searchField;
        this.emptyGroup = emptyGroup;
        this.totalText = totalText;
        // Each final view field must be assigned before the constructor returns, or the class will
        // not compile. A view added to this binding therefore needs a field, a parameter and an
        // assignment here.
        this.discountText = discountText;
    }
}
