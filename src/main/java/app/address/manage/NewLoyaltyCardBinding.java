/*
 * Binds the new-card linking screen to a LoyaltyCardLinkViewModel. The card number text, its max
 * length, error text and hint come from the form state's card-number config, and the submit
 * button's enabled state comes from the view model. Setters and LiveData callbacks only set bits
 * in mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits and
 * updates just the views whose masks match. Typing flows back through cardNumberAttrChanged into
 * the same LiveData, losing focus validates the field, and tapping submit runs validation,
 * linking, analytics and navigation as one Rx chain.
 */
package app.address.manage;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.base.PostTrueAction;
import analytics.loyalty.LoyaltyCardContinueEvent;
import app.ui.binding2.ViewBindingsKt;
import callback.ActionCallback;
import app.callback2.ViewClickListener;
import app.loyalty3.LoyaltyCardData;
import config.livedata.ConfigLiveData;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import app.loyalty14.LoyaltyValidationV2;
import kotlin.Pair;
import io.reactivex.schedulers.Schedulers;
import loyalty2.LoyaltyLinkingInteractor;
import app.loyalty.transfer.AnalyticsEventLambda;
import app.loyalty.transfer.LinkCardViewModel;
import app.loyalty.transfer.LoyaltyCardLinkViewModel;
import app.loyalty.transfer.MaxAttemptsSync;
import app.loyalty.transfer.NavigateForwardReference;
import app.loyalty.transfer.RefreshOnSuccess;
import app.loyalty.transfer.ValidationResultExtractor;
import loyaltycard.LoyaltyCardFormState;

import be.dralera.core.view.CardNumberEditText;
import be.dralera.feature.ibiza.personal.info.R;
import be.dralera.feature.ibiza.personal.info.container.ui.stepper.PersonalInfoStepperView;

import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NewLoyaltyCardBinding extends CardNumberBinding implements ActionCallback.Listener, ViewClickListener.ClickHandler {
    /**
     * Maps layout ids to slots 5 to 13 of the array that mapBindings fills; slots 0 to 4 come from
     * views the layout tags for binding.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Two-way half of the card number binding: it copies the field's current text into the form
     * state's value LiveData on every text change.
     */
    public final InverseBindingListener cardNumberAttrChanged;
    // Bits 0-3 mark the observed LiveData slots, bit 4 the view model, bit 5 a full rebind.
    public long mDirtyFlags;
    /**
     * Source id 1 is passed back to onAction, which ignores it.
     */
    public final ActionCallback cardNumberCallback;
    /**
     * Source id 2 is passed back to handleClick, which ignores it as well.
     */
    public final ViewClickListener submitCallback;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarContainer, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.linkNewLoyaltyCardView, 8);
        sViewsWithIds.put(R.id.linkNewLoyaltyCardImage, 9);
        sViewsWithIds.put(R.id.linkNewLoyaltyCardDescription, 10);
        sViewsWithIds.put(R.id.vertical_start_guideline, 11);
        sViewsWithIds.put(R.id.vertical_end_guideline, 12);
        sViewsWithIds.put(R.id.stepper, 13);
    }

    public NewLoyaltyCardBinding(View root, DataBindingComponent bindingComponent) {
        // Fourteen slots, one for each index from 0 to 13 used by sViewsWithIds and by the casts
        // in the private constructor.
        this(root, bindingComponent, ViewDataBinding.mapBindings(
                bindingComponent, root, 14,
                null, sViewsWithIds
        ));
    }

    private NewLoyaltyCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts fix which array index holds which view, so changing the layout ids or
        // sViewsWithIds means changing these indices too.
        super(
                root, (Button) bindings[4], (ScrollView) bindings[0],
                (TextView) bindings[6], (Toolbar) bindings[7], (ConstraintLayout) bindings[1],
                (CardNumberEditText) bindings[3], (PersonalInfoStepperView) bindings[13],
                (TextInputLayout) bindings[2], bindingComponent
        );
        this.cardNumberAttrChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the view through the cardNumberInput field, and the rebind writes to that
                // same view.
                String textCardNumber = TextViewBindingAdapter.getTextString(cardNumberInput);
                LoyaltyCardLinkViewModel viewModel = NewLoyaltyCardBinding.this.viewModel;
                // Each link in the chain may be null, and a null link silently drops the typed
                // text.
                if (viewModel != null) {
                    final LoyaltyCardFormState linkHolder = viewModel.getLinkHolder();
                    if (linkHolder != null) {
                        final MutableLiveData<String> model = linkHolder.getLoyaltyCardNumber().getValueLiveData();
                        if (model != null) {
                            model.setValue(textCardNumber);
                        }
                    }
                }
            }
        };
        // Overwritten at once by invalidateAll, which leaves only bit 32; that bit satisfies every
        // mask in executeBindings.
        this.mDirtyFlags = -1L;
        // Clears the tags mapBindings used to find these views so they hold no binding markers
        // once resolved.
        this.cardNumberLayout.setTag(null);
        this.cardNumberInput.setTag(null);
        this.scrollView.setTag(null);
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        // Stores this binding on the root view so the framework can find it from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.cardNumberCallback = new ActionCallback(this, 1);
        this.submitCallback = new ViewClickListener(this, 2);
        // Must run after the callbacks and the inverse listener exist, because the first rebind
        // attaches them to the views.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        boolean variableSet;
        // Only variable id 217 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (217 == variableId) {
            this.setViewModel((LoyaltyCardLinkViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(LoyaltyCardLinkViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 alone drives every mask, so a new view model re-reads all LiveData, the hint
            // and the touch action.
            this.mDirtyFlags |= 16L;
        }
        // Uses the same id as setVariable, so observers of that variable hear the change before
        // the rebind runs.
        this.notifyPropertyChanged(217);
        this.requestRebind();
    }

    /**
     * This handler and the two below it run on LiveData callbacks. Only field id 0, a whole-value
     * change, marks the slot dirty; returning true makes the framework request a rebind.
     */
    public final boolean onChangeErrorText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeMaxLength(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeButtonEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleClick(final View view, int sourceId) {
        final LoyaltyCardLinkViewModel model = viewModel;
        if (model != null) {
            // The continue event is tracked as soon as the button is tapped, before validation and
            // whatever its outcome.
            model.getAnalyticsTracker().track(new LoyaltyCardContinueEvent(true), null);
            LoyaltyCardFormState linkHolder = model.getLinkHolder();
            // If the returned Completable fails, andThen never subscribes to the link request, and
            // the error reaches handleError; MaxAttemptsSync still sees it.
            Completable validation = model.getLinkValidator().validateAll(linkHolder);
            // Called at tap time, so the card data reflects the form at that moment, before
            // validation has run.
            LoyaltyCardData cardData = linkHolder.buildModel();
            LoyaltyLinkingInteractor interactor = model.getLinkInteractor();
            // The work runs on the IO scheduler and results are delivered on the main thread, so
            // every stage after observeOn can touch the UI.
            Single<LoyaltyValidationV2> linkRequest = validation.andThen(interactor.getLinkLoyaltyV2UseCase().execute(cardData))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // Each stage wraps the one before it, so their order decides which stage sees which
            // result.
            // The link result is paired with the current loyalty profile type, which the
            // analytics event reads.
            Single<Pair<LoyaltyValidationV2, String>> composed = linkRequest
                    .doOnEvent(new MaxAttemptsSync(model)::invoke)
                    .flatMap(result -> interactor.getGetCurrentProfileTypeUseCase().execute(1)
                            .map(profile -> new Pair<>(result, profile)));
            // Runs only on success, so a failed link or profile lookup produces no analytics event
            // from this step.
            Single<Pair<LoyaltyValidationV2, String>> tracked = composed.doOnSuccess(new AnalyticsEventLambda(model)::invoke);
            // Drops the profile type again, so the next stages and NavigateForwardReference
            // receive only the link result.
            Single<LoyaltyValidationV2> mapped = tracked.map(ValidationResultExtractor.INSTANCE::invoke);
            // doOnSubscribe fires when subscribe is called below, before validation or the network
            // call begins.
            Single<LoyaltyValidationV2> refreshed = mapped.doOnSubscribe(new RefreshOnSuccess(model)::invoke);
            // Success navigates forward; any error from validation, linking or the profile lookup
            // goes to the view model's handleError.
            Disposable subscription = refreshed.subscribe(
                    new NavigateForwardReference(model)::invoke,
                    model::handleError
            );
            // Kept in the view model's disposables so the request can be cancelled together with
            // the model's other subscriptions.
            model.getDisposables().add(subscription);
        }
    }

    @Override
    public final void onAction(int sourceId) {
        LinkCardViewModel model = viewModel;
        if (model != null) {
            // Fired by the focus-change action attached during the full rebind; it validates only
            // the card number field, by that field key.
            model.validateField("loyaltyCardNumber");
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a change arriving during the
            // rebind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoyaltyCardLinkViewModel viewModel = this.viewModel;
        PostTrueAction startAction = null;
        boolean buttonEnabled = false;
        Integer maxLength = null;
        String errorText = null;
        String cardNumberText = null;
        Integer hintRes = null;
        // The masks combine bit 32 (full rebind), bit 16 (view model) and the bit of each slot.
        // For example, if only the error LiveData changed, the flags are 2: 2 & 52 is 0, so the
        // button is skipped; 2 & 59 is non-zero, so the holder is resolved; and only the 50 mask
        // matches, so only the error text is re-read.
        if ((dirtyFlags & 63L) != 0L) {
            if ((dirtyFlags & 52L) != 0L) {
                LiveData<Boolean> enabled = null;
                if (viewModel != null) {
                    enabled = viewModel.getButtonEnabled();
                }
                // Passing null unregisters whatever LiveData this slot observed before, so an old
                // view model stops triggering rebinds.
                this.updateLiveDataRegistration(2, enabled);
                // safeUnbox turns null into false, so the button stays disabled without a view
                // model or a value.
                buttonEnabled = ViewDataBinding.safeUnbox(enabled != null ? enabled.getValue() : null);
            }
            // 59 covers slots 0, 1 and 3 plus bits 16 and 32; the button's slot 2 is left out
            // because it does not depend on the form state.
            if ((dirtyFlags & 59L) != 0L) {
                LoyaltyCardFormState loyaltyCardFormState = null;
                if (viewModel != null) {
                    loyaltyCardFormState = viewModel.getLinkHolder();
                }
                ConfigLiveData holder = null;
                if (loyaltyCardFormState != null) {
                    holder = loyaltyCardFormState.getLoyaltyCardNumber();
                }
                if ((dirtyFlags & 49L) != 0L) {
                    LiveData<Integer> maxLengthData = null;
                    if (holder != null) {
                        maxLengthData = holder.getIntValue();
                    }
                    this.updateLiveDataRegistration(0, maxLengthData);
                    if (maxLengthData != null) {
                        maxLength = maxLengthData.getValue();
                    }
                }
                if ((dirtyFlags & 50L) != 0L) {
                    LiveData<String> errorData = null;
                    if (holder != null) {
                        errorData = holder.getKeyLiveData();
                    }
                    this.updateLiveDataRegistration(1, errorData);
                    if (errorData != null) {
                        errorText = errorData.getValue();
                    }
                }
                // The hint is read once and never observed, so it refreshes only on a new view
                // model or a full rebind.
                if ((dirtyFlags & 48L) != 0L && holder != null) {
                    hintRes = holder.getDefaultValue();
                }
                if ((dirtyFlags & 56L) != 0L) {
                    LiveData<String> textData = null;
                    if (holder != null) {
                        textData = holder.getValueLiveData();
                    }
                    this.updateLiveDataRegistration(3, textData);
                    if (textData != null) {
                        cardNumberText = textData.getValue();
                    }
                }
            }
            // With no view model the action stays null and null is handed to the touch listener
            // setter.
            if ((dirtyFlags & 48L) != 0L && viewModel != null) {
                startAction = new PostTrueAction(viewModel);
            }
        }
        if ((48L & dirtyFlags) != 0L) {
            ViewBindingsKt.setHintRes(this.cardNumberLayout, hintRes);
            ViewBindingsKt.setGroupTouchListener(this.rootLayout, startAction);
        }
        if ((50L & dirtyFlags) != 0L) {
            ViewBindingsKt.setErrorOrSpace(this.cardNumberLayout, errorText, null);
        }
        if ((49L & dirtyFlags) != 0L) {
            ViewBindingsKt.setMaxLengthFilter(this.cardNumberInput, maxLength);
        }
        if ((56L & dirtyFlags) != 0L) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text already
            // matches, which keeps the typed text from round-tripping into a loop through
            // cardNumberAttrChanged.
            TextViewBindingAdapter.setText(this.cardNumberInput, cardNumberText);
        }
        // Listeners are attached only on a full rebind, since they never change for the life of
        // this binding.
        if ((32L & dirtyFlags) != 0L) {
            ViewBindingsKt.addFocusChangeAction(this.cardNumberInput, this.cardNumberCallback);
            TextViewBindingAdapter.setTextWatcher(this.cardNumberInput, null, null, null, this.cardNumberAttrChanged);
            this.nextButton.setOnClickListener(this.submitCallback);
        }
        if ((dirtyFlags & 52L) != 0L) {
            this.nextButton.setEnabled(buttonEnabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which is enough because 32 alone matches every mask.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot id here must match the one passed to updateLiveDataRegistration: 0 max length,
        // 1 error text, 2 button enabled, 3 card number text.
        switch (localFieldId) {
            case 0:
                return this.onChangeMaxLength(fieldId);
            case 1:
                return this.onChangeErrorText(fieldId);
            case 2:
                return this.onChangeButtonEnabled(fieldId);
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
