/*
 * Connects an invite-members screen to a WelsaVanMemberViewModel. The constructor maps twelve
 * views, creates two click listeners and schedules a first bind. Later, executeBindings installs a
 * touch action on the content layout whenever the view-model bit or the initial-bind bit is set.
 * Clicks reach handleClick with a source id: id 1 comes from titleView and tracks an event before
 * navigating, and id 2 comes from actionButton and starts an asynchronous invite request. The view
 * model is read fresh at each click, so setViewModel only marks bit 0x1 and requests a rebind.
 */
package app.address.manage;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import be.dralera.feature.ibiza.personal.info.R;

import app.ui.base.PostTrueAction;
import app.analytics.events7.TrackedEventPreset;
import app.callback2.ViewClickListener;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import welsavan.CompletionHandler;
import welsavan.HandleErrorReference;
import welsavan.InviteFailureHandler;
import welsavan.WelsaVanMemberViewModel;
import welsavan.InviteSentReference;
import welsavan.InviteSuccessHandler;
import app.navigation16.Basket;
import app.navigation16.LinkNavigation;
import app.navigation16.Lists;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import app.ui.binding2.ViewBindingsKt;

/**
 * Binds the invite-members layout to an WelsaVanMemberViewModel. Clicks come from the content
 * layout (source id 1) and the title (source id 2).
 */
public final class InviteMembersBindingImpl extends LoyaltyCardInfoBinding implements ViewClickListener.ClickHandler {

    /**
     * Maps view ids to slots 4 to 11 of the array that mapBindings fills; the constructor reads
     * slots 6, 7 and 8 from here, alongside the tagged slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0x1: viewModel, bit 0x2: initial bind
    public long mDirtyFlags = -1L;
    /**
     * Click listener with source id 1, attached to titleView; handleClick branches on that id.
     */
    public final ViewClickListener mCallback1;
    /**
     * Click listener with source id 2, attached to actionButton.
     */
    public final ViewClickListener mCallback2;

    static {
        sViewsWithIds.put(R.id.containerView, 4);
        sViewsWithIds.put(R.id.ibiza_invite_members_image, 5);
        sViewsWithIds.put(R.id.ibiza_invite_members_main_text, 6);
        sViewsWithIds.put(R.id.ibiza_invite_members_primary_body_text, 7);
        sViewsWithIds.put(R.id.ibiza_invite_members_secondary_body_text, 8);
        sViewsWithIds.put(R.id.vertical_start_guideline, 9);
        sViewsWithIds.put(R.id.vertical_end_guideline, 10);
        sViewsWithIds.put(R.id.buttons_container, 11);
    }

    public InviteMembersBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Asks mapBindings for a 12-slot view array, filled from layout tags and from the ids in
        // sViewsWithIds, and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private InviteMembersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ScrollView) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (Button) bindings[3]
                , (ConstraintLayout) bindings[1]
                );
        // Clears the binding tags from the tagged views once they have been mapped.
        this.scrollView.setTag(null);
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new ViewClickListener(this, 1);
        mCallback2 = new ViewClickListener(this, 2);
        // Sets the initial-bind bit, so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces every bit, including the -1 from the field initializer, with the
            // initial-bind bit alone; the 0x3 mask in executeBindings still covers the touch
            // action from this bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 217 is the only variable id accepted; any other id returns false so the caller knows it
        // was not handled.
        if (217 == variableId) {
            setViewModel((WelsaVanMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(WelsaVanMemberViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 must be set before the rebind request so executeBindings reinstalls the
            // touch action for the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change made during the pass sets
            // fresh bits for the next one.
            mDirtyFlags = 0L;
        }
        WelsaVanMemberViewModel viewModel = this.viewModel;
        long viewModelDirtyFlags = 0x3L & dirtyFlags;
        // The action is null when the view model is null or no bit in 0x3 is set, and it is passed
        // on as null in that case.
        PostTrueAction viewModelAction = viewModelDirtyFlags != 0L && viewModel != null ? new PostTrueAction(viewModel) : null;
        // Listeners are attached once. They read viewModel at click time, so a new view model
        // needs no rebinding of them.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.titleView.setOnClickListener(mCallback1);
            this.actionButton.setOnClickListener(mCallback2);
        }
        if (viewModelDirtyFlags != 0L) {
            ViewBindingsKt.setGroupTouchListener(this.contentLayout, viewModelAction);
        }
    }

    @Override
    public final void handleClick(View callbackArg_0, int sourceId) {
        // Source ids other than 1 and 2 do nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                WelsaVanMemberViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The use case runs on the io scheduler and its result is observed on the
                    // Android main thread, so the success and error side effects below run on the
                    // main thread.
                    Single<String> scheduled = ((Single<String>) viewModel.getInteractor().getInviteToHouseholdUseCase().invoke()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    InviteSentReference onSubscribe = new InviteSentReference(viewModel);
                    Consumer<String> subscribeAdapter = onSubscribe::invoke;
                    Single<String> withSubscribe = scheduled.doOnSuccess(subscribeAdapter);
                    HandleErrorReference onError = new HandleErrorReference(viewModel);
                    Consumer<Throwable> errorAdapter = onError::invoke;
                    Single<String> withError = withSubscribe.doOnError(errorAdapter);
                    CompletionHandler onComplete = new CompletionHandler(viewModel);
                    Consumer<Disposable> completeAdapter = onComplete::invoke;
                    // The doOnSubscribe side effect sits below subscribeOn, so the
                    // CompletionHandler runs on the clicking thread when the subscription starts,
                    // before any result.
                    Single<String> invite = withError.doOnSubscribe(completeAdapter);
                    InviteSuccessHandler onSuccess = new InviteSuccessHandler(viewModel);
                    Consumer<String> successConsumer = onSuccess::invoke;
                    InviteFailureHandler onFailure = new InviteFailureHandler(viewModel);
                    Consumer<Throwable> failureConsumer = error -> onFailure.invoke("", error);
                    Disposable observer =
                    invite.subscribe(successConsumer, failureConsumer);
                    // The disposable joins the view model's disposables so the request can be
                    // disposed together with the others.
                    viewModel.getDisposables().add(observer);
                }
            }
        } else {
            WelsaVanMemberViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // Sends a preset event to the analytics tracker before the navigation below.
                TrackedEventPreset event = new TrackedEventPreset(20, 0);
                viewModel.getAnalyticsTracker().execute(event, null);
                // The origin name follows the runtime type of getLinkNavigation: a Lists instance
                // gives "Lists", a Basket gives "Basket", and anything else, null included, gives
                // "Home".
                LinkNavigation origin = viewModel.getLinkNavigation();
                // screen the invite flow was started from
                String originScreen = origin instanceof Lists ? "Lists" : origin instanceof Basket ? "Basket" : "Home";
                // The navigator receives the origin name and the view model's add-to-list data.
                viewModel.getNavigator().onLinkSelected(originScreen, viewModel.getAddToListData());
            }
        }
    }
}
