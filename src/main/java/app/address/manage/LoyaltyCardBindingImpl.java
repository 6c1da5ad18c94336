/*
 * Connects the loyalty card screen to a CardViewModel. It locates the layout's views and routes
 * three clicks through one handleClick switch. On each rebind it writes the model's button title
 * into linkCardBtn and sets a touch action on the card container. dirtyFlags carries the pending
 * work: 0x01 when the observed title LiveData changes, 0x02 when the model is replaced, 0x04 for
 * the full rebind from invalidateAll(). Setters and the field-change callback only raise bits;
 * executeBindings() takes and clears them under the lock and applies only the parts they cover.
 */
package app.address.manage;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import analytics.loyalty.LoyaltyCardTypeEvent;
import analytics.loyalty.ProfileVerificationEvent;

import be.dralera.core.data.analytics.ObneTiaData;
import be.dralera.feature.ibiza.personal.info.R;
import be.dralera.feature.ibiza.personal.info.container.ui.stepper.PersonalInfoStepperView;

import app.callback2.ViewClickListener;

import app.loyalty5.LoyaltyCardUseCases;

import io.reactivex.functions.BiConsumer;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.loyalty14.LoyaltyValidationV2;

import kotlin.Pair;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import loyalty.card.CardViewModel;
import loyalty.card.LinkCardLambda;
import loyalty.card.LoadingStartLambda;
import loyalty.card.NavigateToNextScreenFunction;
import loyalty.card.ValidationErrorLambda;
import loyalty.card.ValidationResultExtractor;
import loyalty.card.ViewModelErrorHandlerFunction;

import app.misc.MiscUtils;

import app.navigation16.LinkNavigation;

import app.ui.base.PostTrueAction;

import app.ui.binding2.ViewBindingsKt;

import common.CommonUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class LoyaltyCardBindingImpl extends LoyaltyCardBinding implements ViewClickListener.ClickHandler {
    // views
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Maps view ids to slots 5 through 15 of the array mapBindings fills; the constructor
        // casts each slot to a fixed type, so a slot changed here must change there too.
        viewIds.put(R.id.containerView, 5);
        viewIds.put(R.id.toolbarContainer, 6);
        viewIds.put(R.id.title, 7);
        viewIds.put(R.id.toolbar, 8);
        viewIds.put(R.id.startNewLoyaltyCardImage, 9);
        viewIds.put(R.id.startNewLoyaltyTitle, 10);
        viewIds.put(R.id.startNewLoyaltyDescription, 11);
        viewIds.put(R.id.vertical_start_guideline, 12);
        viewIds.put(R.id.vertical_end_guideline, 13);
        viewIds.put(R.id.buttons_container, 14);
        viewIds.put(R.id.stepper, 15);
    }

    // fields
    public final ViewClickListener clickListener;
    /**
     * Every read and write after construction happens while holding this object's lock; zero means
     * no rebind is pending.
     */
    public long dirtyFlags;
    public final ViewClickListener secondaryClickListener;
    public final ViewClickListener tertiaryClickListener;

    // Binds the view model variable (id 217).
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (217 == variableId) {
            setLoyaltyViewModel((CardViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setLoyaltyViewModel(CardViewModel loyaltyViewModel) {
        this.mLoyaltyViewModel = loyaltyViewModel;
        synchronized (this) {
            // Only 0x02 is set. The next executeBindings() re-reads buttonTitle and rebuilds the touch action.
            // Click listeners are not reattached because they read mLoyaltyViewModel at click
            // time.
            dirtyFlags |= 0x02L;
        }
        // Listeners of variable 217 are told first; requestRebind() schedules executeBindings()
        // for later rather than running it now.
        this.notifyPropertyChanged(217);
        this.requestRebind();
    }

    @Override
    public final void handleClick(View __view, int _v) {
        // Each case reads mLoyaltyViewModel at click time and does nothing when it is null, so a
        // click before a model is set is ignored; ids other than 1, 2 and 3 fall to default.
        switch (_v) {
            case 1: {
                CardViewModel viewModel = this.mLoyaltyViewModel;
                if (viewModel != null) {
                    // When MiscUtils.isTrue accepts the loading state's current value, a card
                    // request chain starts; otherwise the view model navigates with its link
                    // origin and analytics data.
                    if (MiscUtils.isTrue(viewModel.getLoadingState().getValue())) {
                        ProfileVerificationEvent event = new ProfileVerificationEvent(2);
                        viewModel.getAnalyticsTracker().track(event, null);
                        LoyaltyCardUseCases useCases = viewModel.getInteractor();
                        // execute(false) builds the request; it runs on the io scheduler, and
                        // every step after observeOn runs on the Android main thread.
                        Single<LoyaltyValidationV2> request = useCases.getRequestPriroTroCardV2UseCase().execute(false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        LoadingStartLambda loadingStart = new LoadingStartLambda(viewModel);
                        Consumer<Disposable> onSubscribe = loadingStart::invoke;
                        // LoadingStartLambda runs once the chain is subscribed, at the subscribe
                        // call below, before the request emits.
                        Single<LoyaltyValidationV2> subscribed = request.doOnSubscribe(onSubscribe);
                        ValidationErrorLambda validationError = new ValidationErrorLambda(viewModel);
                        BiConsumer<LoyaltyValidationV2, Throwable> onValidationError = validationError::invoke;
                        // doOnEvent calls ValidationErrorLambda on success and on error alike. On
                        // success, flatMap then fetches the current profile type and pairs it with
                        // the validation; an error skips every later step and goes to onError.
                        Single<Pair<LoyaltyValidationV2, String>> transformed = subscribed.doOnEvent(onValidationError).flatMap(validation -> useCases.getGetCurrentProfileTypeUseCase().execute(1).map(profile -> new Pair<>(validation, profile)));
                        LinkCardLambda linkCard = new LinkCardLambda(viewModel);
                        Consumer<Pair<LoyaltyValidationV2, String>> onLinkCard = linkCard::invoke;
                        Single<Pair<LoyaltyValidationV2, String>> linked = transformed.doOnSuccess(onLinkCard);
                        Function<Pair<LoyaltyValidationV2, String>, LoyaltyValidationV2> extractResult = ValidationResultExtractor.INSTANCE::invoke;
                        // doOnSuccess hands the pair to LinkCardLambda first; map then turns the
                        // pair back into a LoyaltyValidationV2 through ValidationResultExtractor
                        // for NavigateToNextScreenFunction.
                        Single<LoyaltyValidationV2> result = linked.map(extractResult);
                        NavigateToNextScreenFunction navigateNext = new NavigateToNextScreenFunction(viewModel);
                        Consumer<LoyaltyValidationV2> onSuccess = navigateNext::invoke;
                        ViewModelErrorHandlerFunction errorHandler = new ViewModelErrorHandlerFunction(viewModel);
                        Consumer<Throwable> onError = errorHandler::invoke;
                        // Nothing runs until this subscribe; the Disposable is added to the view
                        // model's disposables so the request can be disposed together with them.
                        Disposable observer = result.subscribe(onSuccess, onError);
                        viewModel.getDisposables().add(observer);
                    } else {
                        LinkNavigation origin = viewModel.getLinkNavigation();
                        ObneTiaData analyticsData = viewModel.getAddToListData();
                        viewModel.getNavigation().navigateWithAnalytics(origin, analyticsData);
                    }
                }
                break;
            }
            case 2: {
                CardViewModel viewModel = this.mLoyaltyViewModel;
                if (viewModel != null) {
                    LoyaltyCardTypeEvent event = new LoyaltyCardTypeEvent(2);
                    viewModel.getAnalyticsTracker().track(event, null);
                    viewModel.getDigitalCardAction().invoke();
                }
                break;
            }
            case 3: {
                CardViewModel viewModel = this.mLoyaltyViewModel;
                if (viewModel != null) {
                    viewModel.openCard();
                }
                break;
            }
            default:
                break;
        }
    }

    // Executes the pending bindings.
    @Override
    public final void executeBindings() {
        long _flags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            _flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardViewModel _m = this.mLoyaltyViewModel;
        // Mask 0x07 matches any of the three bits, since a title change, a new model and a full
        // rebind all require reading the title again. Example: after invalidateAll() _flags is
        // 0x04, so _titleFlags is 0x04 and both branches that test it run.
        long _titleFlags = 0x07L & _flags;
        PostTrueAction _vmOnGroupTouchCheckableAndPostTrueAction = null;
        String _btnTitle;

        if (_titleFlags != 0L) {
            LiveData<String> _buttonTitle;
            if (_m != null) {
                _buttonTitle = _m.getButtonTitle();
            } else {
                _buttonTitle = null;
            }
            // Registers this LiveData as local field 0, replacing any earlier registration; null
            // only removes it. Later value changes arrive through onFieldChange with localFieldId
            // 0.
            this.updateLiveDataRegistration(0, _buttonTitle);
            _btnTitle = _buttonTitle != null ? _buttonTitle.getValue() : null;
            // The touch action is rebuilt only for 0x02 or 0x04; a bare title change (0x01) skips
            // it, and a null model leaves it null.
            if ((_flags & 0x06L) != 0L && _m != null) {
                _vmOnGroupTouchCheckableAndPostTrueAction = new PostTrueAction(_m);
            }
        } else {
            _btnTitle = null;
        }

        // Same condition the action was built under, so a bare title change leaves the existing
        // touch listener in place.
        if ((_flags & 0x06L) != 0L) {
            ViewBindingsKt.setGroupTouchListener(this.loyaltyCardContainer, _vmOnGroupTouchCheckableAndPostTrueAction);
        }
        // In this class only invalidateAll() sets 0x04, so these listeners are attached once and not on later
        // title or view model changes.
        if ((_flags & 0x04L) != 0L) {
            this.newLoyaltyCardDescription.setOnClickListener(this.secondaryClickListener);
            this.linkCardBtn.setOnClickListener(this.tertiaryClickListener);
            this.buyBtn.setOnClickListener(this.clickListener);
        }

        if (_titleFlags != 0L) {
            // Runs for any of the three bits, so the title is written on the first pass after
            // construction as well as on each change.
            TextViewBindingAdapter.setText(this.linkCardBtn, _btnTitle);
        }
    }

    // Whether bindings are pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits. 0x04 lies inside both the 0x07 and 0x06 masks in executeBindings(),
            // so the next pass runs every branch.
            dirtyFlags = 0x04L;
        }
        this.requestRebind();
    }

    // Reacts to a change of an observed field.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoyaltyViewModelButtonTitle((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoyaltyViewModelButtonTitle(LiveData<String> buttonTitle, int fieldId) {
        // fieldId 0 means the LiveData's value changed. Setting only 0x01 makes the next pass
        // rewrite the title without touching listeners or the touch action; returning true lets
        // the superclass request that rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    public LoyaltyCardBindingImpl(View _root, androidx.databinding.DataBindingComponent _bindingComponent) {
        // mapBindings fills a 16-slot array, one more than the highest index, 15, that viewIds
        // uses.
        this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 16, null, viewIds));
    }

    private LoyaltyCardBindingImpl(View _root, androidx.databinding.DataBindingComponent _bindingComponent, Object[] bindings) {
        // Slots 0 to 4 hold the scroll view, card container, linkCardBtn, buyBtn and description,
        // in that index order, which differs from the argument order.
        super(_root,
                (Button) bindings[2],
                (Button) bindings[3],
                (ScrollView) bindings[0],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (Toolbar) bindings[8],
                (ConstraintLayout) bindings[1],
                (PersonalInfoStepperView) bindings[15],
                _bindingComponent);
        // Replaced by invalidateAll() at the end of this constructor, which leaves 0x04.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

        ConstraintLayout buttonsContainer = (ConstraintLayout) bindings[14];
        ConstraintLayout containerView = (ConstraintLayout) bindings[5];
        ImageView cardImage = (ImageView) bindings[9];
        TextView descriptionView = (TextView) bindings[11];
        TextView titleView = (TextView) bindings[10];
        FrameLayout toolbarFrame = (FrameLayout) bindings[6];
        Guideline endGuideline = (Guideline) bindings[13];
        Guideline startGuideline = (Guideline) bindings[12];

        // Clears the tags on the bound views; the root instead keeps this binding under the
        // dataBinding id, which the library uses to find a binding from its view.
        this.scrollView.setTag(null);
        this.loyaltyCardContainer.setTag(null);
        this.newLoyaltyCardDescription.setTag(null);
        this.linkCardBtn.setTag(null);
        this.buyBtn.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // These ids select the onClick cases: buyBtn gets 2, newLoyaltyCardDescription 3 and
        // linkCardBtn 1, as assigned in executeBindings().
        this.clickListener = new ViewClickListener(this, 2);
        this.secondaryClickListener = new ViewClickListener(this, 3);
        this.tertiaryClickListener = new ViewClickListener(this, 1);
        // Must come after the three listeners are created, because the first executeBindings()
        // attaches them under the 0x04 bit.
        this.invalidateAll();
    }
}
