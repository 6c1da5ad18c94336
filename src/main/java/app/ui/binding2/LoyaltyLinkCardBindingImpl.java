/*
 * Binds a loyalty-card linking screen to a LoyaltyLinkViewModel held in state. Five LiveData
 * fields of the view model are observed in slots 0 to 4; each change sets one dirty bit, and
 * executeBindings refreshes only the views that bit feeds, while a new view model (0x20) or a full
 * rebind (0x40) refreshes everything. Edits flow back through two inverse listeners that write the
 * card number and checkbox state into the view model. Click, text and focus listeners made in the
 * constructor call onViewClicked, runWithValue and provide, which start validation, legal-page
 * loads or the link request on the view model.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.ui.base.PostTrueAction;
import kotlin.Unit;
import app.legal.page.RxCallbackAdapter;
import be.dralera.core.model.retrofit.response.refdata.PageResponse;
import form.validation.ValidationFlowsKt;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import app.listener.ActionInvoker;
import app.listener.ClickListener;
import app.listener.SupplierCall;
import cart.factory.ListUtils;
import app.localization.SydalioViews;
import loyalty.link2.ErrorHandlerAdapter;
import loyalty.link2.ErrorHandlerFunctionRef;
import loyalty.link2.ErrorHandlerReference2;
import loyalty.link2.LinkErrorNavigator;
import loyalty.link2.LinkLoyaltyCaller;
import loyalty.link2.LoyaltyLinkFlow;
import loyalty.link2.LoyaltyLinkUseCases;
import loyalty.link2.LoyaltyLinkViewModel;
import loyalty.link2.LoyaltyNavigationOnSuccess;
import loyalty.link2.LoyaltySavingsCombiner;
import loyalty.link2.LoyaltyValidationConsumer;
import loyalty.link2.OnErrorResetHandlerAlt;
import loyalty.link2.PageUrlConsumer;
import loyalty.link2.PageUrlNavigator;
import loyalty.link2.ResetStateHandler;
import app.loyalty14.LinkLoyalty;
import app.options.DynamicOpt;
import ui.state.UIState;
import app.checkout2.FieldValidator;

import be.dralera.core.view.MaskedEditText;
import be.dralera.my.R;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LoyaltyLinkCardBindingImpl extends StoreSearchBinding implements ClickListener.ViewAction, ActionInvoker.IntAction, SupplierCall.Source {
    /**
     * Maps the seven untagged views to slots 9 to 15 of the 16-slot array from mapBindings; slots
     * 0 to 8 are tagged views.
     */
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() narrows this to 0x40 before the
     * first rebind.
     */
    public long dirtyFlags = -1L;
    /**
     * Its action number 1 is ignored, since runWithValue validates the card number for any value.
     */
    public final ActionInvoker cardNumberWatcher;
    public final SupplierCall cardNumberFocusListener;
    public final ClickListener termsClickListener;
    public final ClickListener plusCardClickListener;
    public final ClickListener privacyClickListener;
    public final ClickListener retryClickListener;
    /**
     * Writes the unmasked field text into cardNumber, which fires the slot-3 observer and marks
     * bit 8, so the field is refreshed from the stored value on the next pass. With no view model
     * or no cardNumber LiveData the edit is dropped.
     */
    public final InverseBindingListener cardNumberCallback = new InverseBindingListener() {
        @Override  // androidx.databinding.InverseBindingListener
        public final void onChange() {
            String unmaskedText = ViewBindingsKt.getUnmaskedText(LoyaltyLinkCardBindingImpl.this.searchField);
            LoyaltyLinkViewModel loyaltyLinkViewModel = LoyaltyLinkCardBindingImpl.this.state;
            if(loyaltyLinkViewModel != null) {
                MutableLiveData<String> mutableLiveData = loyaltyLinkViewModel.cardNumber;
                if(mutableLiveData != null) {
                    mutableLiveData.setValue(unmaskedText);
                }
            }
        }
    };
    /**
     * Copies the checkbox state into privacyPolicyAccepted, which fires the slot-0 observer and
     * sets bit 1; with no view model the value is dropped.
     */
    public final InverseBindingListener privacyCheckCallback = new InverseBindingListener() {
        @Override  // androidx.databinding.InverseBindingListener
        public final void onChange() {
            boolean checked = LoyaltyLinkCardBindingImpl.this.optionCheckBox.isChecked();
            LoyaltyLinkViewModel loyaltyLinkViewModel = LoyaltyLinkCardBindingImpl.this.state;
            if(loyaltyLinkViewModel != null) {
                MutableLiveData<Boolean> mutableLiveData = loyaltyLinkViewModel.privacyPolicyAccepted;
                if(mutableLiveData != null) {
                    mutableLiveData.setValue(checked);
                }
            }
        }
    };

    static {
        LoyaltyLinkCardBindingImpl.sViewIdIndexes.put(R.id.app_bar, 9);
        LoyaltyLinkCardBindingImpl.sViewIdIndexes.put(R.id.toolbar, 10);
        LoyaltyLinkCardBindingImpl.sViewIdIndexes.put(R.id.root_scroll_view, 11);
        LoyaltyLinkCardBindingImpl.sViewIdIndexes.put(R.id.cardImageView, 12);
        LoyaltyLinkCardBindingImpl.sViewIdIndexes.put(R.id.jalreNoRecyclerView, 13);
        LoyaltyLinkCardBindingImpl.sViewIdIndexes.put(R.id.linkLoyaltyErrorGuideline, 14);
        LoyaltyLinkCardBindingImpl.sViewIdIndexes.put(R.id.link_loyalty_privacy_policy_guideline, 15);
    }

    public LoyaltyLinkCardBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, sViewIdIndexes));
    }

    private LoyaltyLinkCardBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] objects) {
        // Passes the views in the order the parent binding takes them; slot 9 (app bar) and slots
        // 14 and 15 (guidelines) are found but not kept.
        super(dataBindingComponent, view, (TextInputLayout) objects[2], (MaskedEditText) objects[3], (RecyclerView) objects[13], (ConstraintLayout) objects[1], (CoordinatorLayout) objects[0], (Button) objects[8], (Button) objects[7], (Button) objects[6], (CheckBox) objects[4], (TextView) objects[5], (NestedScrollView) objects[11], (Toolbar) objects[10]);
        this.inputLayout.setTag(null);
        this.searchField.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.optionCheckBox.setTag(null);
        this.titleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The numbers are action ids: ClickListener ids 3 to 6 go to onViewClicked, while the
        // watcher (1) and focus listener (2) each call their own method, and both of those
        // validate the card number.
        this.termsClickListener = new ClickListener(this, 4);
        this.cardNumberWatcher = new ActionInvoker(this, 1);
        this.cardNumberFocusListener = new SupplierCall(this, 2);
        this.plusCardClickListener = new ClickListener(this, 5);
        this.privacyClickListener = new ClickListener(this, 3);
        this.retryClickListener = new ClickListener(this, 6);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int arg1, Object arg2) {
        // Only one variable id is accepted; anything else returns false without changing state.
        if(223 != arg1) {
            return false;
        }
        this.setState(((LoyaltyLinkViewModel)arg2));
        return true;
    }

    @Override
    public final void setState(LoyaltyLinkViewModel loyaltyLinkViewModel) {
        this.state = loyaltyLinkViewModel;
        synchronized(this) {
            // Bit 0x20 is in every view-model mask, so a new view model rereads all five LiveData
            // fields and re-registers their observers.
            this.dirtyFlags |= 0x20L;
        }

        this.notifyPropertyChanged(223);
        this.requestRebind();
    }

    /**
     * Slot-3 handler called from onFieldChange: only field id 0 marks bit 8 and counts as handled.
     * The next three follow the same pattern, with slot 2 setting bit 4, slot 1 bit 2 and slot 0
     * bit 1.
     */
    public final boolean onChangeViewModelCardNumber(int arg4) {
        if(arg4 == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        }

        return false;
    }

    public final boolean onChangeViewModelCardNumberError(int arg4) {
        if(arg4 == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        }

        return false;
    }

    public final boolean onChangeViewModelErrorCode(int arg4) {
        if(arg4 == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }

    public final boolean onChangeViewModelPrivacyPolicyAccepted(int arg4) {
        if(arg4 == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    @Override  // listener.ClickListener$ViewAction
    public final void onViewClicked(View view, int arg6) {
        // Action 3 comes from the checkbox, 4 from the tertiary button, 5 from the secondary
        // button and 6 from the primary button; each does nothing while state is null.
        switch(arg6) {
            case 3: {
                LoyaltyLinkViewModel loyaltyLinkViewModel4 = this.state;
                if(loyaltyLinkViewModel4 != null) {
                    loyaltyLinkViewModel4.validateField("privacy_policy");
                }

                break;
            }
            case 4: {
                LoyaltyLinkViewModel loyaltyLinkViewModel = this.state;
                if(loyaltyLinkViewModel != null) {
                    // Loads the terms page on an io thread and delivers it on the main thread; the
                    // subscription is added to the view model's disposables rather than held by
                    // this binding.
                    Single<PageResponse> legalPageTask = loyaltyLinkViewModel.interactor.getLoadLegalPageContentUseCase().execute("termsandconditions").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    PageUrlConsumer pageUrlConsumer = new PageUrlConsumer(loyaltyLinkViewModel);
                    ErrorHandlerAdapter errorHandlerAdapter = new ErrorHandlerAdapter(loyaltyLinkViewModel);
                    Disposable consumerObserver3 = legalPageTask.subscribe(pageUrlConsumer::invoke, errorHandlerAdapter::invoke);
                    loyaltyLinkViewModel.getDisposables().add(consumerObserver3);
                }

                break;
            }
            case 5: {
                LoyaltyLinkViewModel loyaltyLinkViewModel2 = this.state;
                if(loyaltyLinkViewModel2 != null) {
                    // Same load for the plus-card privacy page, but success goes to
                    // PageUrlNavigator and errors to ErrorHandlerFunctionRef.
                    Single<PageResponse> legalPageTask = loyaltyLinkViewModel2.interactor.getLoadLegalPageContentUseCase().execute("pluscardprivacy").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    PageUrlNavigator pageUrlNavigator = new PageUrlNavigator(loyaltyLinkViewModel2);
                    ErrorHandlerFunctionRef errorHandlerFunctionRef = new ErrorHandlerFunctionRef(loyaltyLinkViewModel2);
                    Disposable consumerObserver4 = legalPageTask.subscribe(pageUrlNavigator::invoke, errorHandlerFunctionRef::invoke);
                    loyaltyLinkViewModel2.getDisposables().add(consumerObserver4);
                }

                break;
            }
            case 6: {
                LoyaltyLinkViewModel loyaltyLinkViewModel3 = this.state;
                if(loyaltyLinkViewModel3 != null) {
                    String cardNumber = loyaltyLinkViewModel3.cardNumber.getValue();
                    ArrayList validationMessages = loyaltyLinkViewModel3.validationMessages;
                    // The shared list is cleared first, so with no link result or no data it is
                    // sent empty rather than holding stale codes.
                    validationMessages.clear();
                    UIState linkResult = loyaltyLinkViewModel3.linkResult.getValue();
                    if(linkResult != null) {
                        List data = linkResult.getData();
                        if(data != null) {
                            // Collect the codes of the checked options
                            ArrayList options = new ArrayList<>();
                            // Only DynamicOpt items count; other entries are skipped, and
                            // unchecked options add nothing.
                            for(Object item : (Iterable) data) {
                                if(item instanceof DynamicOpt) {
                                    options.add(item);
                                }
                            }

                            ArrayList checkedOptions = new ArrayList<>();
                            for(Object option : options) {
                                if(((DynamicOpt) option).getChecked()) {
                                    checkedOptions.add(option);
                                }
                            }

                            ArrayList codes = new ArrayList<>(checkedOptions.size());
                            for(DynamicOpt option : (ArrayList<DynamicOpt>) checkedOptions) {
                                codes.add(option.getCode());
                            }

                            validationMessages.addAll(codes);
                        }
                    }

                    Integer cachedCode = loyaltyLinkViewModel3.cachedCode;
                    // LinkLoyalty gets the same list instance that was just filled, plus
                    // cachedCode, which may be null.
                    LinkLoyalty posterLinkLoyalty = new LinkLoyalty(cardNumber, validationMessages, cachedCode);
                    Boolean isPrivacyCheckBoxChecked = loyaltyLinkViewModel3.privacyPolicyAccepted.getValue();
                    // In the zip below, validateAll is given both validators and the
                    // LinkLoyaltyCaller, the loyalty use case is the second source,
                    // LoyaltySavingsCombiner merges the two results, and an error from either
                    // source fails the whole zip.
                    LoyaltyLinkUseCases interactor = loyaltyLinkViewModel3.interactor;
                    // Validate both fields, then link the card
                    Single<Object> linkTask = Single.zip(ValidationFlowsKt.validateAll((List) ListUtils.listOf(new Maybe[]{((FieldValidator) interactor.getCardNumberField().getValue()).execute(cardNumber),
                            interactor.getPrivacyPolicyValidator().execute(isPrivacyCheckBoxChecked)}), (Function0) new LinkLoyaltyCaller(interactor, posterLinkLoyalty)), interactor.getGetLoyaltyUseCase().execute(null), new LoyaltySavingsCombiner())
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    ResetStateHandler resetStateHandler = new ResetStateHandler(loyaltyLinkViewModel3);
                    // doOnSubscribe runs ResetStateHandler when the chain is subscribed, before
                    // any result arrives.
                    Single<Object> rxMapped = linkTask.doOnSubscribe(resetStateHandler::invoke);
                    LinkErrorNavigator linkErrorNavigator = new LinkErrorNavigator(loyaltyLinkViewModel3);
                    // Because this doOnError and the doOnEvent below sit before flatMap, they see
                    // only errors from the zipped request, not from LoyaltyLinkFlow.
                    Single<Object> rxSingleFlatMapped = rxMapped.doOnError(linkErrorNavigator::invoke);
                    BiConsumer<Object, Throwable> resetMapper = (new OnErrorResetHandlerAlt(loyaltyLinkViewModel3))::invoke;
                    // doOnEvent runs OnErrorResetHandlerAlt on both success and error.
                    Single<Object> flatSingle = rxSingleFlatMapped.doOnEvent(resetMapper);
                    LoyaltyLinkFlow loyaltyLinkFlow = new LoyaltyLinkFlow(loyaltyLinkViewModel3);
                    RxCallbackAdapter rxCallbackAdapter = new RxCallbackAdapter(loyaltyLinkFlow);
                    // flatMap hands the combined result to LoyaltyLinkFlow through
                    // RxCallbackAdapter, and doOnSuccess then runs the navigation step with its
                    // output.
                    Single<Object> callbackTask = flatSingle.flatMap(rxCallbackAdapter);
                    LoyaltyNavigationOnSuccess loyaltyNavigationOnSuccess = new LoyaltyNavigationOnSuccess(loyaltyLinkViewModel3);
                    Single<Object> resultTask = callbackTask.doOnSuccess(loyaltyNavigationOnSuccess::invoke);
                    LoyaltyValidationConsumer consumer = new LoyaltyValidationConsumer(loyaltyLinkViewModel3);
                    ErrorHandlerReference2 errorHandlerReference2 = new ErrorHandlerReference2(loyaltyLinkViewModel3);
                    // The final value must be a Pair, since the lambda casts it before passing it
                    // to LoyaltyValidationConsumer; errors from any stage go to
                    // ErrorHandlerReference2.
                    Disposable consumerObserver2 = resultTask.subscribe(pair -> consumer.invoke((Pair) pair), errorHandlerReference2::invoke);
                    loyaltyLinkViewModel3.getDisposables().add(consumerObserver2);
                }
            }
        }
    }

    @Override  // app.listener.ActionInvoker$IntAction
    public final void runWithValue(int arg1) {
        LoyaltyLinkViewModel fieldValidator;
        fieldValidator = this.state;
        if(fieldValidator != null) {
            fieldValidator.validateField("loyaltyCardNumber");
        }
    }

    @Override  // app.listener.SupplierCall$Source
    public final Unit provide() {
        LoyaltyLinkViewModel loyaltyLinkViewModel;
        loyaltyLinkViewModel = this.state;
        if(loyaltyLinkViewModel != null) {
            loyaltyLinkViewModel.validateField("loyaltyCardNumber");
        }

        return null;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;

        // Clearing the bits under the lock before reading the view model means LiveData changes
        // arriving during this pass mark bits for the next one.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LoyaltyLinkViewModel loyaltyLinkViewModel = this.state;
        boolean privacyPolicyAccepted = false;
        String cardNumberError;
        String cardNumber;
        PostTrueAction onPrivacyCheckedChangeRunnable;
        String privacyPolicyError;
        Integer errorCode;
        // Each mask pairs one LiveData bit with 0x20 (new view model) and 0x40 (full rebind): 0x61
        // privacy accepted, 0x62 error code, 0x64 card-number error, 0x68 card number, 0x70
        // privacy error. For example a cardNumber change sets only bit 8, so just the 0x68 blocks
        // run.
        if((0x7FL & dirty) != 0L) {
            if((dirty & 0x61L) != 0L) {
                LiveData privacyPolicyAcceptedData = loyaltyLinkViewModel != null ? loyaltyLinkViewModel.privacyPolicyAccepted : null;
                // Registering slot 0 ties privacyPolicyAccepted changes to onFieldChange case 0;
                // with no view model null is registered, so that slot observes nothing, and
                // safeUnbox turns a null value into false.
                this.updateLiveDataRegistration(0, privacyPolicyAcceptedData);
                privacyPolicyAccepted = ViewDataBinding.safeUnbox(privacyPolicyAcceptedData != null ? ((Boolean)privacyPolicyAcceptedData.getValue()) : null);
            }

            if((dirty & 0x62L) != 0L) {
                LiveData errorCodeData = loyaltyLinkViewModel == null ? null : loyaltyLinkViewModel.errorCode;
                this.updateLiveDataRegistration(1, errorCodeData);
                if(errorCodeData == null) {
                    errorCode = null;
                }
                else {
                    errorCode = (Integer) errorCodeData.getValue();
                }
            }
            else {
                errorCode = null;
            }

            if((dirty & 0x64L) != 0L) {
                LiveData cardNumberErrorData = loyaltyLinkViewModel == null ? null : loyaltyLinkViewModel.cardNumberError;
                this.updateLiveDataRegistration(2, cardNumberErrorData);
                if(cardNumberErrorData == null) {
                    cardNumberError = null;
                }
                else {
                    cardNumberError = (String) cardNumberErrorData.getValue();
                }
            }
            else {
                cardNumberError = null;
            }

            if((dirty & 0x68L) != 0L) {
                LiveData cardNumberData = loyaltyLinkViewModel == null ? null : loyaltyLinkViewModel.cardNumber;
                this.updateLiveDataRegistration(3, cardNumberData);
                if(cardNumberData == null) {
                    cardNumber = null;
                }
                else {
                    cardNumber = (String) cardNumberData.getValue();
                }
            }
            else {
                cardNumber = null;
            }

            // Rebuilt only when the view model or a full rebind is dirty, and null without a view
            // model.
            onPrivacyCheckedChangeRunnable = (dirty & 0x60L) == 0L || loyaltyLinkViewModel == null ? null : new PostTrueAction(loyaltyLinkViewModel);

            if((dirty & 0x70L) != 0L) {
                LiveData error = loyaltyLinkViewModel == null ? null : loyaltyLinkViewModel.privacyPolicyError;
                this.updateLiveDataRegistration(4, error);
                if(error == null) {
                    privacyPolicyError = null;
                }
                else {
                    privacyPolicyError = (String) error.getValue();
                }
            }
            else {
                privacyPolicyError = null;
            }
        }
        else {
            privacyPolicyError = null;
            cardNumberError = null;
            cardNumber = null;
            onPrivacyCheckedChangeRunnable = null;
            errorCode = null;
        }

        // Static setup runs only on a full rebind: hints from SydalioViews strings, focus and text
        // listeners on the card field, and click listeners where primary runs the link request
        // (6), secondary the plus-card page (5) and tertiary the terms page (4).
        if((dirty & 0x40L) != 0L) {
            TextInputLayout inputLayout = this.inputLayout;
            inputLayout.setHint(SydalioViews.getString(R.string.loyalty_linking_plus_card_hint, inputLayout.getResources()));
            MaskedEditText searchField = this.searchField;
            searchField.setHint(SydalioViews.getString(R.string.loyalty_link_card_number_text_field_placeholder, searchField.getResources()));
            ViewBindingsKt.addFocusChangeAction(this.searchField, this.cardNumberWatcher);
            ViewBindingsKt.setFocusChangeHandler(this.searchField, this.cardNumberFocusListener);
            TextViewBindingAdapter.setTextWatcher(this.searchField, null, null, null, this.cardNumberCallback);
            this.primaryButton.setOnClickListener(this.retryClickListener);
            this.secondaryButton.setOnClickListener(this.plusCardClickListener);
            this.tertiaryButton.setOnClickListener(this.termsClickListener);
            this.optionCheckBox.setOnClickListener(this.privacyClickListener);
            CompoundButtonBindingAdapter.setListeners(this.optionCheckBox, null, this.privacyCheckCallback);
        }

        if((dirty & 0x64L) != 0L) {
            // A null error, as with no view model, is still passed to setErrorOrSpace.
            ViewBindingsKt.setErrorOrSpace(this.inputLayout, cardNumberError, null);
        }

        if((dirty & 0x68L) != 0L) {
            // Pushes the stored card number back into the field after the inverse listener or the
            // view model changes it.
            ViewBindingsKt.setMaskedTextIfChanged(this.searchField, cardNumber);
        }

        // The mask setup takes errorCode, so it is reapplied with the same string and array
        // resources whenever the error code or the view model changes.
        if((dirty & 0x62L) != 0L) {
            MaskedEditText searchField = this.searchField;
            ViewBindingsKt.setupMaskedInput(searchField, null, SydalioViews.getString(R.string.vat_number_digits, searchField.getResources()),
                    SydalioViews.getString(R.string.loyalty_card_number_separator, this.searchField.getResources()),
                    this.searchField.getResources().getIntArray(R.array.loyalty_card_separator_indexes), errorCode);
        }

        if((dirty & 0x60L) != 0L) {
            ViewBindingsKt.setGroupTouchListener(this.contentLayout, onPrivacyCheckedChangeRunnable);
        }

        if((dirty & 0x61L) != 0L) {
            // The checkbox follows the stored value, which is false when the value is null or
            // there is no view model.
            ViewBindingsKt.setCheckedImmediately(this.optionCheckBox, privacyPolicyAccepted);
        }

        if((dirty & 0x70L) != 0L) {
            ViewBindingsKt.setCheckBoxErrorStyle(this.optionCheckBox, privacyPolicyError);
            // The privacy error styles the checkbox and is shown in titleText through
            // setTextOrHide.
            ViewBindingsKt.setTextOrHide(this.titleText, privacyPolicyError);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L ? true : false;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 0x40 clears other pending bits, which loses nothing because 0x40 is in
            // every mask used by executeBindings.
            this.dirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int arg3, Object arg5, int arg4) {
        // Slots match the updateLiveDataRegistration calls: 0 privacy accepted, 1 error code, 2
        // card-number error, 3 card number and 4 privacy error (bit 16); any other slot returns
        // false.
        switch(arg3) {
            case 0: {
                return this.onChangeViewModelPrivacyPolicyAccepted(arg4);
            }
            case 1: {
                return this.onChangeViewModelErrorCode(arg4);
            }
            case 2: {
                return this.onChangeViewModelCardNumberError(arg4);
            }
            case 3: {
                return this.onChangeViewModelCardNumber(arg4);
            }
            case 4: {
                if(arg4 == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 16L;
                    }

                    return true;
                }

                return false;
            }
        }

        return false;
    }
}
