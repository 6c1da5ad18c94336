/*
 * Binds the product details header. mapBindings finds 45 views plus the binding of the included
 * activate-offer layout, and each typed setter stores a value and ORs its own bit into dirtyFlags.
 * After requestRebind, executeBindings clears every bit and redraws the whole header from the base
 * class's header, listeners, campaign title and image adapter. The included header binding follows
 * the outer one: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass on to it. setVariable takes no id, so values arrive only through the typed setters.
 */
package bindings;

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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ItemProductDetailsHeaderBinding;
import app.ui.binding2.ProductDetailsHeaderBinding;
import app.cart.gift.PotentialPromotionInfo;
import app.cart.gift.PriceDto;
import app.cart.gift.UnavailableInfo;
import app.productdetails.ProductImageAdapter;
import be.dralera.core.model.dto.shop.product.ProductDetailsHeader;
import be.dralera.core.view.CenterIconButton;
import be.dralera.my.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binding of item_product_details_header: the header of the product details with the product
 * image, prices, quantity controls and action buttons. Every variable is only held; the product
 * details adapter drives the views.
 */
public class ProductDetailsTitleBinding extends ItemProductDetailsHeaderBinding {
    /**
     * The included layouts sit directly under the root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(47);

    static {
        // Declares one include under slot 0, the root. The activate-offer layout is mapped into
        // slot 26 as a binding, built from the given layout id.
        sIncludes.setIncludes(0, new String[] {"item_product_details_header_activate_offer_layout"}, new int[] {26}, new int[] {R.layout.item_product_details_header_activate_offer_layout});
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with bit 51. After that,
     * bits 0 to 50 belong to the setters and bit 51 means a full rebind.
     */
    public long dirtyFlags = -1L;

    /**
     * Private fields filled by the typed setters below. Each of the 51 setters ORs its own bit
     * into dirtyFlags, from 0x1 for titleObservable up to 0x4000000000000 (bit 50) for
     * twentyFirstFlagObservable.
     */
    private ObservableField<String> titleObservable;
    private ObservableField<String> subtitleObservable;
    private ObservableField<Boolean> firstFlagObservable;
    private ObservableField<Boolean> secondFlagObservable;
    private ObservableField<Boolean> thirdFlagObservable;
    /**
     * Boxed Boolean, so null can be stored alongside true and false.
     */
    private Boolean firstBooleanValue;
    private ObservableField<String> titleText;
    private ObservableField<Boolean> fourthFlagObservable;
    private View.OnClickListener firstClickListener;
    /**
     * Filled only by setAdapter; the base class's getImageAdapter, which executeBindings uses,
     * cannot see this private field.
     */
    private androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    private ObservableField<Boolean> fifthFlagObservable;
    private ObservableField<Boolean> sixthFlagObservable;
    private ObservableField<Boolean> seventhFlagObservable;
    private Boolean secondBooleanValue;
    private ObservableField<Boolean> eighthFlagObservable;
    private ObservableField<Boolean> ninthFlagObservable;
    private Boolean thirdBooleanValue;
    private ObservableField<Boolean> tenthFlagObservable;
    private ObservableField<Boolean> eleventhFlagObservable;
    private ObservableField<Boolean> twelfthFlagObservable;
    private ObservableField<Boolean> thirteenthFlagObservable;
    private ObservableField<Boolean> fourteenthFlagObservable;
    private ObservableField<Boolean> fifteenthFlagObservable;
    private String textValue;
    private ObservableField<String> labelObservable;
    private ObservableField<Boolean> sixteenthFlagObservable;
    private View.OnClickListener secondClickListener;
    private View.OnClickListener thirdClickListener;
    private View.OnClickListener fourthClickListener;
    private View.OnClickListener fifthClickListener;
    private View.OnClickListener sixthClickListener;
    private View.OnClickListener seventhClickListener;
    private View.OnClickListener eighthClickListener;
    private View.OnClickListener ninthClickListener;
    private String messageText;
    private ObservableField<String> valueObservable;
    private ObservableField<Boolean> seventeenthFlagObservable;
    private Boolean fourthBooleanValue;
    private ObservableField<Boolean> eighteenthFlagObservable;
    private ObservableField<String> captionObservable;
    private ObservableField<Boolean> nineteenthFlagObservable;
    private ObservableField<Boolean> twentiethFlagObservable;
    private ObservableField<String> placeholderObservable;
    private ObservableField<Boolean> twentyFirstFlagObservable;

    /**
     * 47 slots, matching sIncludes: slot 0 is the root, and slots 1 to 46 hold the views and the
     * included binding handed to the base constructor.
     */
    public ProductDetailsTitleBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, null));
    }

    private ProductDetailsTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 26 holds the binding that sIncludes mapped for the included layout, not a view;
        // every other slot is a view found by its binding tag.
        super(bindingComponent, root, (Button) bindings[1], (LinearLayout) bindings[2], (RecyclerView) bindings[3], (ImageButton) bindings[4], (ImageButton) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (ImageView) bindings[9], (ConstraintLayout) bindings[10], (ImageView) bindings[11], (RecyclerView) bindings[12], (RecyclerView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (ImageView) bindings[16], (TextView) bindings[17], (Button) bindings[18], (Button) bindings[19], (Button) bindings[20], (Button) bindings[21], (CenterIconButton) bindings[22], (Button) bindings[23], (Group) bindings[24], (ImageButton) bindings[25], (ProductDetailsHeaderBinding) bindings[26], (ImageButton) bindings[27], (ProgressBar) bindings[28], (EditText) bindings[29], (FrameLayout) bindings[30], (ImageView) bindings[31], (TextView) bindings[32], (TextView) bindings[33], (Group) bindings[34], (TextView) bindings[35], (TextView) bindings[36], (TextView) bindings[37], (TextView) bindings[38], (TextView) bindings[39], (ImageButton) bindings[40], (ImageButton) bindings[41], (Group) bindings[42], (TextView) bindings[43], (TextView) bindings[44], (TextView) bindings[45], (TextView) bindings[46]);
        ((View) bindings[0]).setTag(null);
        // Each tag is cleared once mapBindings has used it to find its view.
        addButton.setTag(null);
        container.setTag(null);
        recyclerView.setTag(null);
        backButton.setTag(null);
        closeButton.setTag(null);
        nameText.setTag(null);
        priceText.setTag(null);
        unitText.setTag(null);
        productImage.setTag(null);
        contentLayout.setTag(null);
        badgeImage.setTag(null);
        firstRecyclerView.setTag(null);
        secondRecyclerView.setTag(null);
        descriptionText.setTag(null);
        detailText.setTag(null);
        iconImage.setTag(null);
        statusText.setTag(null);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        tertiaryButton.setTag(null);
        quaternaryButton.setTag(null);
        centerIconButton.setTag(null);
        footerButton.setTag(null);
        group.setTag(null);
        overflowButton.setTag(null);
        leadingButton.setTag(null);
        progressBar.setTag(null);
        inputField.setTag(null);
        frameContainer.setTag(null);
        leadingImage.setTag(null);
        priceLabel.setTag(null);
        oldPriceText.setTag(null);
        priceGroup.setTag(null);
        promoText.setTag(null);
        quantityText.setTag(null);
        stockText.setTag(null);
        brandText.setTag(null);
        originText.setTag(null);
        minusButton.setTag(null);
        plusButton.setTag(null);
        quantityGroup.setTag(null);
        firstLabel.setTag(null);
        secondLabel.setTag(null);
        thirdLabel.setTag(null);
        fourthLabel.setTag(null);
        // Registers the included header as contained in this binding, so its rebinds run through
        // this one.
        setContainedBinding(includedHeader);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks bit 51 and the included header as invalid, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 51 sits one above the highest setter bit and replaces any pending bits;
            // executeBindings redraws everything whatever is set, so the bits it replaces change
            // nothing.
            dirtyFlags = 0x8000000000000L;
        }
        // The included header is invalidated along with the outer binding, so both redraw on the
        // next pass.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts here too, so a caller waiting on this binding
        // also waits on the header.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so observables in the included header follow the same
        // lifecycle.
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public ObservableField<String> getSubtitleObservable() {
        // Returns what setSubtitleObservable stored, or null before it is called.
        return subtitleObservable;
    }

    @Override
    public ObservableField<Boolean> getThirdFlagObservable() {
        // Returns the field set by setThirdFlagObservable.
        return thirdFlagObservable;
    }

    @Override
    public ObservableField<Boolean> getFifthFlagObservable() {
        // Returns the field set by setFifthFlagObservable.
        return fifthFlagObservable;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted: every generic setVariable call returns false.
        return false;
    }

    @Override
    public void setTitleObservable(ObservableField<String> titleObservable) {
        // Bit 0x1 (bit 0). Like every setter here, it stores the value first, then marks its bit
        // under the lock, then asks for a rebind, so the next pass sees the new value.
        this.titleObservable = titleObservable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setSubtitleObservable(ObservableField<String> subtitleObservable) {
        // Bit 0x2 (bit 1); getSubtitleObservable hands this value back.
        this.subtitleObservable = subtitleObservable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setFirstFlagObservable(ObservableField<Boolean> firstFlagObservable) {
        // Bit 0x4 (bit 2).
        this.firstFlagObservable = firstFlagObservable;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setSecondFlagObservable(ObservableField<Boolean> secondFlagObservable) {
        // Bit 0x8 (bit 3).
        this.secondFlagObservable = secondFlagObservable;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setThirdFlagObservable(ObservableField<Boolean> thirdFlagObservable) {
        // Bit 0x10 (bit 4); getThirdFlagObservable reads it back.
        this.thirdFlagObservable = thirdFlagObservable;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setFirstBooleanValue(Boolean firstBooleanValue) {
        // Bit 0x20 (bit 5); the boxed value may be null.
        this.firstBooleanValue = firstBooleanValue;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setTitleText(ObservableField<String> titleText) {
        // Bit 0x40 (bit 6).
        this.titleText = titleText;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setProductDetailsState(Object productDetailsState) {
        // Bit 0x80 (bit 7); stores into a field the base class declares, typed as Object.
        this.productDetailsState = productDetailsState;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setProductDetailsActions(Object productDetailsActions) {
        // Bit 0x100 (bit 8); the field is the base class's and typed as Object.
        this.productDetailsActions = productDetailsActions;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        requestRebind();
    }

    @Override
    public void setFourthFlagObservable(ObservableField<Boolean> fourthFlagObservable) {
        // Bit 0x200 (bit 9).
        this.fourthFlagObservable = fourthFlagObservable;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        requestRebind();
    }

    @Override
    public void setFirstClickListener(View.OnClickListener firstClickListener) {
        // Bit 0x400 (bit 10).
        this.firstClickListener = firstClickListener;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        requestRebind();
    }

    @Override
    public void setAdapter(androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        // Bit 0x800 (bit 11); fills the private adapter field.
        this.adapter = adapter;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        requestRebind();
    }

    @Override
    public void setFifthFlagObservable(ObservableField<Boolean> fifthFlagObservable) {
        // Bit 0x1000 (bit 12); getFifthFlagObservable returns it.
        this.fifthFlagObservable = fifthFlagObservable;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        requestRebind();
    }

    @Override
    public void setProductDetailsHeader(ProductDetailsHeader productDetailsHeader) {
        // Bit 0x2000 (bit 13); executeBindings takes the header it draws from getHeader().
        this.productDetailsHeader = productDetailsHeader;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        requestRebind();
    }

    @Override
    public void setSixthFlagObservable(ObservableField<Boolean> sixthFlagObservable) {
        // Bit 0x4000 (bit 14).
        this.sixthFlagObservable = sixthFlagObservable;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        requestRebind();
    }

    @Override
    public void setSeventhFlagObservable(ObservableField<Boolean> seventhFlagObservable) {
        // Bit 0x8000 (bit 15).
        this.seventhFlagObservable = seventhFlagObservable;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        requestRebind();
    }

    @Override
    public void setSecondBooleanValue(Boolean secondBooleanValue) {
        // Bit 0x10000 (bit 16); a boxed Boolean, so null can be stored.
        this.secondBooleanValue = secondBooleanValue;
        synchronized (this) {
            dirtyFlags |= 0x10000L;
        }
        requestRebind();
    }

    @Override
    public void setEighthFlagObservable(ObservableField<Boolean> eighthFlagObservable) {
        // Bit 0x20000 (bit 17).
        this.eighthFlagObservable = eighthFlagObservable;
        synchronized (this) {
            dirtyFlags |= 0x20000L;
        }
        requestRebind();
    }

    @Override
    public void setNinthFlagObservable(ObservableField<Boolean> ninthFlagObservable) {
        // Bit 0x40000 (bit 18).
        this.ninthFlagObservable = ninthFlagObservable;
        synchronized (this) {
            dirtyFlags |= 0x40000L;
        }
        requestRebind();
    }

    @Override
    public void setThirdBooleanValue(Boolean thirdBooleanValue) {
        // Bit 0x80000 (bit 19).
        this.thirdBooleanValue = thirdBooleanValue;
        synchronized (this) {
            dirtyFlags |= 0x80000L;
        }
        requestRebind();
    }

    @Override
    public void setTenthFlagObservable(ObservableField<Boolean> tenthFlagObservable) {
        // Bit 0x100000 (bit 20).
        this.tenthFlagObservable = tenthFlagObservable;
        synchronized (this) {
            dirtyFlags |= 0x100000L;
        }
        requestRebind();
    }

    @Override
    public void setEleventhFlagObservable(ObservableField<Boolean> eleventhFlagObservable) {
        // Bit 0x200000 (bit 21).
        this.eleventhFlagObservable = eleventhFlagObservable;
        synchronized (this) {
            dirtyFlags |= 0x200000L;
        }
        requestRebind();
    }

    @Override
    public void setTwelfthFlagObservable(ObservableField<Boolean> twelfthFlagObservable) {
        // Bit 0x400000 (bit 22).
        this.twelfthFlagObservable = twelfthFlagObservable;
        synchronized (this) {
            dirtyFlags |= 0x400000L;
        }
        requestRebind();
    }

    @Override
    public void setThirteenthFlagObservable(ObservableField<Boolean> thirteenthFlagObservable) {
        // Bit 0x800000 (bit 23).
        this.thirteenthFlagObservable = thirteenthFlagObservable;
        synchronized (this) {
            dirtyFlags |= 0x800000L;
        }
        requestRebind();
    }

    @Override
    public void setFourteenthFlagObservable(ObservableField<Boolean> fourteenthFlagObservable) {
        // Bit 0x1000000 (bit 24).
        this.fourteenthFlagObservable = fourteenthFlagObservable;
        synchronized (this) {
            dirtyFlags |= 0x1000000L;
        }
        requestRebind();
    }

    @Override
    public void setFifteenthFlagObservable(ObservableField<Boolean> fifteenthFlagObservable) {
        // Bit 0x2000000 (bit 25).
        this.fifteenthFlagObservable = fifteenthFlagObservable;
        synchronized (this) {
            dirtyFlags |= 0x2000000L;
        }
        requestRebind();
    }

    @Override
    public void setTextValue(String textValue) {
        // Bit 0x4000000 (bit 26).
        this.textValue = textValue;
        synchronized (this) {
            dirtyFlags |= 0x4000000L;
        }
        requestRebind();
    }

    @Override
    public void setNavigationAction(Function0<Unit> navigationAction) {
        // Bit 0x8000000 (bit 27); the action goes into the base class's field.
        this.navigationAction = navigationAction;
        synchronized (this) {
            dirtyFlags |= 0x8000000L;
        }
        requestRebind();
    }

    @Override
    public void setLabelObservable(ObservableField<String> labelObservable) {
        // Bit 0x10000000 (bit 28).
        this.labelObservable = labelObservable;
        synchronized (this) {
            dirtyFlags |= 0x10000000L;
        }
        requestRebind();
    }

    @Override
    public void setSixteenthFlagObservable(ObservableField<Boolean> sixteenthFlagObservable) {
        // Bit 0x20000000 (bit 29).
        this.sixteenthFlagObservable = sixteenthFlagObservable;
        synchronized (this) {
            dirtyFlags |= 0x20000000L;
        }
        requestRebind();
    }

    @Override
    public void setSecondClickListener(View.OnClickListener secondClickListener) {
        // Bit 0x40000000 (bit 30), the highest bit that fits in a positive int.
        this.secondClickListener = secondClickListener;
        synchronized (this) {
            dirtyFlags |= 0x40000000L;
        }
        requestRebind();
    }

    @Override
    public void setThirdClickListener(View.OnClickListener thirdClickListener) {
        // Bit 0x80000000 (bit 31). The L suffix matters: as an int literal this value is
        // Integer.MIN_VALUE, and widening it to long for the OR would set bits 31 to 63, including
        // the full-rebind bit 51.
        this.thirdClickListener = thirdClickListener;
        synchronized (this) {
            dirtyFlags |= 0x80000000L;
        }
        requestRebind();
    }

    @Override
    public void setFourthClickListener(View.OnClickListener fourthClickListener) {
        // Bit 0x100000000 (bit 32). This and every higher mask exists only as a long literal.
        this.fourthClickListener = fourthClickListener;
        synchronized (this) {
            dirtyFlags |= 0x100000000L;
        }
        requestRebind();
    }

    @Override
    public void setFifthClickListener(View.OnClickListener fifthClickListener) {
        // Bit 0x200000000 (bit 33).
        this.fifthClickListener = fifthClickListener;
        synchronized (this) {
            dirtyFlags |= 0x200000000L;
        }
        requestRebind();
    }

    @Override
    public void setSixthClickListener(View.OnClickListener sixthClickListener) {
        // Bit 0x400000000 (bit 34).
        this.sixthClickListener = sixthClickListener;
        synchronized (this) {
            dirtyFlags |= 0x400000000L;
        }
        requestRebind();
    }

    @Override
    public void setSeventhClickListener(View.OnClickListener seventhClickListener) {
        // Bit 0x800000000 (bit 35).
        this.seventhClickListener = seventhClickListener;
        synchronized (this) {
            dirtyFlags |= 0x800000000L;
        }
        requestRebind();
    }

    @Override
    public void setEighthClickListener(View.OnClickListener eighthClickListener) {
        // Bit 0x1000000000 (bit 36).
        this.eighthClickListener = eighthClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1000000000L;
        }
        requestRebind();
    }

    @Override
    public void setNinthClickListener(View.OnClickListener ninthClickListener) {
        // Bit 0x2000000000 (bit 37).
        this.ninthClickListener = ninthClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2000000000L;
        }
        requestRebind();
    }

    @Override
    public void setEditorActionListener(TextView.OnEditorActionListener editorActionListener) {
        // Bit 0x4000000000 (bit 38); the listener is stored in the base class's field.
        this.editorActionListener = editorActionListener;
        synchronized (this) {
            dirtyFlags |= 0x4000000000L;
        }
        requestRebind();
    }

    @Override
    public void setTouchListener(View.OnTouchListener touchListener) {
        // Bit 0x8000000000 (bit 39); stored in the base class's field.
        this.touchListener = touchListener;
        synchronized (this) {
            dirtyFlags |= 0x8000000000L;
        }
        requestRebind();
    }

    @Override
    public void setSearchActions(Object searchActions) {
        // Bit 0x10000000000 (bit 40); the field is typed as Object.
        this.searchActions = searchActions;
        synchronized (this) {
            dirtyFlags |= 0x10000000000L;
        }
        requestRebind();
    }

    @Override
    public void setMessageText(String messageText) {
        // Bit 0x20000000000 (bit 41).
        this.messageText = messageText;
        synchronized (this) {
            dirtyFlags |= 0x20000000000L;
        }
        requestRebind();
    }

    @Override
    public void setValueObservable(ObservableField<String> valueObservable) {
        // Bit 0x40000000000 (bit 42).
        this.valueObservable = valueObservable;
        synchronized (this) {
            dirtyFlags |= 0x40000000000L;
        }
        requestRebind();
    }

    @Override
    public void setSeventeenthFlagObservable(ObservableField<Boolean> seventeenthFlagObservable) {
        // Bit 0x80000000000 (bit 43).
        this.seventeenthFlagObservable = seventeenthFlagObservable;
        synchronized (this) {
            dirtyFlags |= 0x80000000000L;
        }
        requestRebind();
    }

    @Override
    public void setFourthBooleanValue(Boolean fourthBooleanValue) {
        // Bit 0x100000000000 (bit 44).
        this.fourthBooleanValue = fourthBooleanValue;
        synchronized (this) {
            dirtyFlags |= 0x100000000000L;
        }
        requestRebind();
    }

    @Override
    public void setEighteenthFlagObservable(ObservableField<Boolean> eighteenthFlagObservable) {
        // Bit 0x200000000000 (bit 45).
        this.eighteenthFlagObservable = eighteenthFlagObservable;
        synchronized (this) {
            dirtyFlags |= 0x200000000000L;
        }
        requestRebind();
    }

    @Override
    public void setCaptionObservable(ObservableField<String> captionObservable) {
        // Bit 0x400000000000 (bit 46).
        this.captionObservable = captionObservable;
        synchronized (this) {
            dirtyFlags |= 0x400000000000L;
        }
        requestRebind();
    }

    @Override
    public void setNineteenthFlagObservable(ObservableField<Boolean> nineteenthFlagObservable) {
        // Bit 0x800000000000 (bit 47).
        this.nineteenthFlagObservable = nineteenthFlagObservable;
        synchronized (this) {
            dirtyFlags |= 0x800000000000L;
        }
        requestRebind();
    }

    @Override
    public void setTwentiethFlagObservable(ObservableField<Boolean> twentiethFlagObservable) {
        // Bit 0x1000000000000 (bit 48).
        this.twentiethFlagObservable = twentiethFlagObservable;
        synchronized (this) {
            dirtyFlags |= 0x1000000000000L;
        }
        requestRebind();
    }

    @Override
    public void setPlaceholderObservable(ObservableField<String> placeholderObservable) {
        // Bit 0x2000000000000 (bit 49).
        this.placeholderObservable = placeholderObservable;
        synchronized (this) {
            dirtyFlags |= 0x2000000000000L;
        }
        requestRebind();
    }

    @Override
    public void setTwentyFirstFlagObservable(ObservableField<Boolean> twentyFirstFlagObservable) {
        // Bit 0x4000000000000 (bit 50), the highest setter bit. invalidateAll's bit 51 sits just
        // above it, and bits 52 to 63 stay unused.
        this.twentyFirstFlagObservable = twentyFirstFlagObservable;
        synchronized (this) {
            dirtyFlags |= 0x4000000000000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so a change inside a held observable triggers no rebind
        // here; only the setters and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // All bits are cleared first and none is read afterwards, so every pass redraws the
            // whole header. A setter called during the pass marks the binding dirty again for a
            // further pass.
            dirtyFlags = 0L;
        }
        // The header row shows the product's name, brand, price (the promotion price beside the
        // struck regular one when there is one), price per unit, promotion text and, for a
        // product that cannot be ordered, why.
        ProductDetailsHeader header = getHeader();
        // With no header, the texts and visibilities below keep their last values; the listeners,
        // campaign button and gallery further down are still bound.
        if (header != null) {
            PriceDto price = header.getPrice();
            // Any discounted price above zero counts. For example, 1.49 puts the discounted
            // formatted price in priceText and shows the regular price in oldPriceText, while 0
            // puts the regular price in priceText and hides oldPriceText.
            boolean discounted = price.getDiscountedPrice() > 0;
            nameText.setText(header.getName());
            brandText.setText(header.getBrand());
            priceText.setText(discounted ? price.getDiscountedFormattedPrice() : price.getPrice());
            oldPriceText.setText(discounted ? price.getPrice() : null);
            oldPriceText.setVisibility(discounted ? View.VISIBLE : View.GONE);
            // The per-weight price is shown whether or not a discount applies.
            unitText.setText(price.getPricePerWeight());
            // Only the first potential promotion is shown; a null or empty list leaves promoText
            // empty and hidden.
            PotentialPromotionInfo promotion = header.getPotentialPromotions() == null || header.getPotentialPromotions().isEmpty()
                    ? null : header.getPotentialPromotions().get(0);
            promoText.setText(promotion != null ? promotion.getPromoMessageForProductDetails() : null);
            promoText.setVisibility(promotion != null ? View.VISIBLE : View.GONE);
            // Null unavailable info empties and hides stockText.
            UnavailableInfo unavailable = header.getUnavailableInfo();
            stockText.setText(unavailable != null ? unavailable.getUnavailableText() : null);
            stockText.setVisibility(unavailable != null ? View.VISIBLE : View.GONE);
            // The Nutri-Score letter shows where the product has one.
            iconImage.setVisibility(header.getNutriScoreLetterImageUrl() != null ? View.VISIBLE : View.GONE);
        }
        // The Nutri-Score letter opens the Nutri-Score's explanation (the holder's nutriScoreListener).
        iconImage.setOnClickListener(mNutriScoreListener == null ? null : view -> mNutriScoreListener.invoke());
        // The stepper's buttons take the listeners that the row's holder gives them.
        // The unavailable product's stock line opens its alternatives.
        stockText.setOnClickListener(getUnavailableClickListener());
        // Rebound on every pass, so a null listener from the base class clears any earlier one.
        addButton.setOnClickListener(getAddClickListener());
        plusButton.setOnClickListener(mPlusClickListener);
        minusButton.setOnClickListener(mMinusClickListener);
        // A campaign product's details show its offer (the holder's campaign title); a tap is the
        // header's action, which activates the offer.
        String campaign = getCampaignTitle() == null ? null : getCampaignTitle().get();
        // A null campaign title leaves the button text empty.
        footerButton.setText(campaign);
        // Null and empty both give GONE; any non-empty title makes the button visible.
        footerButton.setVisibility(campaign == null || campaign.isEmpty() ? View.GONE : View.VISIBLE);
        // The listener is set even while the button is hidden.
        footerButton.setOnClickListener(getHeaderActionListener());
        // The gallery's thumbnails (the holder's image adapter); a tap opens the images to zoom.
        if (recyclerView.getAdapter() != getImageAdapter()) {
            // The layout manager and adapter are replaced only when the image adapter differs from
            // the list's current one, so a rebind with the same adapter keeps the list and its
            // layout manager.
            recyclerView.setLayoutManager(new LinearLayoutManager(getRoot().getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(getImageAdapter());
        }
        // Images are submitted on every pass that has a header, but only to a ProductImageAdapter;
        // any other adapter gets no images from here.
        if (header != null && getImageAdapter() instanceof ProductImageAdapter) {
            ((ProductImageAdapter) getImageAdapter()).submitImages(header.getGalleryImages());
        }
        // Runs the included header's pending bindings after the outer views are set.
        executeBindingsOn(includedHeader);
    }
}
