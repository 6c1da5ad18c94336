/*
 * Binds a points-offer detail screen to a PointsOfferViewModel and handles its action button.
 * LiveData changes and view-model swaps set bits in mDirtyFlags. executeBindings then snapshots
 * the bits, rereads only the affected LiveData, re-registers observers and updates the toolbar
 * title, the button, its FrameLayout, the container's touch listener and the included error
 * screen. Button clicks reach onViewClicked through mCallback, which either asks the navigator to
 * confirm a deactivation or runs an RxJava activation on the io scheduler, with results handled on
 * the main thread. The included error screen shares this binding's lifecycle owner, invalidation
 * and execution.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ClickListener;
import app.dropin.logging.DropinUiTask;
import app.binding2.ErrorScreenBinding;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.misc.MiscUtils;
import offers.overview.navigation.OffersOverviewNavigator;
import app.charity2.OfferDataDto;
import app.offers.flow.KotlinLambdaAdapter;
import app.offers.points.ActivateOfferOnSuccess;
import app.offers.points.HandleItemErrorRef;
import app.offers.points.OfferInteractorQuery;
import app.offers.points.OfferLoadAction;
import app.offers.points.PointsOfferViewModel;
import app.productdetails.FunctionDispatcherConsumer;
import app.productdetails.LambdaDispatcher;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.ui.base.PostTrueAction;
import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.my.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PointsRangeOfferBinding extends ConstraintToolbarBinding implements ClickListener.ViewAction {
    /**
     * Nine view slots; slot 2, the ConstraintLayout container, hosts include_form_error, whose
     * binding is placed in slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id: app bar in slot 6, header text in slot 7, recycler view in slot 8.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Routes the button's clicks to onViewClicked with id 1; it is attached in executeBindings
     * under bit 64.
     */
    public final ClickListener mCallback;
    /**
     * Bits: 1 error visible, 2 field 1, 4 offer, 8 error item, 16 button visible, 32 view model,
     * 64 full invalidation; 128/256, 512/1024 and 2048/4096 record the false/true branch of
     * active, button visible and error visible. The all-ones start value is replaced with 64 by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sViewsWithIds = new SparseIntArray();

        String[] layouts;

        layouts = new String[] { "include_form_error" };
        sIncludes.setIncludes(2, layouts,
                new int[]{5}, new int[]{R.layout.include_form_error});
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.points_range_offer_details_header_text, 7);
        sViewsWithIds.put(R.id.points_range_offer_recycler_view, 8);
    }

    public PointsRangeOfferBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private PointsRangeOfferBinding(DataBindingComponent bindingComponent, View view, Object[] bindedFields) {
        // Slots 2, 5, 3, 8, 4 and 1 become the container, error screen, button, recycler view,
        // FrameLayout and toolbar; slot 0 is the root LinearLayout.
        super(bindingComponent, view, (ConstraintLayout)bindedFields[2], (ErrorScreenBinding)bindedFields[5], (Button)bindedFields[3], (RecyclerView)bindedFields[8], (FrameLayout)bindedFields[4], (Toolbar)bindedFields[1]);

        this.container.setTag((Object)null);
        ViewDataBinding viewDataBinding = this.errorScreen;
        if (viewDataBinding != null) {
            // Links the include so its rebind requests go through this binding.
            setContainedBinding(viewDataBinding);
        }
        ((LinearLayout) bindedFields[0]).setTag((Object)null);
        // Clearing these tags removes the markers mapBindings used to find the views.
        this.button.setTag((Object)null);
        this.frameLayout.setTag((Object)null);
        this.toolbar.setTag((Object)null);
        // Tagging the root lets the data-binding library find this binding again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll, so the first pass, which attaches it under bit 64, already
        // has it.
        this.mCallback = new ClickListener((ClickListener.ViewAction)this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include's LiveData observers follow this binding's lifecycle.
        this.errorScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean isSet;
        // 223 is the variable id that setViewModel also notifies with; other ids return false.
        if (223 == variableId) {
            this.setViewModel((PointsOfferViewModel)variable);
            isSet = true;
        } else {
            isSet = false;
        }

        return isSet;
    }

    @Override
    public final void setViewModel(PointsOfferViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized((Object)this) {
            // Bit 32 is in each read mask, so the next pass rereads all LiveData from the new
            // model.
            this.mDirtyFlags |= 32L;
        }

        // Lets anything observing this binding's properties see the new view model.
        this.notifyPropertyChanged(223);
        this.requestRebind();
    }

    public final boolean onChangeLoadingState(int fieldId) {
        // Only property id 0, a whole-value LiveData change, counts; this one marks bit 2 for
        // field 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized((Object)this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Marks bit 1 for field 0, the error-visible LiveData, which mask 97 reads.
     */
    public final boolean onChangeRetryState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized((Object)this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Marks bit 4 for field 2, the offer LiveData, which mask 100 reads.
     */
    public final boolean onChangeTitleState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized((Object)this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Marks bit 8 for field 3, the error-item LiveData, which mask 104 reads.
     */
    public final boolean onChangeVisibilityState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized((Object)this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public final void onViewClicked(View view, int id) {
        // view and id are not read; the offer is taken from offerLiveData at click time, not from
        // the last bound value.
        PointsOfferViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            OfferDataDto offerDataDto = viewModel.offerLiveData.getValue();
            if (offerDataDto != null) {
                // Nothing happens when there is no model or offer, or when the offer's action
                // button is not active.
                if (offerDataDto.getActionButtonActive()) {
                    boolean activated = offerDataDto.getActive();
                    // An active offer is not deactivated directly: the navigator shows a
                    // confirmation with the deactivation title and OfferLoadAction as its
                    // listener.
                    if (activated) {
                        OfferLoadAction listener = new OfferLoadAction(viewModel, offerDataDto);
                        viewModel.offerOverviewNavigator.showConfirmation(R.string.points_offer_deactivation_confirmation_alert_title, offerDataDto, listener, false);
                    } else if (!activated) {
                        // Inactive offer: the activation Completable is built from the offer
                        // through OfferInteractorQuery, subscribed on Schedulers.io() and observed
                        // on the Android main thread, so the completion and error handlers run on
                        // the main thread.
                        Single<OfferDataDto> offerSingle = Single.just(offerDataDto);
                        OfferInteractorQuery offerQuery = new OfferInteractorQuery(viewModel);
                        KotlinLambdaAdapter activateOfferFunction = new KotlinLambdaAdapter(15, offerQuery);
                        Completable activation = offerSingle.flatMapCompletable(offer -> (Completable) activateOfferFunction.apply(offer)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        ActivateOfferOnSuccess onSubscribeFunction = new ActivateOfferOnSuccess(viewModel);
                        FunctionDispatcherConsumer onSubscribe = new FunctionDispatcherConsumer(19, onSubscribeFunction);
                        // ActivateOfferOnSuccess is run when the chain is subscribed, before the
                        // activation call finishes.
                        Completable subscribed = activation.doOnSubscribe(onSubscribe);
                        DropinUiTask onComplete = new DropinUiTask(1, viewModel, offerDataDto);
                        HandleItemErrorRef errorFunction = new HandleItemErrorRef(viewModel);
                        LambdaDispatcher onError = new LambdaDispatcher(23, errorFunction);
                        Disposable disposable = subscribed.subscribe(onComplete, onError);
                        // The Disposable is kept with the view model rather than the binding, so
                        // the subscription is managed with the view model.
                        viewModel.getDisposables().add(disposable);
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized((Object)this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PointsOfferViewModel viewModel = this.mViewModel;
        boolean buttonEnabled;
        String title;
        String buttonLabel;
        Drawable drawableCast;
        ErrorItem errorItem;
        Function0<Unit> retryCallback;
        boolean activated;
        int errorVisibility;
        int buttonVisibility;
        PostTrueAction touchListener;

        // 125 = 64 + 32 + 16 + 8 + 4 + 1, the union of the read masks below; with none set every
        // value keeps its default.
        if (((dirtyFlags & 125)) != 0) {
            // A new PostTrueAction wrapping the model is made only on a view-model change or full
            // invalidation (mask 96); without a model it is null.
            touchListener = (dirtyFlags & 96) != 0 && viewModel != null ? new PostTrueAction(viewModel) : null;
            // 97 = 64 + 32 + 1: reread error visible.
            long errorFlags = dirtyFlags & 97;
            int gone = 8;
            if (errorFlags != 0) {
                LiveData errorVisible;
                if (viewModel != null) {
                    errorVisible = viewModel.errorVisible;
                } else {
                    errorVisible = null;
                }

                updateLiveDataRegistration(0, errorVisible);
                // safeUnbox turns null into false, so a missing model or empty LiveData hides the
                // error screen.
                boolean errorShown = ViewDataBinding.safeUnbox(errorVisible != null ? (Boolean) errorVisible.getValue() : null);
                if (errorFlags != 0) {
                    if (errorShown) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE.
                if (!errorShown) {
                    errorVisibility = 8;
                } else {
                    errorVisibility = 0;
                }
            } else {
                errorVisibility = 0;
            }
            // 100 = 64 + 32 + 4: reread the offer.
            long offerFlags = dirtyFlags & 100;
            if (offerFlags != 0) {
                LiveData offerData;
                if (viewModel != null) {
                    offerData = viewModel.offerLiveData;
                } else {
                    offerData = null;
                }

                updateLiveDataRegistration(2, offerData);
                OfferDataDto offer;
                if (offerData != null) {
                    offer = (OfferDataDto) offerData.getValue();
                } else {
                    offer = null;
                }

                if (offer != null) {
                    buttonEnabled = offer.getActionButtonEnable();
                    title = offer.getOfferName();
                    buttonLabel = offer.getButtonAction();
                    activated = offer.getActive();
                } else {
                    // A null offer disables the button, leaves label and title null and counts as
                    // not active.
                    activated = false;
                    buttonEnabled = false;
                    title = null;
                    buttonLabel = null;
                }

                if (offerFlags != 0) {
                    if (activated) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // Example: an active offer gets the blue primary shape, while an inactive or
                // missing one gets the red shape; the drawable is loaded with the FrameLayout's
                // context.
                drawableCast = MiscUtils.getDrawable(this.frameLayout.getContext(),
                        activated ? R.drawable.btn_primary_blue_shape_v2 : R.drawable.btn_primary_red_shape_v2);
            } else {
                activated = false;
                buttonEnabled = false;
                title = null;
                buttonLabel = null;
                drawableCast = null;
            }
            // 104 = 64 + 32 + 8: reread the error item.
            if (((dirtyFlags & 104)) != 0) {
                LiveData errorData;
                if (viewModel != null) {
                    errorData = viewModel.errorItem;
                } else {
                    errorData = null;
                }

                updateLiveDataRegistration(3, errorData);
                if (errorData != null) {
                    errorItem = (ErrorItem) errorData.getValue();
                } else {
                    errorItem = null;
                }

                if (errorItem != null) {
                    // The retry action comes from the item; a null item clears both the include's
                    // item and its callback.
                    retryCallback = errorItem.getRetryAction();
                } else {
                    retryCallback = null;
                }
            } else {
                errorItem = null;
                retryCallback = null;
            }
            // 112 = 64 + 32 + 16: reread button visible.
            long buttonFlags = dirtyFlags & 112;
            if (buttonFlags != 0) {
                LiveData buttonVisible;
                if (viewModel != null) {
                    buttonVisible = viewModel.actionButtonVisible;
                } else {
                    buttonVisible = null;
                }
                updateLiveDataRegistration(4, buttonVisible);
                boolean buttonShown = ViewDataBinding.safeUnbox(buttonVisible != null ? (Boolean) buttonVisible.getValue() : null);
                if (buttonFlags != 0) {
                    if (buttonShown) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                // The result is applied to the FrameLayout, not to the button itself.
                buttonVisibility = buttonShown ? 0 : gone;
            } else {
                buttonVisibility = 0;
            }
        } else {
            activated = false;
            buttonVisibility = 0;
            errorVisibility = 0;
            touchListener = null;
            errorItem = null;
            retryCallback = null;
            buttonEnabled = false;
            title = null;
            buttonLabel = null;
            drawableCast = null;
        }

        if (((dirtyFlags & 96)) != 0) {
            // Receives null when there is no view model, which removes the group touch listener.
            ViewBindingsKt.setGroupTouchListener(this.container, touchListener);
        }
        if (((dirtyFlags & 97)) != 0) {
            this.errorScreen.rootLayout.setVisibility(errorVisibility);
        }
        if (((dirtyFlags & 104)) != 0) {
            this.errorScreen.setItem(errorItem);
            this.errorScreen.setOnRetry(retryCallback);
        }
        // Example: an offer change alone leaves dirtyFlags at 4, which passes 125 and 100 but not
        // 96, 97, 104 or 112, so only the button state, background and toolbar title are
        // rewritten.
        if (((dirtyFlags & 100)) != 0) {
            this.button.setEnabled(buttonEnabled);
            TextViewBindingAdapter.setText(this.button, buttonLabel);
            this.button.setSelected(activated);
            this.frameLayout.setBackground(drawableCast);
            this.toolbar.setTitle(title);
        }
        // Bit 64 is set only by invalidateAll, so the click listener is attached once per full
        // invalidation, not on every pass.
        if (((dirtyFlags & 64)) != 0) {
            this.button.setOnClickListener(this.mCallback);
        }
        if (((dirtyFlags & 112)) != 0) {
            this.frameLayout.setVisibility(buttonVisibility);
        }
        // Runs the include's pending bindings, including the item and callback set above.
        executeBindingsOn(this.errorScreen);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized((Object)this) {
            // Pending if this binding or the included error screen has unprocessed bits.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.errorScreen.hasPendingBindings()) {
            return true;
        }
        
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized((Object)this) {
            // Assigns rather than ORs; 64 is in each read mask, so it alone forces a full pass.
            this.mDirtyFlags = 64;
        }
        this.errorScreen.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldBit) {
        // Each observed field sets its own bit in mDirtyFlags.
        switch (fieldId) {
            // Field ids match those passed to updateLiveDataRegistration: 0 error visible, 2
            // offer, 3 error item, 4 button visible.
            case 0:
                return this.onChangeRetryState(fieldBit);
            case 1:
                return this.onChangeLoadingState(fieldBit);
            case 2:
                return this.onChangeTitleState(fieldBit);
            case 3:
                return this.onChangeVisibilityState(fieldBit);
            case 4:
                // Field 4, button visible, is handled inline and marks bit 16, which mask 112
                // reads.
                if (fieldBit != 0) {
                    return false;
                }
                synchronized((Object)this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            default:
                return false;
        }
    }
}
