/*
 * Binds the stamp-share screen to a StampTransferPresenter: a close button, a loyalty card number
 * field with its layout, and two included component bindings that receive the same presenter.
 * executeBindings() registers four LiveData values from the presenter's field state: a boolean
 * state, an error key, a maximum length and the text value. It registers them in slots 0, 2, 3 and
 * 4, whose changes raise bits 1, 4, 8 and 0x10, and it also reads an integer hint default. Bit
 * 0x40 marks a new presenter and 0x80 a full rebind. Typed text flows back through textWatcher
 * into the value LiveData, the close button navigates back, and a focus change on the field calls
 * onChanged(), which starts validation.
 */
package campaign.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import be.dralera.feature.campaign.details.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.base.PostTrueAction;
import app.ui.binding2.ViewBindingsKt;
import campaign.ErrorResetHandler;
import campaign.StampTransferPresenter;
import config.livedata.ConfigLiveData;
import listeners.CheckedChangeHandler;
import listeners.ClickHandler;
import state.LoyaltyCardHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Implements both callbacks itself: clickHandler forwards close-button clicks to onClick(), and
 * checkedHandler forwards focus changes of the card input to onChanged().
 */
public final class VelsaRioShareBinding extends LoyaltyCardBindingBase implements ClickHandler.ClickCallback,
        CheckedChangeHandler.CheckedChangeCallback {
    /**
     * 14 slots, the same count passed to mapBindings() below. Slot 1 holds includes in slots 5 and 6.
     * Id-only views use slots 7 to 13.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Bits: 1 boolean state, 2 amount component, 4 error key, 8 maximum length, 0x10 text value,
     * 0x20 bottom component, 0x40 presenter, 0x80 full rebind. Every access holds this instance's
     * monitor.
     */
    public long dirtyFlags;
    public final ClickHandler clickHandler;
    public final CheckedChangeHandler checkedHandler;
    public final ConstraintLayout rootLayout;
    public final InverseBindingListener textWatcher;

    static {
        includedLayouts.setIncludes(1, new String[]{"layout_campaign_gift_stickers_amount_component", "layout_campaign_gift_stickers_bottom_component"},
                new int[]{5, 6},
                new int[]{R.layout.layout_campaign_gift_stickers_amount_component, R.layout.layout_campaign_gift_stickers_bottom_component});
        viewIdIndex.put(R.id.velsario_share_body_label, 10);
        viewIdIndex.put(R.id.velsario_share_toolbar_container, 7);
        viewIdIndex.put(R.id.velsario_share_toolbar_shadow, 11);
        viewIdIndex.put(R.id.velsario_share_toolbar_title, 9);
        viewIdIndex.put(R.id.toolbar, 8);
        viewIdIndex.put(R.id.vertical_end_guideline, 13);
        viewIdIndex.put(R.id.vertical_start_guideline, 12);
    }

    public VelsaRioShareBinding(View view, DataBindingComponent bindingComponentVal) {
        // Maps the layout's views once and hands them on
        this(view, bindingComponentVal, ViewDataBinding.mapBindings(bindingComponentVal, view, 14, includedLayouts, viewIdIndex));
    }

    private VelsaRioShareBinding(View view, DataBindingComponent bindingComponentVal, Object[] bindings) {
        // The superclass receives the ImageView in slot 2, the included bindings in slots 5 and 6,
        // the TextInputEditText in slot 4 and the TextInputLayout in slot 3.
        super(bindingComponentVal, view, (ImageView) bindings[2], (GiftStickersAmountBinding) bindings[5], (ShareDisclaimerBinding) bindings[6], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3]);
        // Every bit is set until invalidateAll() below narrows it to 0x80, the first-bind flag.
        this.dirtyFlags = -1L;
        // Every link from the presenter to the value LiveData is checked for null, so without a
        // presenter or field state the typed text stays only in the view.
        textWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                VelsaRioShareBinding bindingVal = VelsaRioShareBinding.this;
                String textValue = TextViewBindingAdapter.getTextString(bindingVal.cardNumberInput);
                StampTransferPresenter stampTransferPresenter = bindingVal.presenter;
                if (stampTransferPresenter != null) {
                    LoyaltyCardHolder stateHolderVal = stampTransferPresenter.getStateHolder();

                    if (stateHolderVal != null) {
                        MutableLiveData<String> valueLiveData = stateHolderVal.getFieldState().getValueLiveData();
                        if (valueLiveData != null) {
                            // Setting the value raises bit 0x10 through slot 4, so the next pass
                            // calls setText on the input with the same string.
                            // TextViewBindingAdapter.setText leaves the input alone when its text
                            // already matches.
                            valueLiveData.setValue(textValue);
                        }
                    }
                }
            }
        };
        TextView bodyLabel = (TextView) bindings[10];
        FrameLayout frameLayout = (FrameLayout) bindings[7];
        View shadowView = (View) bindings[11];
        TextView toolbarTitle = (TextView) bindings[9];
        Toolbar toolbarObj = (Toolbar) bindings[8];
        Guideline verticalEnd = (Guideline) bindings[13];
        Guideline verticalStart = (Guideline) bindings[12];

        // The binding tags left by inflation are cleared from each bound view once mapping is
        // done.
        this.closeButton.setTag(null);
        // Registering the included bindings as contained makes this binding their parent.
        if (this.amountComponent != null) setContainedBinding(this.amountComponent);
        if (this.bottomComponent != null) setContainedBinding(this.bottomComponent);
        this.cardNumberInput.setTag(null);
        this.cardNumberLayout.setTag(null);
        ScrollView scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created with source id 1; onClick() does not look at the id.
        this.clickHandler = new ClickHandler(this, 1);
        this.checkedHandler = new CheckedChangeHandler(this);
        // Must come after the handlers and textWatcher are created, because the pass it schedules
        // attaches them under bit 0x80.
        invalidateAll();
    }

    /**
     * Forwarded so the included bindings' LiveData registrations observe under the same owner as
     * this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner ownerVal) {
        super.setLifecycleOwner(ownerVal);
        this.amountComponent.setLifecycleOwner(ownerVal);
        this.bottomComponent.setLifecycleOwner(ownerVal);
    }

    @Override
    public final boolean setVariable(int variableId, Object objectVal) {
        // Id 223 selects the presenter; any other id is refused.
        if (223 == variableId) {
            setModel((StampTransferPresenter) objectVal);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setModel(StampTransferPresenter viewModelVal) {
        // Bit 0x40 is in every mask of executeBindings() except the 0x80 listener block, so every
        // view that depends on the presenter refreshes.
        this.presenter = viewModelVal;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }

    /**
     * Each of these five helpers raises one bit for a whole-value change (id 0) and returns true
     * so ViewDataBinding asks for a rebind; other ids return false. This one serves local field 1,
     * the amount component.
     */
    public final boolean onChangeCardState(int indexVal) {
        if (indexVal == 0) {
            synchronized(this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 4, the text value LiveData.
     */
    public final boolean onChangeCardLabel(int indexVal) {
        if (indexVal != 0) {
            return false;
        } else {
            synchronized(this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
    }

    /**
     * Serves slot 2, the error key LiveData.
     */
    public final boolean onChangeCardField(int indexVal) {
        if (indexVal != 0) {
            return false;
        } else {
            synchronized(this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
    }

    /**
     * Serves slot 3, the maximum length LiveData.
     */
    public final boolean onChangeCardStatus(int indexVal) {
        if (indexVal == 0) {
            synchronized(this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 0, the boolean state LiveData.
     */
    public final boolean onChangeCardNumber(int indexVal) {
        if (indexVal == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(View viewVal, int indexVal) {
        // The presenter is read once, and a click with no presenter does nothing.
        StampTransferPresenter presenterObj = presenter;

        if (presenterObj != null) {
            presenterObj.getNavigator().navigateBack();
        }
    }

    /**
     * The card number lost the focus (the keyboard's Done moves it to the field's layout): its
     * message under the field is refreshed and, as the e-mail form's check does, a number that
     * passes the card rules goes on to the share confirmation; a refused one only ends the loading
     * state. sourceId is ignored.
     */
    @Override
    public final void onChanged(int sourceId) {
        StampTransferPresenter stampTransferPresenter = presenter;
        if (stampTransferPresenter != null) {
            // Each call adds a new subscription to the presenter's disposables, so every focus
            // change starts its own validation.
            stampTransferPresenter.observeLoyaltyCardNumber("loyaltyCardNumber");
            ErrorResetHandler resetHandler = new ErrorResetHandler(stampTransferPresenter);
            // Validation runs on the io scheduler and its result arrives on the main thread:
            // success goes to onPrevious and an error to ErrorResetHandler.
            stampTransferPresenter.getDisposables().add(stampTransferPresenter.getValidator()
                    .observe(stampTransferPresenter.getStateHolder())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(stampTransferPresenter::onPrevious, resetHandler::invoke));
        }
    }

    @Override
    public final void executeBindings() {
        // Values default to null, so with no presenter or field state every value that is read is
        // bound as null.
        Integer cardHintAsInteger = null;
        Integer cardFieldAsInteger = null;
        Boolean cardStateAsBoolean = null;
        String cardLabelAsString = null;
        String cardValueAsString = null;
        PostTrueAction presenterAsPostTrueAction = null;
        long flags = 0L;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        StampTransferPresenter presenterVal = presenter;

        // 0xDD is the union of the value masks 0xC1, 0xC4, 0xC8, 0xD0 and 0xC0. Bits 2 and 0x20
        // belong to none of them, so changes from the included bindings only leave this binding
        // pending until this pass clears them.
        if ((flags & 0xDDL) != 0L) {
            LoyaltyCardHolder stateHolderVal = null;
            if (presenterVal != null) stateHolderVal = presenterVal.getStateHolder();
            ConfigLiveData cardHolderState = null;
            if (stateHolderVal != null) {
                cardHolderState = stateHolderVal.getFieldState();
            }
            // The hint default is read together with the boolean state, so both refresh on bit 1,
            // 0x40 or 0x80.
            if ((flags & 0xC1L) != 0L) {
                LiveData<Boolean> cardStateLiveData = null;
                if (cardHolderState != null) {
                    cardStateLiveData = cardHolderState.getBoolValue();
                    cardHintAsInteger = cardHolderState.getDefaultValue();
                }
                // Slot numbers must match the onFieldChange() cases: slot 0 raises bit 1, slot 2
                // raises 4, slot 3 raises 8 and slot 4 raises 0x10.
                updateLiveDataRegistration(0, cardStateLiveData);
                cardStateAsBoolean = cardStateLiveData != null ? cardStateLiveData.getValue() : null;
            }
            if ((flags & 0xC4L) != 0L) {
                LiveData<String> cardLabelLiveData = cardHolderState != null ? cardHolderState.getKeyLiveData() : null;
                updateLiveDataRegistration(2, cardLabelLiveData);
                cardLabelAsString = cardLabelLiveData != null ? cardLabelLiveData.getValue() : null;
            }
            if ((flags & 0xC8L) != 0L) {
                LiveData<Integer> cardFieldLiveData = cardHolderState != null ? cardHolderState.getIntValue() : null;
                updateLiveDataRegistration(3, cardFieldLiveData);
                cardFieldAsInteger = cardFieldLiveData != null ? cardFieldLiveData.getValue() : null;
            }
            if ((flags & 0xD0L) != 0L) {
                LiveData<String> cardValueLiveData = cardHolderState != null ? cardHolderState.getValueLiveData() : null;
                updateLiveDataRegistration(4, cardValueLiveData);
                cardValueAsString = cardValueLiveData != null ? cardValueLiveData.getValue() : null;
            }
            if ((flags & 0xC0L) != 0L) {
                // A new PostTrueAction is built on each such pass; with no presenter the touch
                // listener below receives null.
                if (presenterVal != null) presenterAsPostTrueAction = new PostTrueAction(presenterVal);
            }
        }
        // 0x80 is set only by invalidateAll(), so listeners and the text watcher are attached once per full
        // rebind, not on every value change.
        if ((flags & 0x80L) != 0L) {
            this.closeButton.setOnClickListener(clickHandler);
            ViewBindingsKt.addFocusChangeAction(this.cardNumberInput, checkedHandler);
            TextViewBindingAdapter.setTextWatcher(this.cardNumberInput, null, null, null, textWatcher);
        }
        if ((flags & 0xC0L) != 0L) {
            // The included bindings receive the presenter whenever it changes or on a full rebind.
            amountComponent.setModel(presenterVal);
            bottomComponent.setViewModel(presenterVal);
            ViewBindingsKt.setGroupTouchListener(rootLayout, presenterAsPostTrueAction);
        }
        // A null maximum length is passed through when the field state is missing.
        if ((flags & 0xC8L) != 0L) ViewBindingsKt.setMaxLengthFilter(cardNumberInput, cardFieldAsInteger);
        if ((flags & 0xD0L) != 0L) TextViewBindingAdapter.setText(cardNumberInput, cardValueAsString);
        if ((flags & 0xC1L) != 0L) ViewBindingsKt.setHintWithOptional(cardNumberLayout, cardHintAsInteger, cardStateAsBoolean);
        if ((flags & 0xC4L) != 0L) ViewBindingsKt.setErrorOrSpace(cardNumberLayout, cardLabelAsString, null);
        // The included bindings run after this binding's own views, each applying only its own
        // pending bits.
        executeBindingsOn(amountComponent);
        executeBindingsOn(bottomComponent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding or either included binding still has bits set.
            if (dirtyFlags != 0L) return true;
        }
        if (amountComponent.hasPendingBindings()) return true;
        return bottomComponent.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than adding to them; 0x80 is in every mask, including the
            // listener block.
            dirtyFlags = 0x80L;
        }
        // The included bindings are invalidated too, so the executeBindingsOn() calls rebind them
        // fully.
        amountComponent.invalidateAll();
        bottomComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int indexVal, Object objectVal, int iconVal) {
        // indexVal is the local field id and iconVal the property id; only property 0, a
        // whole-value change, counts.
        boolean result = false;
        switch (indexVal) {
            case 0: {
                MutableLiveData<?> cardStateData = (MutableLiveData<?>) objectVal;
                result = onChangeCardNumber(iconVal);
                break;
            }
            case 1: {
                GiftStickersAmountBinding amountBinding = (GiftStickersAmountBinding) objectVal;
                // Local field 1 is the amount component binding, and it raises bit 2.
                result = onChangeCardState(iconVal);
                break;
            }
            case 2: {
                MutableLiveData<?> cardLabelData = (MutableLiveData<?>) objectVal;
                result = onChangeCardField(iconVal);
                break;
            }
            case 3: {
                MutableLiveData<?> cardFieldData = (MutableLiveData<?>) objectVal;
                result = onChangeCardStatus(iconVal);
                break;
            }
            case 4: {
                MutableLiveData<?> cardValueData = (MutableLiveData<?>) objectVal;
                result = onChangeCardLabel(iconVal);
                break;
            }
            case 5: {
                ShareDisclaimerBinding disclaimerBinding = (ShareDisclaimerBinding) objectVal;
                // The disclaimer binding raises bit 0x20 here directly instead of through a
                // helper.
                if (iconVal == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x20L;
                    }
                    result = true;
                }
                break;
            }
        }
        return result;
    }
}
