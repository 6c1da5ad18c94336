/*
 * Describes the product details header row for data binding without binding anything itself: the
 * constructor stores each inflated view, including a nested ProductDetailsHeaderBinding, in a
 * final field, and abstract setters leave to a subclass how variables reach those views. Beside
 * them it keeps a second set of protected variables with concrete getter and setter pairs; each
 * setter stores the reference and calls requestRebind, setting no dirty bit and sending no
 * property-change notice. Observable fields are stored by reference, so the code that set one and
 * any reader through its getter share the same object and see each other's set() calls.
 */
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ItemProductDetailsHeaderBinding extends ViewDataBinding {

    /**
     * Raw RecyclerView.Adapter type: any adapter fits, and no item type is checked at compile
     * time.
     */
    public androidx.recyclerview.widget.RecyclerView.Adapter recyclerComponent;

    public String firstString;

    /**
     * Typed as Object, so any state object can be stored and a reader has to cast it back.
     */
    public Object productDetailsState;

    public Object productDetailsActions;

    public Object searchActions;

    /**
     * These listener fields are public, so they can be written directly; unlike the concrete
     * setters further down, such a write triggers no requestRebind.
     */
    public View.OnClickListener firstClickAction;

    public ProductDetailsHeader productDetailsHeader;

    public View.OnClickListener secondClickAction;

    public View.OnClickListener thirdClickAction;

    public View.OnClickListener fourthClickAction;

    public View.OnClickListener fifthClickAction;

    public View.OnTouchListener touchListener;

    public TextView.OnEditorActionListener editorActionListener;

    /**
     * Holding the ObservableField itself rather than its current value lets later set() calls on
     * it be followed without reassigning this field.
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

    /**
     * A Kotlin no-argument callback; invoke() runs it and returns Unit.
     */
    public Function0<Unit> navigationAction;

    public View.OnClickListener sixthClickAction;

    public View.OnClickListener seventhClickAction;

    public View.OnClickListener eighthClickAction;

    public View.OnClickListener ninthClickAction;

    public ObservableField<Boolean> eleventhObservableFlag;

    /**
     * Boxed Boolean fields can hold null, which differs from false; unboxing a null one into a
     * primitive boolean throws NullPointerException.
     */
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

    /**
     * Each view comes from the constructor and the final fields are never reassigned, so one
     * binding always points at the same views.
     */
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
     * A ConstraintLayout Group sets the visibility of the views it references as one unit.
     */
    public final Group group;

    public final ImageButton overflowButton;

    /**
     * Binding of an included layout; its own views and variables are reached through this field.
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

    public ItemProductDetailsHeaderBinding(Object bindingComponent, View root, Button addButton, LinearLayout container, RecyclerView recyclerView, ImageButton backButton, ImageButton closeButton, TextView nameText, TextView priceText, TextView unitText, ImageView productImage, ConstraintLayout contentLayout, ImageView badgeImage, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, TextView descriptionText, TextView detailText, ImageView iconImage, TextView statusText, Button primaryButton, Button secondaryButton, Button tertiaryButton, Button quaternaryButton, CenterIconButton centerIconButton, Button footerButton, Group group, ImageButton overflowButton, ProductDetailsHeaderBinding includedHeader, ImageButton leadingButton, ProgressBar progressBar, EditText inputField, FrameLayout frameContainer, ImageView leadingImage, TextView priceLabel, TextView oldPriceText, Group priceGroup, TextView promoText, TextView quantityText, TextView stockText, TextView brandText, TextView originText, ImageButton minusButton, ImageButton plusButton, Group quantityGroup, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
        // The third argument is the number of local observable field slots the library tracks; 29
        // are reserved here, against 0 in the image-text and shimmer bases.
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

    /**
     * Each abstract setter is left to a subclass, which decides whether and how the value reaches
     * the views; the ObservableField overloads hand over the field itself, not a snapshot of its
     * value.
     */
    public abstract void setTitleObservable(ObservableField<String> titleObservable);

    public abstract void setSubtitleObservable(ObservableField<String> subtitleObservable);

    public abstract void setFirstFlagObservable(ObservableField<Boolean> firstFlagObservable);

    public abstract void setSecondFlagObservable(ObservableField<Boolean> secondFlagObservable);

    public abstract void setThirdFlagObservable(ObservableField<Boolean> thirdFlagObservable);

    /**
     * The boxed Boolean parameter makes null a legal argument that is distinct from false.
     */
    public abstract void setFirstBooleanValue(Boolean firstBooleanValue);

    public abstract void setTitleText(ObservableField<String> titleText);

    /**
     * Object parameters mean nothing is type-checked at compile time; a wrong object only shows up
     * when it is cast.
     */
    public abstract void setProductDetailsState(Object productDetailsState);

    public abstract void setProductDetailsActions(Object productDetailsActions);

    public abstract void setFourthFlagObservable(ObservableField<Boolean> fourthFlagObservable);

    public abstract void setFirstClickListener(View.OnClickListener firstClickListener);

    /**
     * Raw adapter type again, so adapters of any item type are accepted.
     */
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

    /**
     * Takes a Kotlin no-argument callback returning Unit; when it is called is left to the
     * implementation.
     */
    public abstract void setNavigationAction(Function0<Unit> navigationAction);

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

    /**
     * An editor action listener's return value tells the platform whether the action was handled;
     * this declaration only fixes the parameter type.
     */
    public abstract void setEditorActionListener(TextView.OnEditorActionListener editorActionListener);

    public abstract void setTouchListener(View.OnTouchListener touchListener);

    public abstract void setSearchActions(Object searchActions);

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

    /**
     * The subclass decides which field backs each of these getters; of the flag-observable
     * getters, getSeventhFlagObservable at the end of this class is the one answered here.
     */
    public abstract ObservableField<String> getSubtitleObservable();

    public abstract ObservableField<Boolean> getThirdFlagObservable();

    public abstract ObservableField<Boolean> getFifthFlagObservable();

    // Variables of the package stepper row (PackageStepperViewHolder). They are only held: the holder
    // drives the views itself and reads the observables back when a button is tapped.

    protected ProductDetailsHeader mHeader;
    /**
     * The protected fields below can also be read and written directly by subclasses, bypassing
     * the setters and their requestRebind.
     */
    protected kotlin.jvm.functions.Function0<kotlin.Unit> mNutriScoreListener;
    protected View.OnClickListener mCaseClickListener;
    /**
     * An item decoration held apart from the RecyclerView fields; storing it here does not add it
     * to any list.
     */
    protected RecyclerView.ItemDecoration mImageDecoration;
    protected RecyclerView.Adapter mImageAdapter;
    /**
     * Object-typed, so whatever dispatcher is passed is kept without a type check.
     */
    protected Object mActionDispatcher;
    protected ObservableField<String> mQuantityValue;
    protected ObservableField<Boolean> mShowCaseHint;
    protected ObservableField<Boolean> mEditMode;
    protected ObservableField<Boolean> mPackageSelectorVisible;
    protected ObservableField<Boolean> mPackageInfoVisible;
    protected ObservableField<Boolean> mPackageBadgeVisible;
    protected ObservableField<Boolean> mUnavailableByCase;
    protected ObservableField<Boolean> mQuantityErrorVisible;
    protected ObservableField<Boolean> mOfferEnabled;
    protected ObservableField<Boolean> mOfferActivated;
    protected ObservableField<Boolean> mOfferHighlighted;
    protected ObservableField<String> mOfferButtonText;
    protected ObservableField<Boolean> mOfferActivatedLabelVisible;
    protected ObservableField<Boolean> mStepperConfig;
    /**
     * Plain Boolean, not observable: a new value needs another setter call, and null stays
     * distinct from false.
     */
    protected Boolean mFullPdpState;
    protected ObservableField<String> mCampaignColor;
    protected ObservableField<Boolean> mCampaignActive;
    protected ObservableField<Boolean> mCampaignFeatured;
    protected ObservableField<Boolean> mCampaignActiveState;
    protected ObservableField<Boolean> mCampaignLogoVisible;
    protected ObservableField<Boolean> mCampaignBadgeVisible;
    protected ObservableField<String> mCampaignTitle;
    protected ObservableField<Boolean> mCampaignCompleted;
    protected ObservableField<String> mCampaignProgress;
    protected ObservableField<Boolean> mCampaignExpired;
    protected ObservableField<String> mCampaignDescription;
    protected ObservableField<String> mCampaignSubtitle;
    protected ObservableField<Boolean> mCampaignInfoVisible;
    protected View.OnClickListener mCaseInfoClickListener;
    protected View.OnClickListener mMinusClickListener;
    protected View.OnClickListener mActivateOfferClickListener;
    protected View.OnClickListener mHeaderActionListener;
    protected View.OnClickListener mSecondaryActionListener;
    protected View.OnClickListener mUnavailableClickListener;
    protected View.OnClickListener mAddClickListener;
    protected View.OnTouchListener mQuantityTouchListener;
    protected TextView.OnEditorActionListener mQuantityEditorActionListener;
    protected View.OnClickListener mPlusClickListener;
    protected View.OnClickListener mDeactivateOfferClickListener;
    protected Boolean mShowAddButton;
    protected Boolean mShowLabels;
    protected Boolean mShowDescription;
    protected Boolean mOfferPeriod;
    protected ObservableField<Boolean> mShowPromotion;

    /** The header shown by this row; the package stepper reads it on every button tap. */
    public ProductDetailsHeader getHeader() {
        // Null until setHeader runs, so a fresh binding returns null here.
        return mHeader;
    }

    public void setHeader(ProductDetailsHeader header) {
        this.mHeader = header;
        // No equality check is made, so passing the same header again still asks for a rebind.
        requestRebind();
    }

    public kotlin.jvm.functions.Function0<kotlin.Unit> getNutriScoreListener() {
        // A null result has to be checked before invoke() is called on it.
        return mNutriScoreListener;
    }

    public void setNutriScoreListener(kotlin.jvm.functions.Function0<kotlin.Unit> nutriScoreListener) {
        // Only stored; this class never invokes the callback.
        this.mNutriScoreListener = nutriScoreListener;
        requestRebind();
    }

    public View.OnClickListener getCaseClickListener() {
        return mCaseClickListener;
    }

    public void setCaseClickListener(View.OnClickListener caseClickListener) {
        // Replacing the listener attaches it to no view in this class; readers pick up the new one
        // through the getter.
        this.mCaseClickListener = caseClickListener;
        requestRebind();
    }

    public RecyclerView.ItemDecoration getImageDecoration() {
        return mImageDecoration;
    }

    public void setImageDecoration(RecyclerView.ItemDecoration imageDecoration) {
        // Kept only for readers of getImageDecoration; adding it to a RecyclerView and removing
        // any earlier one is left to them.
        this.mImageDecoration = imageDecoration;
        requestRebind();
    }

    public RecyclerView.Adapter getImageAdapter() {
        return mImageAdapter;
    }

    public void setImageAdapter(RecyclerView.Adapter imageAdapter) {
        // Setting a new adapter drops this binding's reference to the previous one.
        this.mImageAdapter = imageAdapter;
        requestRebind();
    }

    /** Held for the image list; typed loosely because the holder passes its own dispatcher object. */
    public Object getActionDispatcher() {
        return mActionDispatcher;
    }

    public void setActionDispatcher(Object actionDispatcher) {
        // Any object is accepted; a reader must cast it back to the type it expects.
        this.mActionDispatcher = actionDispatcher;
        requestRebind();
    }

    /** Text of the quantity field, as typed. */
    public ObservableField<String> getQuantityValue() {
        // Returns the same ObservableField the holder passed in, so get() here sees text the
        // holder set on it.
        return mQuantityValue;
    }

    public void setQuantityValue(ObservableField<String> quantityValue) {
        // Storing a different field replaces the object readers see; text already in the old field
        // is not carried over.
        this.mQuantityValue = quantityValue;
        requestRebind();
    }

    public ObservableField<Boolean> getShowCaseHint() {
        return mShowCaseHint;
    }

    public void setShowCaseHint(ObservableField<Boolean> showCaseHint) {
        // Null is allowed and makes getShowCaseHint return null, so readers must check before
        // calling get().
        this.mShowCaseHint = showCaseHint;
        requestRebind();
    }

    public ObservableField<Boolean> getEditMode() {
        return mEditMode;
    }

    public void setEditMode(ObservableField<Boolean> editMode) {
        // Like every setter here, it makes no comparison with the current field and always calls
        // requestRebind.
        this.mEditMode = editMode;
        requestRebind();
    }

    public ObservableField<Boolean> getPackageSelectorVisible() {
        return mPackageSelectorVisible;
    }

    public void setPackageSelectorVisible(ObservableField<Boolean> packageSelectorVisible) {
        // The field object is stored as passed, so a holder that keeps its own reference can
        // toggle visibility through set() without calling this setter again.
        this.mPackageSelectorVisible = packageSelectorVisible;
        requestRebind();
    }

    public ObservableField<Boolean> getPackageInfoVisible() {
        return mPackageInfoVisible;
    }

    public void setPackageInfoVisible(ObservableField<Boolean> packageInfoVisible) {
        // Swapping the field mid-use means later set() calls on the old object no longer reach
        // readers of this getter.
        this.mPackageInfoVisible = packageInfoVisible;
        requestRebind();
    }

    public ObservableField<Boolean> getPackageBadgeVisible() {
        return mPackageBadgeVisible;
    }

    public void setPackageBadgeVisible(ObservableField<Boolean> packageBadgeVisible) {
        // Stored as passed; null clears the reference.
        this.mPackageBadgeVisible = packageBadgeVisible;
        requestRebind();
    }

    public ObservableField<Boolean> getUnavailableByCase() {
        return mUnavailableByCase;
    }

    public void setUnavailableByCase(ObservableField<Boolean> unavailableByCase) {
        // Stored as passed, like the other flag observables; this class reads no value from it.
        this.mUnavailableByCase = unavailableByCase;
        requestRebind();
    }

    public ObservableField<Boolean> getQuantityErrorVisible() {
        return mQuantityErrorVisible;
    }

    public void setQuantityErrorVisible(ObservableField<Boolean> quantityErrorVisible) {
        // The flag's current value is not inspected here; deciding when the error shows is left to
        // whoever reads it.
        this.mQuantityErrorVisible = quantityErrorVisible;
        requestRebind();
    }

    public ObservableField<Boolean> getOfferEnabled() {
        return mOfferEnabled;
    }

    public void setOfferEnabled(ObservableField<Boolean> offerEnabled) {
        // Enabled and activated are held as two separate observables, so one can change without
        // touching the other.
        this.mOfferEnabled = offerEnabled;
        requestRebind();
    }

    public ObservableField<Boolean> getOfferActivated() {
        return mOfferActivated;
    }

    public void setOfferActivated(ObservableField<Boolean> offerActivated) {
        // Activation state lives only in this field object; replacing the field loses any value
        // set on the previous one.
        this.mOfferActivated = offerActivated;
        requestRebind();
    }

    public ObservableField<Boolean> getOfferHighlighted() {
        return mOfferHighlighted;
    }

    public void setOfferHighlighted(ObservableField<Boolean> offerHighlighted) {
        // Stored as passed; the highlighted flag is not derived here from the enabled or activated
        // flags.
        this.mOfferHighlighted = offerHighlighted;
        requestRebind();
    }

    public ObservableField<String> getOfferButtonText() {
        return mOfferButtonText;
    }

    public void setOfferButtonText(ObservableField<String> offerButtonText) {
        // Button text is held as an ObservableField<String>, so its value can be null and readers
        // must allow for that.
        this.mOfferButtonText = offerButtonText;
        requestRebind();
    }

    public ObservableField<Boolean> getOfferActivatedLabelVisible() {
        return mOfferActivatedLabelVisible;
    }

    public void setOfferActivatedLabelVisible(ObservableField<Boolean> offerActivatedLabelVisible) {
        // Stored independently of the activated flag; nothing here keeps the two in step.
        this.mOfferActivatedLabelVisible = offerActivatedLabelVisible;
        requestRebind();
    }

    /** Raised while the stepper is held at its quantity threshold. */
    public ObservableField<Boolean> getStepperConfig() {
        return mStepperConfig;
    }

    public void setStepperConfig(ObservableField<Boolean> stepperConfig) {
        // Replacing the field replaces the object the threshold check reads; a value set on the
        // old field is not copied.
        this.mStepperConfig = stepperConfig;
        requestRebind();
    }

    public Boolean getFullPdpState() {
        return mFullPdpState;
    }

    public void setFullPdpState(Boolean fullPdpState) {
        // Passing null stores null, which a reader unboxing into a primitive boolean would fail
        // on.
        this.mFullPdpState = fullPdpState;
        requestRebind();
    }

    public ObservableField<String> getCampaignColor() {
        return mCampaignColor;
    }

    public void setCampaignColor(ObservableField<String> campaignColor) {
        // The colour is held as text; nothing in this class parses it, so a malformed value is
        // only met by whoever parses it.
        this.mCampaignColor = campaignColor;
        requestRebind();
    }

    public ObservableField<Boolean> getCampaignActive() {
        return mCampaignActive;
    }

    public void setCampaignActive(ObservableField<Boolean> campaignActive) {
        // Held separately from the campaign active-state flag; this class does not relate the two.
        this.mCampaignActive = campaignActive;
        requestRebind();
    }

    public ObservableField<Boolean> getCampaignFeatured() {
        return mCampaignFeatured;
    }

    public void setCampaignFeatured(ObservableField<Boolean> campaignFeatured) {
        // Stored as passed; the featured flag is not derived here from the other campaign flags.
        this.mCampaignFeatured = campaignFeatured;
        requestRebind();
    }

    public ObservableField<Boolean> getCampaignActiveState() {
        return mCampaignActiveState;
    }

    public void setCampaignActiveState(ObservableField<Boolean> campaignActiveState) {
        // Kept apart from the active flag, so each must be set on its own.
        this.mCampaignActiveState = campaignActiveState;
        requestRebind();
    }

    public ObservableField<Boolean> getCampaignLogoVisible() {
        return mCampaignLogoVisible;
    }

    public void setCampaignLogoVisible(ObservableField<Boolean> campaignLogoVisible) {
        // Logo and badge visibility are held as two separate observables.
        this.mCampaignLogoVisible = campaignLogoVisible;
        requestRebind();
    }

    public ObservableField<Boolean> getCampaignBadgeVisible() {
        return mCampaignBadgeVisible;
    }

    public void setCampaignBadgeVisible(ObservableField<Boolean> campaignBadgeVisible) {
        // Stored as passed; null clears the reference.
        this.mCampaignBadgeVisible = campaignBadgeVisible;
        requestRebind();
    }

    public ObservableField<String> getCampaignTitle() {
        return mCampaignTitle;
    }

    public void setCampaignTitle(ObservableField<String> campaignTitle) {
        // The title is held as text and may be null inside the field.
        this.mCampaignTitle = campaignTitle;
        requestRebind();
    }

    public ObservableField<Boolean> getCampaignCompleted() {
        return mCampaignCompleted;
    }

    public void setCampaignCompleted(ObservableField<Boolean> campaignCompleted) {
        // Completed and expired are separate flags; nothing here stops both being true.
        this.mCampaignCompleted = campaignCompleted;
        requestRebind();
    }

    public ObservableField<String> getCampaignProgress() {
        return mCampaignProgress;
    }

    public void setCampaignProgress(ObservableField<String> campaignProgress) {
        // Progress is held as text, not a number, so no range is enforced here.
        this.mCampaignProgress = campaignProgress;
        requestRebind();
    }

    public ObservableField<Boolean> getCampaignExpired() {
        return mCampaignExpired;
    }

    public void setCampaignExpired(ObservableField<Boolean> campaignExpired) {
        // Stored as passed, with no check against the completed flag.
        this.mCampaignExpired = campaignExpired;
        requestRebind();
    }

    public ObservableField<String> getCampaignDescription() {
        return mCampaignDescription;
    }

    public void setCampaignDescription(ObservableField<String> campaignDescription) {
        // The description text is kept as a field object that later set() calls update.
        this.mCampaignDescription = campaignDescription;
        requestRebind();
    }

    public ObservableField<String> getCampaignSubtitle() {
        return mCampaignSubtitle;
    }

    public void setCampaignSubtitle(ObservableField<String> campaignSubtitle) {
        // Stored as passed; null clears the reference.
        this.mCampaignSubtitle = campaignSubtitle;
        requestRebind();
    }

    public ObservableField<Boolean> getCampaignInfoVisible() {
        return mCampaignInfoVisible;
    }

    public void setCampaignInfoVisible(ObservableField<Boolean> campaignInfoVisible) {
        // The last campaign observable; like the others it only holds the reference and requests a
        // rebind.
        this.mCampaignInfoVisible = campaignInfoVisible;
        requestRebind();
    }

    public View.OnClickListener getCaseInfoClickListener() {
        return mCaseInfoClickListener;
    }

    public void setCaseInfoClickListener(View.OnClickListener caseInfoClickListener) {
        // Stored apart from mCaseClickListener, so the case row and its info action can have
        // different handlers.
        this.mCaseInfoClickListener = caseInfoClickListener;
        requestRebind();
    }

    public View.OnClickListener getMinusClickListener() {
        return mMinusClickListener;
    }

    public void setMinusClickListener(View.OnClickListener minusClickListener) {
        // Minus and plus have separate listeners; this class keeps no lower or upper bound on the
        // quantity.
        this.mMinusClickListener = minusClickListener;
        requestRebind();
    }

    public View.OnClickListener getActivateOfferClickListener() {
        return mActivateOfferClickListener;
    }

    public void setActivateOfferClickListener(View.OnClickListener activateOfferClickListener) {
        // Activation and deactivation each keep their own listener; choosing which one runs is
        // left to the reader.
        this.mActivateOfferClickListener = activateOfferClickListener;
        requestRebind();
    }

    /** Click listener of the header's own action; the holder passes it on as the secondary action. */
    public View.OnClickListener getHeaderActionListener() {
        return mHeaderActionListener;
    }

    public void setHeaderActionListener(View.OnClickListener headerActionListener) {
        // Kept apart from mSecondaryActionListener, so assigning one leaves the other as it was.
        this.mHeaderActionListener = headerActionListener;
        requestRebind();
    }

    public View.OnClickListener getSecondaryActionListener() {
        return mSecondaryActionListener;
    }

    public void setSecondaryActionListener(View.OnClickListener secondaryActionListener) {
        // Stored as passed; null clears the reference.
        this.mSecondaryActionListener = secondaryActionListener;
        requestRebind();
    }

    public View.OnClickListener getUnavailableClickListener() {
        return mUnavailableClickListener;
    }

    public void setUnavailableClickListener(View.OnClickListener unavailableClickListener) {
        // Stored as passed; attaching it to a view is left to whoever reads it.
        this.mUnavailableClickListener = unavailableClickListener;
        requestRebind();
    }

    public View.OnClickListener getAddClickListener() {
        return mAddClickListener;
    }

    public void setAddClickListener(View.OnClickListener addClickListener) {
        // Held separately from the plus listener, so adding and stepping up can run different
        // code.
        this.mAddClickListener = addClickListener;
        requestRebind();
    }

    public View.OnTouchListener getQuantityTouchListener() {
        return mQuantityTouchListener;
    }

    public void setQuantityTouchListener(View.OnTouchListener quantityTouchListener) {
        // A touch listener's onTouch return value tells the platform whether the event was
        // consumed; this class only stores it.
        this.mQuantityTouchListener = quantityTouchListener;
        requestRebind();
    }

    public TextView.OnEditorActionListener getQuantityEditorActionListener() {
        return mQuantityEditorActionListener;
    }

    public void setQuantityEditorActionListener(TextView.OnEditorActionListener quantityEditorActionListener) {
        // Stored as passed; whether an editor action counts as handled is decided by the
        // listener's return value, not here.
        this.mQuantityEditorActionListener = quantityEditorActionListener;
        requestRebind();
    }

    public View.OnClickListener getPlusClickListener() {
        return mPlusClickListener;
    }

    public void setPlusClickListener(View.OnClickListener plusClickListener) {
        // Stored apart from the minus listener; neither one is attached to minusButton or
        // plusButton in this class.
        this.mPlusClickListener = plusClickListener;
        requestRebind();
    }

    public View.OnClickListener getDeactivateOfferClickListener() {
        return mDeactivateOfferClickListener;
    }

    public void setDeactivateOfferClickListener(View.OnClickListener deactivateOfferClickListener) {
        // Paired with the activate listener set above; both may be set at once.
        this.mDeactivateOfferClickListener = deactivateOfferClickListener;
        requestRebind();
    }

    public Boolean getShowAddButton() {
        return mShowAddButton;
    }

    public void setShowAddButton(Boolean showAddButton) {
        // Boxed Boolean, so null is possible and differs from false.
        this.mShowAddButton = showAddButton;
        requestRebind();
    }

    public Boolean getShowLabels() {
        return mShowLabels;
    }

    public void setShowLabels(Boolean showLabels) {
        // Plain Boolean: a later change needs another call to this setter, as nothing observes it.
        this.mShowLabels = showLabels;
        requestRebind();
    }

    public Boolean getShowDescription() {
        return mShowDescription;
    }

    public void setShowDescription(Boolean showDescription) {
        // Stored as passed; null stays distinct from false.
        this.mShowDescription = showDescription;
        requestRebind();
    }

    public Boolean getOfferPeriod() {
        return mOfferPeriod;
    }

    public void setOfferPeriod(Boolean offerPeriod) {
        // Boxed and not observable, like the other plain Boolean settings.
        this.mOfferPeriod = offerPeriod;
        requestRebind();
    }

    public ObservableField<Boolean> getShowPromotion() {
        return mShowPromotion;
    }

    public void setShowPromotion(ObservableField<Boolean> showPromotion) {
        // Unlike the plain Boolean settings just above, this one is an ObservableField, so its
        // value can change through set() without another call here.
        this.mShowPromotion = showPromotion;
        requestRebind();
    }

    /** The case-quantity flag, under the name the stepper's editor action uses. */
    public ObservableField<Boolean> getSeventhFlagObservable() {
        // Reads the public seventhObservableFlag field, not one of the protected variables, so it
        // returns null until that field is assigned.
        return seventhObservableFlag;
    }
}
