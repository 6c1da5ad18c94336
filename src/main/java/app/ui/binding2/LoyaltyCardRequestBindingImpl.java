/*
 * Binds the loyalty-card request form layout to a form view model in both directions. Setters and
 * observed LiveData raise bits in mDirtyFlags; executeBindings takes and clears that mask,
 * re-reads only the values whose bits are set, re-registers LiveData observers and writes the
 * results into the views and into three included bindings. Edits flow back through
 * InverseBindingListeners that copy text or checked state into the form holder's MutableLiveData.
 * Clicks and focus changes reach onViewClicked or runWithValue through ClickListener and
 * ActionInvoker objects tagged with small integer ids, and each handler reads the current cart
 * when it fires, so a null cart makes it do nothing.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R.id;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CountryDropdownAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.cart.usecases.LambdaAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.listener.ActionInvoker;
import app.listener.ClickListener;
import app.loyalty.request.HandleErrorRefC;
import app.loyalty.request.HandleErrorRefE;
import app.loyalty.request.PageUrlNavigationA;
import app.loyalty.request.PageUrlNavigationB;
import app.loyalty.request.RequestLoyaltyCardFormHolder;
import app.loyalty.request.RequestLoyaltyCardViewModel;
import app.loyalty.request.BaseRequestLoyaltyCardViewModel;
import app.localization.SydalioViews;
import app.state3.UiInteractionHolder;
import app.ui.base.PostTrueAction;
import be.dralera.tool.ui.fields.base.TextUiField;
import config.livedata.BaseLiveData;
import config.livedata.ConfigLiveData;
import config.livedata.BooleanStateHolder;
import consumers.ConsumerAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import be.dralera.core.model.retrofit.response.refdata.PageResponse;

import be.dralera.my.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements ClickListener.ViewAction and ActionInvoker.IntAction so the callback objects built in
 * the constructor can call back into onViewClicked and runWithValue with their ids.
 */
public class LoyaltyCardRequestBindingImpl extends FragmentRequestLoyaltyCardBinding implements ClickListener.ViewAction, ActionInvoker.IntAction {
    
    /**
     * Index 1 of the 25-slot view array holds three included layouts, whose bindings go to slots
     * 13, 14 and 15.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * Maps resource ids of views that carry no binding expression to slots 16 through 24, so
     * mapBindings can place them; the constructor reads slots 17, 21 and 24.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Two-way listener for lastInput: on each text change it copies the text into the value
     * LiveData of the holder's getStreetName field, the same LiveData executeBindings pushes into
     * lastInput, so TextViewBindingAdapter.setText then sees equal text and leaves the view alone
     * instead of looping. A null cart, holder or LiveData drops the edit.
     */
    public final InverseBindingListener mPostcodeCallback = new InverseBindingListener() {
        @Override public final void onChange() {
            String str = TextViewBindingAdapter.getTextString(lastInput);
            BaseRequestLoyaltyCardViewModel Vm = cart;
            if (Vm != null) {
                RequestLoyaltyCardFormHolder holder = Vm.getHolder();
                if (holder != null) {
                    MutableLiveData<String> liveData = holder.getStreetName().getValueLiveData();
                    
                    if (liveData != null) {
                        liveData.setValue(str);
                    }
                }
            }
        }
    };
    
    
    /**
     * Two-way listener for secondInput; copies its text into getPostCode's value LiveData, which
     * executeBindings writes back to secondInput under mask 0xc0800.
     */
    public final InverseBindingListener mHouseCallback = new InverseBindingListener() {
        @Override public final void onChange() {
            String str = TextViewBindingAdapter.getTextString(secondInput);
            BaseRequestLoyaltyCardViewModel Vm = cart;
            if (Vm != null) {
                RequestLoyaltyCardFormHolder holder = Vm.getHolder();
                if (holder != null) {
                    MutableLiveData<String> liveData = holder.getPostCode().getValueLiveData();
                    
                    if (liveData != null) {
                        liveData.setValue(str);
                    }
                }
            }
        }
    };
    /**
     * Two-way listener for optionCheck, attached through
     * CompoundButtonBindingAdapter.setListeners; boxes the checked state into getPrivacyPolicy's
     * value LiveData, which is read back under mask 0xc0010.
     */
    public final InverseBindingListener mCheckedCallback = new InverseBindingListener() {
        @Override public final void onChange() {
            
            boolean bool = optionCheck.isChecked();
            BaseRequestLoyaltyCardViewModel Vm = cart;
            if (Vm != null) {
                RequestLoyaltyCardFormHolder holder = Vm.getHolder();
                if (holder != null) {
                    MutableLiveData<Boolean> liveData = holder.getPrivacyPolicy().getValueLiveData();
                    
                    if (liveData != null) {
                        liveData.setValue(Boolean.valueOf(bool));
                    }
                }
            }
        }
    };
    
    /**
     * Two-way listener for firstInput; writes into getStreetNumber's value LiveData, which feeds
     * firstInput's text under mask 0xc0040.
     */
    public final InverseBindingListener mStreetCallback = new InverseBindingListener() {
        @Override public final void onChange() {
            String str = TextViewBindingAdapter.getTextString(firstInput);
            BaseRequestLoyaltyCardViewModel Vm = cart;
            if (Vm != null) {
                RequestLoyaltyCardFormHolder holder = Vm.getHolder();
                if (holder != null) {
                    MutableLiveData<String> liveData = holder.getStreetNumber().getValueLiveData();
                    
                    if (liveData != null) {
                        liveData.setValue(str);
                    }
                }
            }
        }
    };
    /**
     * Pending-change mask, guarded by synchronized(this). Bit 1<<n belongs to LiveData local field
     * n (0 to 14); 0x8000 is header, 0x10000 onPageChange, 0x20000 footer, 0x40000 cart, and
     * 0x80000 is set by invalidateAll and is part of every mask executeBindings tests, so it
     * forces a full pass.
     */
    public long mDirtyFlags;
    /**
     * Click callbacks: ids 5, 4, 7 and 6 go to onViewClicked and are attached to secondaryButton,
     * optionCheck, firstButton and primaryButton respectively.
     */
    public final ClickListener mCountryCallback;
    public final ClickListener mPrivacyCallback;
    public final ClickListener mSearchCallback;
    public final ClickListener mBackCallback;
    /**
     * Focus-change callbacks: ids 1, 3 and 2 go to runWithValue and are attached to secondInput,
     * firstInput and lastInput respectively.
     */
    public final ActionInvoker mTermsCallback;
    public final ActionInvoker mClearCallback;
    public final ActionInvoker mSubmitCallback;
    
    static {
        // Parallel arrays: entry k gives the tag name, target slot and layout resource of one
        // included layout, so reordering one array without the others would put a binding in the
        // wrong slot and break the casts in the private constructor.
        String[] stringArray = {"house_details_layout", "address_form_request_loyalty_card", "country_dropdown"};
        int[] intArray = {13, 14, 15};
        int[] intArray2 = {R.layout.house_details_layout, R.layout.address_form_request_loyalty_card, R.layout.country_dropdown};
        // 25 is the total slot count and must match the count passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, stringArray, intArray, intArray2);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.scroll_view, 18);
        sViewsWithIds.put(R.id.center_vertical_guideline, 19);
        sViewsWithIds.put(R.id.request_card_text, 20);
        sViewsWithIds.put(R.id.request_card_jalreNoRecyclerView, 21);
        sViewsWithIds.put(R.id.request_card_links_guideline, 22);
        sViewsWithIds.put(R.id.request_card_error_guideline, 23);
        sViewsWithIds.put(R.id.request_card_jalreNo_group, 24);
    }
    
    /**
     * Maps the inflated hierarchy into 25 slots and then hands the typed views to the superclass.
     */
    public LoyaltyCardRequestBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // mapBindings has to run before the private constructor because super takes the typed
        // views as arguments; the array it returns is indexed by slot.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 25, sIncludes, sViewsWithIds));
    }
    
    private LoyaltyCardRequestBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Casts each slot to the type the superclass expects: 0 is the root coordinator, 1 the
        // form container, 2 to 12 the inputs, layouts, checkbox, text and buttons, 13 to 15 the
        // included bindings, and 17 and 21 id-only views. A slot holding another type throws
        // ClassCastException here.
        super(dataBindingComponent, view, (PriceInputBinding) objArr[14], (ConstraintLayout) objArr[1], (CoordinatorLayout) objArr[0], (TextInputEditText) 
                objArr[7], (TextInputEditText) objArr[3], (Button) objArr[12], (CheckBox) objArr[8], (RecyclerView) objArr[21], (DropdownFieldBinding) 
                objArr[15], (TextView) objArr[9], (AbstractTextInputBinding) objArr[13], (TextInputLayout) objArr[6], (TextInputLayout) objArr[2], 
                (TextInputLayout) objArr[4], (Button) objArr[11], (Button) objArr[10], (TextInputEditText) objArr[5], (Toolbar) objArr[17]);
        // The -1 fill is replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Registers priceInput as a child binding; dropdownField and inputBinding follow below.
        setContainedBinding(this.priceInput);
        // Clears the tags the views were mapped by, now that each sits in its field.
        this.rootLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.firstButton.setTag(null);
        this.optionCheck.setTag(null);
        setContainedBinding(this.dropdownField);
        this.messageText.setTag(null);
        setContainedBinding(this.inputBinding);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.lastInput.setTag(null);
        // Slot 24 is not a superclass constructor argument, so it is assigned here.
        this.selroRelGroup = (View) objArr[24];
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        // Each callback carries its id; that id picks the branch in onViewClicked or runWithValue.
        this.mPrivacyCallback = new ClickListener(this, 4);
        this.mTermsCallback = new ActionInvoker(this, 1);
        this.mCountryCallback = new ClickListener(this, 5);
        this.mSubmitCallback = new ActionInvoker(this, 2);
        this.mBackCallback = new ClickListener(this, 6);
        this.mSearchCallback = new ClickListener(this, 7);
        this.mClearCallback = new ActionInvoker(this, 3);
        // Schedules the first full bind with 0x80000, which also attaches every listener.
        invalidateAll();
    }
    
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each included binding so their LiveData observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.inputBinding.setLifecycleOwner(lifecycleOwner);
        this.priceInput.setLifecycleOwner(lifecycleOwner);
        this.dropdownField.setLifecycleOwner(lifecycleOwner);
    }
    
    
    /**
     * Dispatches by generated variable id; each id matches the one the matching setter passes to
     * notifyPropertyChanged. Unknown ids return false and change nothing; a value of the wrong
     * type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (26 == variableId) {
            setHeader(((CountryDropdownAdapter) variable));
        } else if (129 == variableId) {
            setOnPageChange(((Function1<Integer, Unit>) variable));
        } else if (68 == variableId) {
            setFooter(((UiInteractionHolder) variable));
        } else if (217 != variableId) {
            return false;
        } else {
            setCart(((RequestLoyaltyCardViewModel) variable));
        }
        return true;
    }
    
    /**
     * Each setter stores the value, raises its bit under the lock, notifies property observers and
     * schedules a rebind; here bit 0x8000 makes executeBindings pass the adapter to
     * dropdownField.setOptions.
     */
    @Override
    public void setHeader(@Nullable CountryDropdownAdapter countryDropdownAdapter) {
        this.header = countryDropdownAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }
    
    /**
     * Bit 0x20000 makes executeBindings pass the holder to priceInput.setPriceState under mask
     * 0xa0000.
     */
    @Override
    public void setFooter(@Nullable UiInteractionHolder uiInteractionHolder) {
        this.footer = uiInteractionHolder;
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }
    
    /**
     * Bit 0x10000 makes executeBindings hand the function to dropdownField.setSelectionListener
     * under mask 0x90000.
     */
    @Override
    public void setOnPageChange(@Nullable Function1<Integer, Unit> function1) {
        this.pageChangeListener = function1;
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }
    
    /**
     * Bit 0x40000 is inside every holder mask, so a new view model re-reads every field, moves all
     * observers to the new holder's LiveData and pushes the model into the included bindings.
     */
    @Override
    public void setCart(@Nullable RequestLoyaltyCardViewModel requestLoyaltyCardViewModel) {
        this.cart = requestLoyaltyCardViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        notifyPropertyChanged(217);
        requestRebind();
    }
    
    /**
     * Handlers for observed LiveData: each returns false unless fieldId is 0, the id for a
     * whole-value change, and then raises bit 1<<n for its local field n. This one handles local
     * field 12, bit 0x1000.
     */
    public boolean onChangeHouseNumberName(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }
    
    /**
     * Local field 0, bit 0x1.
     */
    public boolean onChangeStreetName(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
    
    /**
     * Local field 8, bit 0x100.
     */
    public boolean onChangeCountry(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }
    
    /**
     * Local field 11, bit 0x800: the postcode text LiveData that feeds secondInput.
     */
    public boolean onChangePostalCode(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }
    
    /**
     * Local field 1, bit 0x2: the postcode error LiveData shown on secondLayout.
     */
    public boolean onChangeHouseNumber(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
    
    /**
     * Local field 4, bit 0x10: the privacy checked-state LiveData that drives optionCheck.
     */
    public boolean onChangeCity(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }
    
    /**
     * Local field 9, bit 0x200: the privacy error LiveData used for optionCheck's error style and
     * messageText.
     */
    public boolean onChangeTermsText(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }
    
    /**
     * Local field 7, bit 0x80: the street-name text LiveData shown in lastInput.
     */
    public boolean onChangeSearchEnabled(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }
    
    /**
     * Local field 5, bit 0x20: the street-name error shown on thirdLayout.
     */
    public boolean onChangeFormValid(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }
    
    /**
     * Local field 3, bit 0x8: the street-name boolean that picks thirdLayout's hint.
     */
    public boolean onChangeLoading(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }
    
    /**
     * Local field 6, bit 0x40: the street-number text shown in firstInput.
     */
    public boolean onChangeStreetError(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }
    
    /**
     * Local field 10, bit 0x400: the street-number error shown on firstLayout.
     */
    public boolean onChangePostalError(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }
    
    /**
     * Local field 13, bit 0x2000: the street-number max length applied to firstInput.
     */
    public boolean onChangeTermsChecked(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }
    
    /**
     * Local field 2, bit 0x4: the street-number boolean that picks firstLayout's hint.
     */
    public boolean onChangePrivacyChecked(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }
    
    /**
     * Routes by callback id: 4 comes from optionCheck, 5 from secondaryButton, 6 from
     * primaryButton, 7 from firstButton; other ids do nothing, and each branch is skipped when
     * cart is null.
     */
    @Override
    public void onViewClicked(View view, int i) {
        BaseRequestLoyaltyCardViewModel Vm;
        RequestLoyaltyCardViewModel viewModel;
        if (i != 4) {
            if (i != 5) {
                if (i != 6) {
                    // Id 7 (firstButton) submits the request through the view model.
                    if (i == 7) {
                        Vm = cart;
                        if (Vm != null) {
                            Vm.submitRequest();
                        }
                    }
                } else {
                    // Id 6 (primaryButton) requests the page keyed "pluscardprivacy" on the io
                    // scheduler and handles the result on the main thread; success goes to
                    // PageUrlNavigationA and failure to HandleErrorRefC, both built around the
                    // view model.
                    viewModel = cart;
                    if (viewModel != null) {
                        Single<PageResponse> single = viewModel.getInteractor().getTracker().execute("pluscardprivacy")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                        PageUrlNavigationA pageNavigation = new PageUrlNavigationA(viewModel);
                        Consumer<PageResponse> onSuccess = pageNavigation::invoke;
                        HandleErrorRefC errorHandler = new HandleErrorRefC(viewModel);
                        Consumer<Throwable> onError = errorHandler::invoke;
                        Disposable observer = single.subscribe(onSuccess, onError);
                        // The subscription joins the view model's disposables so it can be
                        // disposed together with them.
                        viewModel.getDisposables().add(observer);
                    }
                }
            } else {
                // Id 5 (secondaryButton) does the same with the key "termsandconditions", using
                // PageUrlNavigationB and HandleErrorRefE.
                viewModel = cart;
                if (viewModel != null) {
                    Single<PageResponse> single = viewModel.getInteractor().getTracker().execute("termsandconditions")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    PageUrlNavigationB pageNavigation = new PageUrlNavigationB(viewModel);
                    Consumer<PageResponse> onSuccess = pageNavigation::invoke;
                    HandleErrorRefE errorHandler = new HandleErrorRefE(viewModel);
                    Consumer<Throwable> onError = errorHandler::invoke;
                    Disposable observer = single.subscribe(onSuccess, onError);
                    viewModel.getDisposables().add(observer);
                }
            }
        } else {
            // Id 4 (optionCheck click) passes "privacy_policy" to onTextSubmitted; the checked
            // state itself is written separately by mCheckedCallback.
            Vm = cart;
            if (Vm != null) {
                Vm.onTextSubmitted("privacy_policy");
            }
        }
    }
    
    /**
     * Focus-change actions: id 1 (secondInput) reports "postalCode", id 2 (lastInput) "streetName"
     * and id 3 (firstInput) "houseNumberName" to onTextSubmitted. Other ids and a null cart do
     * nothing.
     */
    @Override
    public void runWithValue(int i) {
        BaseRequestLoyaltyCardViewModel viewModel;
        if (i == 1) {
            viewModel = cart;
            if (viewModel != null) {
                viewModel.onTextSubmitted("postalCode");
                return;
            }
            return;
        }
        if (i == 2) {
            viewModel = cart;
            if (viewModel != null) {
                viewModel.onTextSubmitted("streetName");
                return;
            }
            return;
        }
        if (i == 3) {
            viewModel = cart;
            if (viewModel != null) {
                viewModel.onTextSubmitted("houseNumberName");
            }
        }
        return;
    }
    
    /**
     * Applies the current variable and observed values to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the mask under the lock; setters or LiveData changes during the pass
        // raise fresh bits for the next pass, while this pass works from its local copy.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass uses one consistent set.
        CountryDropdownAdapter countryAdapter = this.header;
        Function1<Integer, Unit> onPageChange = this.pageChangeListener;
        UiInteractionHolder footerHolder = this.footer;
        RequestLoyaltyCardViewModel viewModel = this.cart;
        boolean privacyChecked = false;
        RequestLoyaltyCardFormHolder holder;
        Integer houseMaxLength;
        PostTrueAction touchAction;
        String houseText;
        String postcodeError;
        Integer streetMaxLength;
        String privacyError;
        String streetText;
        String postcodeText;
        String houseError;
        String houseHint;
        String streetHint;
        String streetError;
        // Each bit of the dirty flags stands for one variable or observed LiveData.
        if ((0xc6efeL & dirtyFlags) != 0L) {
            // A null cart leaves holder null, which turns every value below into null or false.
            if (viewModel != null) {
                holder = viewModel.getHolder();
            } else {
                holder = null;
            }
            // Street-name field feeds thirdLayout and lastInput; 0xc40a8 is the union of local
            // bits 0x8, 0x20, 0x80 and 0x4000 with cart and 0x80000.
            if ((dirtyFlags & 0xc40a8L) != 0L) {
                ConfigLiveData streetField;
                if (holder != null) {
                    streetField = holder.getStreetName();
                } else {
                    streetField = null;
                }
                long streetOptionalDirty = dirtyFlags & 0xc0008L;
                if (streetOptionalDirty != 0L) {
                    LiveData optionalLiveData;
                    if (streetField != null) {
                        optionalLiveData = streetField.getBoolValue();
                    } else {
                        optionalLiveData = null;
                    }
                    // updateLiveDataRegistration moves observer slot 3 to the current LiveData and
                    // drops the one from a previous holder; passing null only unobserves.
                    updateLiveDataRegistration(3, optionalLiveData);
                    // safeUnbox turns a null value into false, so an unset flag gives the plain
                    // placeholder.
                    boolean streetOptional = ViewDataBinding.safeUnbox(optionalLiveData != null ? (Boolean) optionalLiveData.getValue() : null);
                    if (streetOptionalDirty != 0L) {
                        // These extra bits only mark the chosen branch in the local copy;
                        // mDirtyFlags is not touched.
                        dirtyFlags |= streetOptional ? 8388608L : 4194304L;
                    }
                    // With the flag true the placeholder string becomes the single argument of the
                    // optional-field hint format; with false the placeholder is used alone.
                    streetHint = streetOptional ? SydalioViews.getFormattedString(thirdLayout.getResources(),
                            new Object[]{SydalioViews.getString(R.string.request_loyalty_card_street_placeholder, thirdLayout.getResources())},
                            R.string.application_optional_field_hint_format)
                            : SydalioViews.getString(R.string.request_loyalty_card_street_placeholder, thirdLayout.getResources());
                } else {
                    streetHint = null;
                }
                if ((dirtyFlags & 0xc0020L) != 0L) {
                    LiveData errorLiveData;
                    if (streetField != null) {
                        errorLiveData = streetField.getKeyLiveData();
                    } else {
                        errorLiveData = null;
                    }
                    updateLiveDataRegistration(5, errorLiveData);
                    if (errorLiveData != null) {
                        streetError = (String) errorLiveData.getValue();
                    } else {
                        streetError = null;
                    }
                } else {
                    streetError = null;
                }
                if ((dirtyFlags & 0xc0080L) != 0L) {
                    LiveData textLiveData;
                    if (streetField != null) {
                        textLiveData = streetField.getValueLiveData();
                    } else {
                        textLiveData = null;
                    }
                    updateLiveDataRegistration(7, textLiveData);
                    if (textLiveData != null) {
                        streetText = (String) textLiveData.getValue();
                    } else {
                        streetText = null;
                    }
                } else {
                    streetText = null;
                }
                if ((dirtyFlags & 0xc4000L) != 0L) {
                    LiveData maxLengthLiveData;
                    if (streetField != null) {
                        maxLengthLiveData = streetField.getIntValue();
                    } else {
                        maxLengthLiveData = null;
                    }
                    updateLiveDataRegistration(14, maxLengthLiveData);
                    if (maxLengthLiveData != null) {
                        streetMaxLength = (Integer) maxLengthLiveData.getValue();
                    } else {
                        streetMaxLength = null;
                    }
                } else {
                    streetMaxLength = null;
                }
            } else {
                streetMaxLength = null;
                streetHint = null;
                streetError = null;
                streetText = null;
            }
            // Street-number field feeds firstLayout and firstInput; 0xc2444 covers local bits 0x4
            // (hint flag), 0x40 (text), 0x400 (error) and 0x2000 (max length).
            if ((dirtyFlags & 0xc2444L) != 0L) {
                ConfigLiveData houseField;
                if (holder != null) {
                    houseField = holder.getStreetNumber();
                } else {
                    houseField = null;
                }
                long houseOptionalDirty = dirtyFlags & 0xc0004L;
                if (houseOptionalDirty != 0L) {
                    LiveData optionalLiveData;
                    if (houseField != null) {
                        optionalLiveData = houseField.getBoolValue();
                    } else {
                        optionalLiveData = null;
                    }
                    updateLiveDataRegistration(2, optionalLiveData);
                    boolean houseOptional = ViewDataBinding.safeUnbox(optionalLiveData != null ? (Boolean) optionalLiveData.getValue() : null);
                    if (houseOptionalDirty != 0L) {
                        dirtyFlags |= houseOptional ? 2097152L : 1048576L;
                    }
                    // Same hint rule as the street-name field, resolved against firstLayout's
                    // resources.
                    if (houseOptional) {
                        Resources resources = firstLayout.getResources();
                        Object[] formatArgs = new Object[1];
                        formatArgs[0] = SydalioViews.getString(R.string.request_loyalty_card_house_placeholder, firstLayout.getResources());
                        houseHint = SydalioViews.getFormattedString(resources, formatArgs, R.string.application_optional_field_hint_format);
                    } else {
                        houseHint = SydalioViews.getString(R.string.request_loyalty_card_house_placeholder, firstLayout.getResources());
                    }
                } else {
                    houseHint = null;
                }
                if ((dirtyFlags & 0xc0040L) != 0L) {
                    LiveData textLiveData;
                    if (houseField != null) {
                        textLiveData = houseField.getValueLiveData();
                    } else {
                        textLiveData = null;
                    }
                    updateLiveDataRegistration(6, textLiveData);
                    if (textLiveData != null) {
                        houseText = (String) textLiveData.getValue();
                    } else {
                        houseText = null;
                    }
                } else {
                    houseText = null;
                }
                if ((dirtyFlags & 0xc0400L) != 0L) {
                    LiveData errorLiveData;
                    if (houseField != null) {
                        errorLiveData = houseField.getKeyLiveData();
                    } else {
                        errorLiveData = null;
                    }
                    updateLiveDataRegistration(10, errorLiveData);
                    if (errorLiveData != null) {
                        houseError = (String) errorLiveData.getValue();
                    } else {
                        houseError = null;
                    }
                } else {
                    houseError = null;
                }
                if ((dirtyFlags & 0xc2000L) != 0L) {
                    LiveData maxLengthLiveData;
                    if (houseField != null) {
                        maxLengthLiveData = houseField.getIntValue();
                    } else {
                        maxLengthLiveData = null;
                    }
                    updateLiveDataRegistration(13, maxLengthLiveData);
                    if (maxLengthLiveData != null) {
                        houseMaxLength = (Integer) maxLengthLiveData.getValue();
                    } else {
                        houseMaxLength = null;
                    }
                } else {
                    houseMaxLength = null;
                }
            } else {
                houseError = null;
                houseText = null;
                houseMaxLength = null;
                houseHint = null;
            }
            // Postcode field: 0xc0802 covers local bits 0x2 (error) and 0x800 (text);
            // secondLayout's hint is a fixed string set only on a full pass.
            if ((dirtyFlags & 0xc0802L) != 0L) {
                BaseLiveData postcodeField;
                if (holder != null) {
                    postcodeField = holder.getPostCode();
                } else {
                    postcodeField = null;
                }
                if ((dirtyFlags & 0xc0002L) != 0L) {
                    LiveData errorLiveData;
                    if (postcodeField != null) {
                        errorLiveData = postcodeField.getKeyLiveData();
                    } else {
                        errorLiveData = null;
                    }
                    updateLiveDataRegistration(1, errorLiveData);
                    if (errorLiveData != null) {
                        postcodeError = (String) errorLiveData.getValue();
                    } else {
                        postcodeError = null;
                    }
                } else {
                    postcodeError = null;
                }
                if ((dirtyFlags & 0xc0800L) != 0L) {
                    LiveData textLiveData;
                    if (postcodeField != null) {
                        textLiveData = postcodeField.getValueLiveData();
                    } else {
                        textLiveData = null;
                    }
                    updateLiveDataRegistration(11, textLiveData);
                    if (textLiveData != null) {
                        postcodeText = (String) textLiveData.getValue();
                    } else {
                        postcodeText = null;
                    }
                } else {
                    postcodeText = null;
                }
            } else {
                postcodeError = null;
                postcodeText = null;
            }
            // Privacy field: 0xc0210 covers 0x10 (checked state, false when unset through
            // safeUnbox) and 0x200 (error text).
            if ((dirtyFlags & 0xc0210L) != 0L) {
                BaseLiveData privacyField;
                if (holder != null) {
                    privacyField = holder.getPrivacyPolicy();
                } else {
                    privacyField = null;
                }
                if ((dirtyFlags & 0xc0010L) != 0L) {
                    LiveData checkedLiveData;
                    if (privacyField != null) {
                        checkedLiveData = privacyField.getValueLiveData();
                    } else {
                        checkedLiveData = null;
                    }
                    updateLiveDataRegistration(4, checkedLiveData);
                    privacyChecked = ViewDataBinding.safeUnbox(checkedLiveData != null ? (Boolean) checkedLiveData.getValue() : null);
                }
                if ((dirtyFlags & 0xc0200L) != 0L) {
                    LiveData errorLiveData;
                    if (privacyField != null) {
                        errorLiveData = privacyField.getKeyLiveData();
                    } else {
                        errorLiveData = null;
                    }
                    updateLiveDataRegistration(9, errorLiveData);
                    if (errorLiveData != null) {
                        privacyError = (String) errorLiveData.getValue();
                    } else {
                        privacyError = null;
                    }
                } else {
                    privacyError = null;
                }
            } else {
                privacyError = null;
            }
            // A touch action is built only when cart or 0x80000 is dirty and a view model exists;
            // otherwise null is passed on, which matters only when the 0xc0000 block below runs.
            if ((dirtyFlags & 0xc0000L) != 0L && viewModel != null) {
                touchAction = new PostTrueAction(viewModel);
            } else {
                touchAction = null;
            }
        } else {
            // No holder-related bit is set, and since each apply step below tests the same mask
            // its value was computed under, none of these defaults reach a view.
            privacyChecked = false;
            touchAction = null;
            holder = null;
            houseMaxLength = null;
            privacyError = null;
            houseError = null;
            houseHint = null;
            postcodeText = null;
            houseText = null;
            streetText = null;
            streetMaxLength = null;
            streetError = null;
            streetHint = null;
            postcodeError = null;
        }
        // Each apply step tests exactly the mask used to compute its value, so a value left null
        // because its bits were clear is never written. Example: after only bit 0x20 changes,
        // dirtyFlags & 0xc0020 is non-zero and thirdLayout gets the new error, while every other
        // step is skipped.
        if ((dirtyFlags & 0xa0000L) != 0L) {
            this.priceInput.setPriceState(footerHolder);
        }
        // On a new cart or a full pass the view model and holder go into the included bindings and
        // the root gets the touch action.
        if ((dirtyFlags & 0xc0000L) != 0L) {
            this.priceInput.setFormState(viewModel);
            ViewBindingsKt.setGroupTouchListener(this.rootLayout, touchAction);
            this.dropdownField.setViewModel(holder);
            this.inputBinding.setValidator(holder);
            this.inputBinding.setFormModel(viewModel);
        }
        if ((dirtyFlags & 0xc2000L) != 0L) {
            ViewBindingsKt.setMaxLengthFilter(this.firstInput, houseMaxLength);
        }
        if ((dirtyFlags & 0xc0040L) != 0L) {
            TextViewBindingAdapter.setText(this.firstInput, houseText);
        }
        // Runs only when 0x80000 is set: attaches focus actions, text watchers and click
        // listeners. They read cart when fired, so replacing the view model needs no rewiring.
        if ((0x80000L & dirtyFlags) != 0L) {
            ViewBindingsKt.addFocusChangeAction(this.firstInput, this.mClearCallback);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.mStreetCallback);
            ViewBindingsKt.addFocusChangeAction(this.secondInput, this.mTermsCallback);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.mHouseCallback);
            this.firstButton.setOnClickListener(this.mSearchCallback);
            this.optionCheck.setOnClickListener(this.mPrivacyCallback);
            CompoundButtonBindingAdapter.setListeners(this.optionCheck, null, this.mCheckedCallback);
            // Both included fields are set enabled on every full pass; no observed value changes
            // this.
            Boolean bool = Boolean.TRUE;
            this.dropdownField.setEnabled(bool);
            this.inputBinding.setIsEnabled(bool);
            TextInputLayout layout = this.secondLayout;
            // The postcode hint has no optional variant and depends on nothing observed, so it is
            // set only here.
            layout.setHint(SydalioViews.getString(R.string.request_loyalty_card_postcode_placeholder, layout.getResources()));
            this.primaryButton.setOnClickListener(this.mBackCallback);
            this.secondaryButton.setOnClickListener(this.mCountryCallback);
            ViewBindingsKt.addFocusChangeAction(this.lastInput, this.mSubmitCallback);
            TextViewBindingAdapter.setTextWatcher(this.lastInput, null, null, null, this.mPostcodeCallback);
        }
        if ((dirtyFlags & 0xc0800L) != 0L) {
            TextViewBindingAdapter.setText(this.secondInput, postcodeText);
        }
        if ((0xc0010L & dirtyFlags) != 0L) {
            ViewBindingsKt.setCheckedImmediately(this.optionCheck, privacyChecked);
        }
        // One error string drives both the checkbox's error style and messageText.
        if ((0xc0200L & dirtyFlags) != 0L) {
            ViewBindingsKt.setCheckBoxErrorStyle(this.optionCheck, privacyError);
            ViewBindingsKt.setTextOrHide(this.messageText, privacyError);
        }
        // Adapter and selection listener are separate variables, each applied when its own bit or
        // 0x80000 is set.
        if ((0x88000L & dirtyFlags) != 0L) {
            this.dropdownField.setOptions(countryAdapter);
        }
        if ((0x90000L & dirtyFlags) != 0L) {
            this.dropdownField.setSelectionListener(onPageChange);
        }
        if ((dirtyFlags & 0xc0004L) != 0L) {
            this.firstLayout.setHint(houseHint);
        }
        if ((dirtyFlags & 0xc0400L) != 0L) {
            ViewBindingsKt.setErrorOrSpace(this.firstLayout, houseError, null);
        }
        if ((dirtyFlags & 0xc0002L) != 0L) {
            ViewBindingsKt.setErrorOrSpace(this.secondLayout, postcodeError, null);
        }
        if ((dirtyFlags & 0xc0008L) != 0L) {
            this.thirdLayout.setHint(streetHint);
        }
        if ((dirtyFlags & 0xc0020L) != 0L) {
            ViewBindingsKt.setErrorOrSpace(this.thirdLayout, streetError, null);
        }
        if ((dirtyFlags & 0xc4000L) != 0L) {
            ViewBindingsKt.setMaxLengthFilter(this.lastInput, streetMaxLength);
        }
        if ((dirtyFlags & 0xc0080L) != 0L) {
            TextViewBindingAdapter.setText(this.lastInput, streetText);
        }
        // Included bindings run their pending bindings now, so they apply the values this pass
        // just pushed into them.
        executeBindingsOn(this.inputBinding);
        executeBindingsOn(this.priceInput);
        executeBindingsOn(this.dropdownField);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or any included binding reports pending work;
        // the own mask is read under the lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.inputBinding.hasPendingBindings()) {
            return true;
        }
        if (this.priceInput.hasPendingBindings()) {
            return true;
        }
        if (this.dropdownField.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        // Replaces the mask with 0x80000 instead of OR-ing; since that bit is in every tested
        // mask, one pass recomputes every value and rewires all listeners, and the included
        // bindings are invalidated as well.
        synchronized (this) {
            this.mDirtyFlags = 524288;
        }
        this.inputBinding.invalidateAll();
        this.priceInput.invalidateAll();
        this.dropdownField.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                return onChangeStreetName(fieldId);
            case 1:
                return onChangeHouseNumber(fieldId);
            case 2:
                return onChangePrivacyChecked(fieldId);
            case 3:
                return onChangeLoading(fieldId);
            case 4:
                return onChangeCity(fieldId);
            case 5:
                return onChangeFormValid(fieldId);
            case 6:
                return onChangeStreetError(fieldId);
            case 7:
                return onChangeSearchEnabled(fieldId);
            case 8:
                return onChangeCountry(fieldId);
            case 9:
                return onChangeTermsText(fieldId);
            case 10:
                return onChangePostalError(fieldId);
            case 11:
                return onChangePostalCode(fieldId);
            case 12:
                return onChangeHouseNumberName(fieldId);
            case 13:
                return onChangeTermsChecked(fieldId);
            case 14:
                // Local field 14 (street-name max length, bit 0x4000) is handled inline with the
                // same fieldId 0 check.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }
    
    
}
