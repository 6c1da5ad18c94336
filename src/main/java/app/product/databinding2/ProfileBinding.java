/*
 * Holds typed view references for one data-bound layout, along with the variables its bindings
 * read, as an abstract androidx ViewDataBinding. The constructor takes views already found by a
 * concrete subclass, stores them in final fields, and passes the binding component, root view and
 * a local field count of 11 to the base class. Variable fields are not set here and remain null
 * until assigned elsewhere.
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

import be.dralera.core.view.CenterIconButton;

import app.cart.gift.CartProduct2;
import productlist.ProductViewHolder;

/**
 * Has no methods, so it is usable only through a subclass that implements ViewDataBinding's
 * abstract binding methods.
 */
public abstract class ProfileBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final Button tertiaryButton;

    public final ImageButton backButton;

    public final CenterIconButton iconButton;

    public final ImageButton closeButton;

    public final ImageView imageView;

    public final TextView titleText;

    /**
     * Here badgeText is a plain TextView, while ProductSearchBinding uses a PreciseWidthTextView
     * for the same name.
     */
    public final TextView badgeText;

    public final TextView footerText;

    public final TextView headerText;

    public final TextView infoText;

    public final TextView priceText;

    public final ImageView thumbnailView;

    /**
     * A ConstraintLayout Group, which sets the visibility of all the views the layout lists in it
     * together.
     */
    public final Group contentGroup;

    public final Group emptyGroup;

    public final TextView captionText;

    public final ProgressBar progressBar;

    public final ImageButton menuButton;

    public final EditText searchField;

    public final TextView descriptionText;

    /**
     * A String ObservableField that notifies its callbacks on set(). It is null until assigned,
     * because the constructor leaves it alone.
     */
    public ObservableField<String> labelText;

    public ObservableField<Boolean> checkedState;

    public ObservableField<Boolean> visibleState;

    public CartProduct2 viewModel;

    public ObservableField<Boolean> expandedState;

    public ObservableField<Boolean> selectedState;

    public ObservableField<Boolean> refreshing;

    /**
     * A ProductViewHolder reference, null until set, like the other non-final fields.
     */
    public ProductViewHolder itemAdapter;


    public ObservableField<Boolean> activeState;


    public ObservableField<Boolean> loadingState;

    public ObservableField<Boolean> errorState;

    public ObservableField<Boolean> emptyState;

    /**
     * The argument order is fixed and does not follow the field order. Same-typed views can be
     * swapped without a compile error, so the subclass must pass them in exactly this sequence.
     */
    public ProfileBinding(
            final Object _bindingComponent,
            final View _root,
            final ConstraintLayout rootLayout,
            final Button primaryButton,
            final Button secondaryButton,
            final CenterIconButton iconButton,
            final Button tertiaryButton,
            final ImageButton closeButton,
            final Group contentGroup,
            final TextView titleText,
            final ImageView imageView,
            final ImageView thumbnailView,
            final ImageButton menuButton,
            final TextView priceText,
            final TextView descriptionText,
            final ImageButton backButton,
            final TextView badgeText,
            final ProgressBar progressBar,
            final TextView captionText,
            final TextView footerText,
            final EditText searchField,
            final Group emptyGroup,
            final TextView headerText,
            final TextView infoText) {
        // The base class takes 11 as its local field count, the number of observed-variable slots
        // it allocates. Any field ids the subclass uses must fit within it.
        super(_bindingComponent, _root, 11);
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconButton = iconButton;
        this.tertiaryButton = tertiaryButton;
        this.closeButton = closeButton;
        this.contentGroup = contentGroup;
        this.titleText = titleText;
        this.imageView = imageView;
        this.thumbnailView = thumbnailView;
        this.menuButton = menuButton;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.backButton = backButton;
        this.badgeText = badgeText;
        this.progressBar = progressBar;
        this.captionText = captionText;
        this.footerText = footerText;
        this.searchField = searchField;
        this.emptyGroup = emptyGroup;
        this.headerText = headerText;
        // Every final view field must be assigned in this constructor, or the class will not
        // compile.
        this.infoText = infoText;
    }
}
