/*
 * Binds the loyalty-card request screen to a LoyaltyCardRequestViewModel. The privacy-policy text
 * and accepted-flag LiveData drive the checkbox and title, the checkbox writes its state back, and
 * four click listeners route into onViewClicked by id. Ids 1 to 4 send a privacy-policy text
 * event, load the terms page, load the privacy page, or run the card request chain, and each Rx
 * subscription is added to the view model's disposables. Setters and LiveData callbacks OR bits
 * into dirtyFlags, which executeBindings consumes: 1 for the text, 2 for the accepted flag, 4 for
 * the view model and 8 for a full rebind.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R.id;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.PostTrueAction;

import be.dralera.data.loyalty.entity.retrofit.request.PriroTroCardRequest;
import be.dralera.my.R;

import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import prirotro.CheckedItemFilter;
import prirotro.CheckedProperty;
import prirotro.CodeProperty;
import prirotro.DigitalCardUseCases;
import prirotro.ErrorDelegate;
import prirotro.ErrorEventLambda;
import prirotro.HandleErrorFunctionReference;
import prirotro.LoyaltyCardAnalyticsAction;
import prirotro.LoyaltyCardRequestViewModel;
import prirotro.LoyaltyCardResponseHandler;
import prirotro.LoyaltyNavigationHandler;
import prirotro.OnLoadingStartedAction;
import prirotro.PageUrlLoader;
import prirotro.PageUrlOpener;
import prirotro.RequestLoyaltyCardCallable;
import prirotro.RetryOnErrorAction;
import prirotro.ThrowableDelegate;

import cart.factory.ListUtils;

import app.listener.ClickListener;


import app.legal.page.RxCallbackAdapter;

import ui.state.UIState;


import form.validation.ValidationFlowsKt;

import java.util.List;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class PriroTroCardBinding extends CheckoutBinding implements ClickListener.ViewAction {

    /**
     * Id-only views placed in binding slots 7 to 14.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Id 3, set on the secondary button: loads the "pluscardprivacy" legal page.
     */
    public final ClickListener policyClickListener;
    /**
     * Id 1, set as the checkbox's click listener: sends "privacy_policy" to onTextSubmitted.
     */
    public final ClickListener privacyClickListener;
    /**
     * Inverse listener that copies the checkbox's checked state into the view model.
     */
    public final PrivacyCheckListener privacyCheckListener;
    /**
     * Id 4, set on the primary button: runs the card request chain.
     */
    public final ClickListener submitClickListener;
    /**
     * Id 2, set on the tertiary button: loads the "termsandconditions" legal page.
     */
    public final ClickListener termsClickListener;

    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 217 is the only variable id handled; any other id returns false.
        if (217 == variableId) {
            setCheckoutState((LoyaltyCardRequestViewModel) value);
            return true;
        }
        return false;
    }

    public PriroTroCardBinding(View view, DataBindingComponent bindingComponent) {
        // 15 slots: views tagged in the layout at 0 to 6 and the VIEW_ID_MAP views at 7 to 14.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 15, null, VIEW_ID_MAP));
    }

    private PriroTroCardBinding(View view, DataBindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, view, (ConstraintLayout) objArr[1],
                (CoordinatorLayout) objArr[0], (Button) objArr[6], (CheckBox) objArr[2],
                (RecyclerView) objArr[12], (TextView) objArr[3],
                (Button) objArr[5], (Button) objArr[4],
                (Toolbar) objArr[8]);
        this.privacyCheckListener = new PrivacyCheckListener();
        // -1 marks every bit dirty until invalidateAll below resets the flags to 8.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.checkBox.setTag(null);
        this.titleText.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        // The root keeps this binding under the dataBinding key so it can be found from the view.
        view.setTag(R.id.dataBinding, this);
        this.policyClickListener = new ClickListener(this, 3);
        this.submitClickListener = new ClickListener(this, 4);
        this.privacyClickListener = new ClickListener(this, 1);
        this.termsClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setCheckoutState(LoyaltyCardRequestViewModel loyaltyCardViewModel) {
        this.checkoutState = loyaltyCardViewModel;
        synchronized (this) {
            // Bit 4 is in the 13, 14 and 12 masks, so a new view model re-reads both LiveData and
            // rebuilds the touch action.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(217);
        requestRebind();
    }

    /**
     * Callback for local field 0, the privacy-policy text LiveData; bit 1 refreshes only the views
     * under mask 13, the checkbox error style and the title.
     */
    public final boolean onChangeLabelFlag(int varIndex) {
        if (varIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onViewClicked(View view, int action) {
        // The nested ifs test ids 1 to 3 in turn: id 4 runs in the innermost block, ids 3, 2 and 1
        // run after each closing brace, and any other id returns.
        if (action != 1) {
            if (action != 2) {
                if (action != 3) {
                    if (action != 4)
                        return;

                    // Without a view model nothing happens, so a click before setCheckoutState is
                    // ignored.
                    LoyaltyCardRequestViewModel requestViewModel = checkoutState;
                    if (requestViewModel != null) {

                        // Both values are read once at click time; later LiveData changes do not
                        // affect this request.
                        Boolean isPrivacyAccepted = requestViewModel.getPrivacyPolicyAccepted().getValue();
                        UIState uiState = requestViewModel.getCardRequestState().getValue();
                        List cards;
                        // With no state or no data, cards falls back to an empty list below, so a
                        // request is still built.
                        if (uiState != null && (cards = uiState.getData()) != null) {
                            // Keeps the items that pass CheckedItemFilter and CheckedProperty,
                            // maps each one with CodeProperty and collects the results into a
                            // list.
                            cards = SequencesKt.toList(
                                    SequencesKt.map(
                                    SequencesKt.filter(
                                    SequencesKt.filter(
                                    CollectionsKt.asSequence((Iterable) cards),
                                            CheckedItemFilter.INSTANCE),
                                            CheckedProperty.INSTANCE),
                                            CodeProperty.INSTANCE));
                        } else {
                            cards = null;
                        }
                        if (cards == null)
                            cards = CollectionsKt.emptyList();

                        PriroTroCardRequest request = new PriroTroCardRequest(cards);
                        DigitalCardUseCases interactor = requestViewModel.getInteractor();
                        // The privacy validator's result becomes a Single that validateFlatMap
                        // combines with the card request callable, and andThen subscribes to
                        // getLoyaltyUseCase once that completes. subscribeOn puts the upstream
                        // work on the io scheduler, and observeOn moves every later callback to
                        // the main thread, where the handlers below touch the view model.
                        Single p = ValidationFlowsKt
                                .validateFlatMap(
                                        ListUtils.toSingle(
                                                interactor.getPrivacyPolicyValidator().execute(isPrivacyAccepted)
                                        ),
                                        (Function0) new RequestLoyaltyCardCallable(interactor, request)
                                ).andThen(
                                        (SingleSource) interactor.getGetLoyaltyUseCase().execute(null)
                                ).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());

                        // The operators run in chain order: loading start on subscribe,
                        // RetryOnErrorAction on either outcome, the response handler as a flatMap,
                        // analytics on success and an error event on failure. The final subscribe
                        // sends success to LoyaltyNavigationHandler and errors to ErrorDelegate.
                        OnLoadingStartedAction loadingStarted = new OnLoadingStartedAction(requestViewModel);
                        Consumer<Disposable> loading = loadingStarted::invoke;
                        Single doOnSubscribe = p.doOnSubscribe(loading);

                        BiConsumer<Object, Throwable> retryError = (new RetryOnErrorAction(requestViewModel))::invoke;
                        // doOnEvent runs before the flatMap, for success and error alike, so
                        // RetryOnErrorAction sees the loyalty use case's own result.
                        Single retry = doOnSubscribe.doOnEvent(retryError);

                        LoyaltyCardResponseHandler responseHandler = new LoyaltyCardResponseHandler(requestViewModel);
                        // An error from the response handler skips the analytics step and reaches
                        // both the doOnError event and ErrorDelegate.
                        Single response = retry.flatMap(new RxCallbackAdapter(responseHandler));

                        LoyaltyCardAnalyticsAction sendAnalytics = new LoyaltyCardAnalyticsAction(requestViewModel);
                        Single analyticsResponse = response.doOnSuccess(new RxCallbackAdapter(sendAnalytics));

                        ErrorEventLambda errorRequest = new ErrorEventLambda(requestViewModel);
                        Single error = analyticsResponse.doOnError(new RxCallbackAdapter(errorRequest));

                        LoyaltyNavigationHandler navHandler = new LoyaltyNavigationHandler(requestViewModel);
                        RxCallbackAdapter successHandler = new RxCallbackAdapter(navHandler);

                        ErrorDelegate delegate = new ErrorDelegate(requestViewModel);
                        RxCallbackAdapter errorHandler = new RxCallbackAdapter(delegate);

                        Disposable subscription = error.subscribe(successHandler, errorHandler);

                        // Keeping the subscription in the view model's disposables ties its
                        // lifetime to that container rather than to this binding.
                        requestViewModel.getDisposables().add(subscription);
                    }
                    return;
                }
                LoyaltyCardRequestViewModel requestViewModel = checkoutState;
                if (requestViewModel != null) {
                    // Id 3 handler: PageUrlOpener receives the loaded page and
                    // HandleErrorFunctionReference receives any error.
                    Single p = ((Single) requestViewModel
                            .getInteractor().getLoadLegalPageContentUseCase()
                            .execute("pluscardprivacy"))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    PageUrlOpener url = new PageUrlOpener(requestViewModel);
                    RxCallbackAdapter callback = new RxCallbackAdapter(url);

                    HandleErrorFunctionReference err = new HandleErrorFunctionReference(requestViewModel);
                    RxCallbackAdapter errEvent = new RxCallbackAdapter(err);

                    Disposable sub = p.subscribe(callback, errEvent);
                    requestViewModel.getDisposables().add(sub);
                }
                return;
            }
            LoyaltyCardRequestViewModel requestViewModel = checkoutState;
            if (requestViewModel != null) {
                // Id 2 handler: the same flow with the terms key, handled by PageUrlLoader and
                // ThrowableDelegate.
                Single p = ((Single) requestViewModel
                        .getInteractor().getLoadLegalPageContentUseCase()
                        .execute("termsandconditions"))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                PageUrlLoader consumer = new PageUrlLoader(requestViewModel);
                RxCallbackAdapter callback = new RxCallbackAdapter(consumer);

                ThrowableDelegate err = new ThrowableDelegate(requestViewModel);
                RxCallbackAdapter errEvent = new RxCallbackAdapter(err);

                Disposable sub = p.subscribe(callback, errEvent);
                requestViewModel.getDisposables().add(sub);
            }
            return;
        }
        LoyaltyCardRequestViewModel requestViewModel = checkoutState;
        // Id 1 starts no request; it only forwards the fixed key to the view model.
        if (requestViewModel != null)
            requestViewModel.onTextSubmitted("privacy_policy");
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean checked;
        PostTrueAction postTrue;
        String label;
        synchronized (this) {
            // Taking and clearing the flags under the lock means bits set during this pass
            // schedule another one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        postTrue = null;

        LoyaltyCardRequestViewModel requestViewModel = checkoutState;
        label = null;
        checked = false;
        // 15 covers every bit, so this block is skipped only when nothing is dirty. The masks are
        // 13 = 8|4|1 for the text, 14 = 8|4|2 for the accepted flag and 12 = 8|4 for the touch
        // action.
        if ((flags & 15L) != 0) {
            if ((flags & 13) != 0) {
                // With no view model the registration at slot 0 is cleared and the label stays
                // null.
                LiveData<String> label2 = requestViewModel != null ? requestViewModel.getPrivacyPolicyText() : null;
                updateLiveDataRegistration(0, label2);

                if (label2 != null) {
                    label = label2.getValue();
                }
            }
            if ((flags & 14) != 0) {
                LiveData<Boolean> checked2 = requestViewModel != null ? requestViewModel.getPrivacyPolicyAccepted() : null;
                updateLiveDataRegistration(1, checked2);

                // safeUnbox maps a null value to false, so the checkbox stays unchecked until the
                // flag has a value.
                checked = ViewDataBinding.safeUnbox(checked2 != null ? checked2.getValue() : null);
            }
            // For example, with only bit 2 set after the accepted flag changes, 2 & 12 is 0, so
            // the touch action is kept and only the checkbox state is rebound.
            if ((flags & 12) != 0 && requestViewModel != null) {
                postTrue = new PostTrueAction(requestViewModel);
            }
        }

        if ((flags & 12) != 0) {
            ViewBindingsKt.setGroupTouchListener(this.rootLayout, postTrue);
        }

        // Bit 8 comes only from invalidateAll, so the listeners are attached on the first pass and
        // on full rebinds, never on LiveData changes.
        if ((flags & 8) != 0) {
            this.primaryButton.setOnClickListener(this.submitClickListener);
            this.checkBox.setOnClickListener(this.privacyClickListener);
            // No plain check-change listener is passed, only the inverse listener, so user toggles
            // are written back into the accepted LiveData.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.privacyCheckListener);
            this.secondaryButton.setOnClickListener(this.policyClickListener);
            this.tertiaryButton.setOnClickListener(this.termsClickListener);
        }
        if ((flags & 14) != 0) {
            ViewBindingsKt.setCheckedImmediately(this.checkBox, checked);
        }

        if ((flags & 13) != 0) {
            // Both views take the same label, so they refresh together whenever bit 1, 4 or 8 is
            // set.
            ViewBindingsKt.setCheckBoxErrorStyle(this.checkBox, label);
            ViewBindingsKt.setTextOrHide(this.titleText, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 8, which is in every mask, so a full pass follows.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object valueObject, int index) {
        // Local field 0 is the text LiveData and 1 the accepted flag; for field 1 only field id 0
        // sets bit 2, and every other case returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            else if(index == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
        } else {
            return this.onChangeLabelFlag(index);
        }
        return false;
    }

    public final class PrivacyCheckListener implements InverseBindingListener {

        @Override
        public final void onChange() {

            CheckoutBinding binding = PriroTroCardBinding.this;
            // The checkbox is read after the toggle and its state stored as the new accepted
            // value; nothing is written when there is no view model or the LiveData is null.
            boolean checked = binding.checkBox.isChecked();

            LoyaltyCardRequestViewModel requestViewModel = binding.checkoutState;
            if (requestViewModel != null) {
                MutableLiveData<Boolean> state = requestViewModel.getPrivacyPolicyAccepted();
                if (state != null) {
                    // If the binding is observing this LiveData at slot 1, the change comes back
                    // through onFieldChange as bit 2.
                    state.setValue(checked);
                }
            }
        }
    }


    static {
        // Filled once when the class loads, before any constructor passes it to mapBindings.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.app_bar, 7);
        VIEW_ID_MAP.put(R.id.toolbar, 8);
        VIEW_ID_MAP.put(R.id.scroll_view, 9);
        VIEW_ID_MAP.put(R.id.center_vertical_guideline, 10);
        VIEW_ID_MAP.put(R.id.request_text_terms_and_conditions, 11);
        VIEW_ID_MAP.put(R.id.request_card_comm_pref_recycler_view, 12);
        VIEW_ID_MAP.put(R.id.request_card_links_guideline, 13);
        VIEW_ID_MAP.put(R.id.request_card_error_guideline, 14);
    }
}
