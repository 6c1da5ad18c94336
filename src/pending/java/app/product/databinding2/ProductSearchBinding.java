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
 * Search layout binding. It lacks descriptionText, infoText and errorText, and the enabledState
 * and subtitleText variables that the detail binding carries.
 */
public abstract class ProductSearchBinding extends ViewDataBinding {

    public final Button primaryButton;

    public final Button secondaryButton;

    public final Button tertiaryButton;

    public final ImageButton backButton;

    public final CenterIconButton iconButton;

    public final ImageButton closeButton;

    public final ImageView logoView;

    public final ImageView imageView;

    public final TextView titleText;

    public final ConstraintLayout rootLayout;

    public final TextView captionText;

    public final TextView footerText;

    public final TextView headerText;

    public final TextView priceText;

    public final PreciseWidthTextView widthLimitedText;

    public final ImageView thumbnailView;

    public final RecyclerView itemList;

    public final Group contentGroup;

    public final Group emptyGroup;

    public final TextView badgeText;

    public final ProgressBar progressBar;

    public final TextView countText;

    public final ImageButton menuButton;

    public final EditText searchField;

    /**
     * Layout variables start null. The String or Boolean inside an ObservableField may also be
     * null, and a null Boolean throws when unboxed.
     */
    public ObservableField<String> labelText;

    public ObservableField<Boolean> checkedState;

    public ObservableField<Boolean> visibleState;

    public CartProduct2 viewModel;

    public ObservableField<Boolean> expandedState;

    public ObservableField<Boolean> selectedState;

    public ObservableField<Boolean> refreshing;

    public ProductViewHolder itemAdapter;


    public ObservableField<Boolean> activeState;


    public PotentialPromotionSection clickListener;

    public ObservableField<Boolean> loadingState;

    public ObservableField<Boolean> errorState;

    public ObservableField<Boolean> emptyState;

    /**
     * View arguments arrive in this order, not field order. Same-typed neighbours such as the
     * TextViews can be swapped without a compile error.
     */
    public ProductSearchBinding(
            final Object _bindingComponent,
            final View _root,
            final TextView titleText,
            final ConstraintLayout rootLayout,
            final RecyclerView itemList,
            final TextView priceText,
            final PreciseWidthTextView widthLimitedText,
            final Button primaryButton,
            final Button secondaryButton,
            final CenterIconButton iconButton,
            final Button tertiaryButton,
            final ImageButton closeButton,
            final Group contentGroup,
            final TextView badgeText,

            final ImageView imageView,
            final ImageView thumbnailView,
            final ImageView logoView,
            final ImageButton menuButton,
            final TextView headerText,
            final TextView captionText,
            final ImageButton backButton,
            final TextView footerText,
            final ProgressBar progressBar,
            final EditText searchField,
            final Group emptyGroup,
            final TextView countText) {
        // Literal count, kept per class and not derived from the ten observable variables declared
        // above.
        super(_bindingComponent, _root, 12);
        // Each of the 24 final view fields must be assigned here, or compilation fails.
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.priceText = priceText;
        this.widthLimitedText = widthLimitedText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconButton = iconButton;
        this.tertiaryButton = tertiaryButton;
        this.closeButton = closeButton;
        this.contentGroup = contentGroup;
        this.badgeText = badgeText;
        this.imageView = imageView;
        this.thumbnailView = thumbnailView;
        this.logoView = logoView;
        this.menuButton = menuButton;
        this.headerText = headerText;
        this.captionText = captionText;
        this.backButton = backButton;
        this.footerText = footerText;
        this.progressBar = progressBar;
        this.searchField = searchField;
        this.emptyGroup = emptyGroup;
        this.countText = countText;

    }
}
