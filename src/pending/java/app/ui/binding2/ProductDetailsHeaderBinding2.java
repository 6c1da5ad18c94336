package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.model.dto.shop.product.ProductDetailsHeader;
import be.dralera.core.view.CenterIconButton;
import common.EmptyResult;
import functions.Action;
import productdetails.ProductDetailsActionsAdapter;
import productdetails.ProductDetailsStateAdapter;
import search.SearchActionsAdapter;

/**
 * Abstract base for the product details header layout. Subclasses implement the setters and bind
 * the observables to the views held here.
 */
public abstract class ProductDetailsHeaderBinding2 extends ViewDataBinding {

    /**
     * Type named as it stands; it is the value passed to setAdapter.
     */
    public androidx.recyclerview.widget.RecyclerView.Adapter recyclerComponent;

    public String firstString;

    public ProductDetailsStateAdapter productDetailsState;

    public ProductDetailsActionsAdapter productDetailsActions;

    public SearchActionsAdapter searchActions;

    public View.OnClickListener firstClickAction;

    public ProductDetailsHeader productDetailsHeader;

    public View.OnClickListener secondClickAction;

    public View.OnClickListener thirdClickAction;

    public View.OnClickListener fourthClickAction;

    public View.OnClickListener fifthClickAction;

    public View.OnTouchListener touchListener;

    public TextView.OnEditorActionListener editorActionListener;

    /**
     * Observable fields stay null until assigned. Bindings that unbox a Boolean from them need to
     * allow for null.
     */
    public ObservableField<String> firstObservableText;

    public ObservableField<Boolean> firstObservableFlag;

    public ObservableField<Boolean> secondObservableFlag;

    public ObservableField<Boolean> thirdObservableFlag;

    public ObservableField<String> secondObservableText;

    public ObservableField<Boolean> fourthObservableFlag;

    public ObservableField<Boolean> fifthObservableFlag;

    public ObservableField<Boolean> sixthObservableFlag;

    public ObservableField<Boolean> seventhObservableFlag;

    public ObservableField<Boolean> eighthObservableFlag;

    public ObservableField<Boolean> ninthObservableFlag;

    public ObservableField<Boolean> tenthObservableFlag;

    public Action<EmptyResult> navigationAction;

    public View.OnClickListener sixthClickAction;

    public View.OnClickListener seventhClickAction;

    public View.OnClickListener eighthClickAction;

    public View.OnClickListener ninthClickAction;

    public ObservableField<Boolean> eleventhObservableFlag;

    public Boolean firstBoolean;

    public Boolean secondBoolean;

    public Boolean thirdBoolean;

    public Boolean fourthBoolean;

    public String secondString;

    public ObservableField<Boolean> twelfthObservableFlag;

    public ObservableField<String> thirdObservableText;

    public ObservableField<Boolean> thirteenthObservableFlag;

    public ObservableField<String> fourthObservableText;

    public ObservableField<Boolean> fourteenthObservableFlag;

    public ObservableField<Boolean> fifteenthObservableFlag;

    public ObservableField<Boolean> sixteenthObservableFlag;

    public ObservableField<Boolean> seventeenthObservableFlag;

    public ObservableField<Boolean> eighteenthObservableFlag;

    public ObservableField<String> fifthObservableText;

    public ObservableField<Boolean> nineteenthObservableFlag;

    public ObservableField<String> sixthObservableText;

    public ObservableField<Boolean> twentiethObservableFlag;

    public ObservableField<String> seventhObservableText;

    public final Button addButton;

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public final ImageButton backButton;

    public final ImageButton closeButton;

    public final TextView nameText;

    public final TextView priceText;

    public final TextView unitText;

    public final ImageView productImage;

    public final ConstraintLayout contentLayout;

    public final ImageView badgeImage;

    public final RecyclerView firstRecyclerView;

    public final RecyclerView secondRecyclerView;

    public final TextView descriptionText;

    public final TextView detailText;

    public final ImageView iconImage;

    public final TextView statusText;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final Button tertiaryButton;

    public final Button quaternaryButton;

    public final CenterIconButton centerIconButton;

    public final Button footerButton;

    /**
     * A ConstraintLayout Group sets the visibility of all its referenced views at once.
     */
    public final Group group;

    public final ImageButton overflowButton;

    /**
     * Binding of an included layout, held as a nested binding rather than a plain view.
     */
    public final ProductDetailsHeaderBinding includedHeader;

    public final ImageButton leadingButton;

    public final ProgressBar progressBar;

    public final EditText inputField;

    public final FrameLayout frameContainer;

    public final ImageView leadingImage;

    public final TextView priceLabel;

    public final TextView oldPriceText;

    public final Group priceGroup;

    public final TextView promoText;

    public final TextView quantityText;

    public final TextView stockText;

    public final TextView brandText;

    public final TextView originText;

    public final ImageButton minusButton;

    public final ImageButton plusButton;

    public final Group quantityGroup;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final TextView fourthLabel;

    /**
     * Many parameters share a type, such as TextView, Button or ImageButton. Swapping two of them
     * compiles without error and binds the wrong view, so the order must match the layout.
     */
    public ProductDetailsHeaderBinding2(Object bindingComponent, View root, Button addButton, LinearLayout container, RecyclerView recyclerView, ImageButton backButton, ImageButton closeButton, TextView nameText, TextView priceText, TextView unitText, ImageView productImage, ConstraintLayout contentLayout, ImageView badgeImage, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, TextView descriptionText, TextView detailText, ImageView iconImage, TextView statusText, Button primaryButton, Button secondaryButton, Button tertiaryButton, Button quaternaryButton, CenterIconButton centerIconButton, Button footerButton, Group group, ImageButton overflowButton, ProductDetailsHeaderBinding includedHeader, ImageButton leadingButton, ProgressBar progressBar, EditText inputField, FrameLayout frameContainer, ImageView leadingImage, TextView priceLabel, TextView oldPriceText, Group priceGroup, TextView promoText, TextView quantityText, TextView stockText, TextView brandText, TextView originText, ImageButton minusButton, ImageButton plusButton, Group quantityGroup, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
        // 29 is the number of observable slots reserved. Every local field id a subclass registers
        // must be below it.
        super(bindingComponent, root, 29);
        this.addButton = addButton;
        this.container = container;
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.nameText = nameText;
        this.priceText = priceText;
        this.unitText = unitText;
        this.productImage = productImage;
        this.contentLayout = contentLayout;
        this.badgeImage = badgeImage;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.descriptionText = descriptionText;
        this.detailText = detailText;
        this.iconImage = iconImage;
        this.statusText = statusText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.quaternaryButton = quaternaryButton;
        this.centerIconButton = centerIconButton;
        this.footerButton = footerButton;
        this.group = group;
        this.overflowButton = overflowButton;
        this.includedHeader = includedHeader;
        this.leadingButton = leadingButton;
        this.progressBar = progressBar;
        this.inputField = inputField;
        this.frameContainer = frameContainer;
        this.leadingImage = leadingImage;
        this.priceLabel = priceLabel;
        this.oldPriceText = oldPriceText;
        this.priceGroup = priceGroup;
        this.promoText = promoText;
        this.quantityText = quantityText;
        this.stockText = stockText;
        this.brandText = brandText;
        this.originText = originText;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.quantityGroup = quantityGroup;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    public abstract void setTitleObservable(ObservableField<String> titleObservable);

    public abstract void setSubtitleObservable(ObservableField<String> subtitleObservable);

    public abstract void setFirstFlagObservable(ObservableField<Boolean> firstFlagObservable);

    public abstract void setSecondFlagObservable(ObservableField<Boolean> secondFlagObservable);

    public abstract void setThirdFlagObservable(ObservableField<Boolean> thirdFlagObservable);

    public abstract void setFirstBooleanValue(Boolean firstBooleanValue);

    public abstract void setTitleText(ObservableField<String> titleText);

    public abstract void setProductDetailsState(ProductDetailsStateAdapter productDetailsState);

    public abstract void setProductDetailsActions(ProductDetailsActionsAdapter productDetailsActions);

    public abstract void setFourthFlagObservable(ObservableField<Boolean> fourthFlagObservable);

    public abstract void setFirstClickListener(View.OnClickListener firstClickListener);

    public abstract void setAdapter(androidx.recyclerview.widget.RecyclerView.Adapter adapter);

    public abstract void setFifthFlagObservable(ObservableField<Boolean> fifthFlagObservable);

    public abstract void setProductDetailsHeader(ProductDetailsHeader productDetailsHeader);

    public abstract void setSixthFlagObservable(ObservableField<Boolean> sixthFlagObservable);

    public abstract void setSeventhFlagObservable(ObservableField<Boolean> seventhFlagObservable);

    public abstract void setSecondBooleanValue(Boolean secondBooleanValue);

    public abstract void setEighthFlagObservable(ObservableField<Boolean> eighthFlagObservable);

    public abstract void setNinthFlagObservable(ObservableField<Boolean> ninthFlagObservable);

    public abstract void setThirdBooleanValue(Boolean thirdBooleanValue);

    public abstract void setTenthFlagObservable(ObservableField<Boolean> tenthFlagObservable);

    public abstract void setEleventhFlagObservable(ObservableField<Boolean> eleventhFlagObservable);

    public abstract void setTwelfthFlagObservable(ObservableField<Boolean> twelfthFlagObservable);

    public abstract void setThirteenthFlagObservable(ObservableField<Boolean> thirteenthFlagObservable);

    public abstract void setFourteenthFlagObservable(ObservableField<Boolean> fourteenthFlagObservable);

    public abstract void setFifteenthFlagObservable(ObservableField<Boolean> fifteenthFlagObservable);

    public abstract void setTextValue(String textValue);

    public abstract void setNavigationAction(Action<EmptyResult> navigationAction);

    public abstract void setLabelObservable(ObservableField<String> labelObservable);

    public abstract void setSixteenthFlagObservable(ObservableField<Boolean> sixteenthFlagObservable);

    public abstract void setSecondClickListener(View.OnClickListener secondClickListener);

    public abstract void setThirdClickListener(View.OnClickListener thirdClickListener);

    public abstract void setFourthClickListener(View.OnClickListener fourthClickListener);

    public abstract void setFifthClickListener(View.OnClickListener fifthClickListener);

    public abstract void setSixthClickListener(View.OnClickListener sixthClickListener);

    public abstract void setSeventhClickListener(View.OnClickListener seventhClickListener);

    public abstract void setEighthClickListener(View.OnClickListener eighthClickListener);

    public abstract void setNinthClickListener(View.OnClickListener ninthClickListener);

    public abstract void setEditorActionListener(TextView.OnEditorActionListener editorActionListener);

    public abstract void setTouchListener(View.OnTouchListener touchListener);

    public abstract void setSearchActions(SearchActionsAdapter searchActions);

    public abstract void setMessageText(String messageText);

    public abstract void setValueObservable(ObservableField<String> valueObservable);

    public abstract void setSeventeenthFlagObservable(ObservableField<Boolean> seventeenthFlagObservable);

    public abstract void setFourthBooleanValue(Boolean fourthBooleanValue);

    public abstract void setEighteenthFlagObservable(ObservableField<Boolean> eighteenthFlagObservable);

    public abstract void setCaptionObservable(ObservableField<String> captionObservable);

    public abstract void setNineteenthFlagObservable(ObservableField<Boolean> nineteenthFlagObservable);

    public abstract void setTwentiethFlagObservable(ObservableField<Boolean> twentiethFlagObservable);

    public abstract void setPlaceholderObservable(ObservableField<String> placeholderObservable);

    public abstract void setTwentyFirstFlagObservable(ObservableField<Boolean> twentyFirstFlagObservable);

}
