/*
 * Binds a list screen with a retry button and an included error-screen layout. A SelroRelViewModel
 * set through setViewModel exposes refreshing, loading and errorItem LiveData. executeBindings
 * registers and reads these and maps them onto the content frame, the include's root visibility,
 * and the include's item and retry callback. Changes to those LiveData return through
 * onFieldChange, which sets the dirty bits the next executeBindings consumes. A retry button click
 * runs onViewClicked, which collects the DynamicOpt entries from the current content state and
 * sends them through an RxJava update chain; that chain's subscription is kept in the view model's
 * disposables.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ErrorScreenBinding;
import app.listener.ClickListener;
import app.login.ui.CallbackAdapter;
import app.loyalty.DelegatingAdapter;
import app.aws.maintenance.RxFunctionAdapter;
import app.options.DynamicOpt;
import communication.preferences.SelroRelViewModel;
import communication.preferences.SelroRelInteractor;
import communication.preferences.PrefsUpdateMapper;
import communication.preferences.ReloadAction;
import communication.preferences.SubscriptionUpdateHandler;
import communication.preferences.UpdatedPrefsErrorHandler;
import communication.preferences.ViewModelErrorRef;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import membership.choose.BiLambdaAdapter;
import ui.state.UIState;
import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.my.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class JalreNoBindingImpl
        extends MainListBinding
        implements app.listener.ClickListener.ViewAction {
    /**
     * There are eight slots. The layout in slot 1 includes include_form_error, bound into slot 4,
     * and the ids below fill slots 5 to 7.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ClickListener clickListener;
    /**
     * Dirty bits are 1 refreshing, 2 emptyState include, 4 loading, 8 errorItem, 16 view model and
     * 64 full refresh. Bits 128 and 256 only appear in executeBindings' local copy.
     */
    public long dirtyFlags;

    static {
        String[] includeNames = {"include_form_error"};
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(1, includeNames, new int[]{4}, new int[]{R.layout.include_form_error});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.app_bar, 5);
        VIEWS_WITH_IDS.put(R.id.toolbar, 6);
        VIEWS_WITH_IDS.put(R.id.comm_pref_recycler_view, 7);
    }

    public JalreNoBindingImpl(View root, DataBindingComponent bindings) {
        this(root, bindings, ViewDataBinding.mapBindings(bindings, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the views mapped from the inflated layout before the base class is built.
    private JalreNoBindingImpl(View root, DataBindingComponent bindings, Object[] result) {
        // Slot 0 is the NestedScrollView root, 1 the ConstraintLayout, 2 the content frame, 3 the
        // retry button, 4 the include, 6 the toolbar and 7 the list.
        super(bindings, root, (Button) result[3], (FrameLayout) result[2], (RecyclerView) result[7],
                (ConstraintLayout) result[1], (ErrorScreenBinding) result[4], (NestedScrollView) result[0],
                (Toolbar) result[6]);
        // Starts fully dirty. invalidateAll below narrows the flags to bit 64, which every update
        // mask in executeBindings contains.
        this.dirtyFlags = -1L;
        this.retryButton.setTag(null);
        this.contentFrame.setTag(null);
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.emptyState);
        this.scrollView.setTag(null);
        this.setRootTag(root);
        // Callback id 1 sends retry button clicks to onViewClicked.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so that its own LiveData bindings follow this lifecycle.
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 223 stores the view model and id 153 is reported as handled. Every other id returns
        // false.
        if (223 == variableId) {
            setViewModel((SelroRelViewModel) variable);
        } else {
            if (153 != variableId) return false;
            Object variable2 = (AdapterView.OnItemClickListener) variable;
        }
        return true;
    }

    @Override
    public final void setViewModel(SelroRelViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            // Bit 16 re-reads all three LiveData of the new model on the next pass.
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(223);
        this.requestRebind();
    }

    /**
     * Each of these three helpers marks its bit only for field id 0, the whole-value change, and
     * returns false for any other field id.
     */
    public final boolean onRefreshingChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onEmptyStateChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onLoadingChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onViewClicked(View v, int something) {
        SelroRelViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            Object viewState = viewModel.getContentState().getValue();
            List list = null;
            // A null state or null data both lead to the empty-list fallback below. Entries that
            // are not DynamicOpt are dropped and the rest keep their order. For example, [a, x,
            // b], where only a and b are DynamicOpt, yields [a, b].
            if (viewState != null) {
                List result = ((UIState) viewState).getData();
                if (result != null) {
                    ArrayList collections = new ArrayList();
                    Iterable listt = result;

                    for (Object entry : listt) {
                        if (entry instanceof DynamicOpt) {
                            collections.add(entry);
                        }
                    }
                    list = collections;
                }
            }
            // A null state or null data falls back to an empty list. An empty filtered list is passed
            // on unchanged.
            List dynamicOpts = list != null ? list : kotlin.collections.CollectionsKt.emptyList();
            SelroRelInteractor selroRelInteractor = viewModel.getSelroRelInteractor();
            // The filtered list goes to the update use case. Its Single is then flat-mapped
            // through a mapper built on the same interactor.
            Single interactor2 = selroRelInteractor.getUpdateSelroRelUseCase().execute(dynamicOpts);
            CallbackAdapter interactor3 = new CallbackAdapter(15, (kotlin.jvm.functions.Function1) new PrefsUpdateMapper(selroRelInteractor));
            // The work is subscribed on the io scheduler and observed on the Android main thread,
            // so the event and result callbacks attached after this point run on the main thread.
            Single interactor4 = interactor2.flatMap(interactor3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            RxFunctionAdapter adapter = new RxFunctionAdapter(3, new ReloadAction(viewModel));
            // doOnSubscribe fires when subscribe is called below, before the io work starts.
            // doOnEvent fires once, with either the result or the error.
            Single interactor6 = interactor4.doOnSubscribe(adapter);
            BiLambdaAdapter adapter2 = new BiLambdaAdapter((kotlin.jvm.functions.Function2) new UpdatedPrefsErrorHandler(viewModel), 3);
            Single interactor7 = interactor6.doOnEvent(adapter2);
            // The success handler receives the same dynamicOpts list that was sent. Errors go to a
            // separate handler built from the view model.
            SubscriptionUpdateHandler function11 = new SubscriptionUpdateHandler(viewModel, dynamicOpts);
            DelegatingAdapter delegatingAdapter = new DelegatingAdapter(14, (kotlin.jvm.functions.Function1) function11);
            RxFunctionAdapter rxFunctionAdapter = new RxFunctionAdapter(4, new ViewModelErrorRef(viewModel));
            Disposable consumerObserver = interactor7.subscribe(delegatingAdapter, rxFunctionAdapter);
            // The Disposable is stored with the view model's other subscriptions rather than in
            // this binding.
            viewModel.getDisposables().add(consumerObserver);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags3;
        synchronized (this) {
            // Copying and clearing in one locked step keeps bits set during the pass for the next
            // one.
            dirtyFlags3 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SelroRelViewModel viewModel = this.mViewModel;
        boolean boolean2 = false;
        ErrorItem value = null;
        int refreshing1;
        Function0 onRetry;
        // Mask 0x5d covers bits 1, 4, 8, 16 and 64, which are all the bits that cause one of the
        // three LiveData to be read again.
        if ((0x5dL & dirtyFlags3) != 0L) {
            long dirtyFlags1 = dirtyFlags3 & 0x51L;
            if (dirtyFlags1 != 0L) {
                LiveData refreshing;
                if (viewModel != null) {
                    refreshing = viewModel.getRefreshing();
                } else {
                    refreshing = null;
                }

                // Registering slot 0 points the observer at the current refreshing LiveData, or
                // drops it when there is no view model.
                this.updateLiveDataRegistration(0, refreshing);
                boolean boolean1 = ViewDataBinding.safeUnbox(
                        refreshing != null ? (Boolean) refreshing.getValue() : null);
                if (dirtyFlags1 != 0L) {
                    dirtyFlags3 |= boolean1 ? 256L : 128L;
                }

                // The include root is VISIBLE (0) only while refreshing holds true. False, a null
                // value or no view model give INVISIBLE (4). For example, TRUE yields 0, and null
                // unboxes through safeUnbox to false and yields 4.
                refreshing1 = boolean1 ? 0 : 4;
            } else {
                refreshing1 = 0;
            }

            // Bits 4, 16 or 64 re-read loading. Without them boolean2 stays false, and it is also
            // not applied below.
            if ((dirtyFlags3 & 0x54L) != 0L) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }

                this.updateLiveDataRegistration(2, loading);
                boolean2 = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            }

            if ((dirtyFlags3 & 0x58L) != 0L) {
                LiveData errorItem;
                if (viewModel != null) {
                    errorItem = viewModel.getErrorItem();
                } else {
                    errorItem = null;
                }

                // The retry action is taken from the current ErrorItem, so a null item passes a
                // null callback to the include.
                this.updateLiveDataRegistration(3, errorItem);
                if (errorItem != null) {
                    value = (ErrorItem) errorItem.getValue();
                } else {
                    value = null;
                }
                onRetry = value != null ? value.getRetryAction() : null;
            } else {
                onRetry = null;
            }
        } else {
            refreshing1 = 0;
            onRetry = null;
        }

        if ((0x40L & dirtyFlags3) != 0L) {
            // Bit 64 is only set by invalidateAll, so the listener is attached once per full
            // refresh.
            this.retryButton.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags3 & 0x54L) != 0L) {
            // contentFrame is enabled while loading holds true.
            ViewBindingsKt.setViewEnabled(this.contentFrame, boolean2);
        }

        if ((dirtyFlags3 & 0x51L) != 0L) {
            this.emptyState.getRoot().setVisibility(refreshing1);
        }

        if ((dirtyFlags3 & 0x58L) != 0L) {
            // The item and the callback both come from the same ErrorItem read above.
            this.emptyState.setItem(value);
            this.emptyState.setOnRetry(onRetry);
        }

        // The include is executed last, after its item and callback have been pushed.
        executeBindingsOn(this.emptyState);
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags != 0L;
        }

        // A pending include makes this binding pending even when its own flags are clear.
        if (this.emptyState.hasPendingBindings()) {
            dirtyFlags2 = true;
        }

        return dirtyFlags2;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 64 is set. Every update mask includes it, so one pass refreshes everything,
            // and the include is invalidated as well.
            this.dirtyFlags = 64L;
        }
        this.emptyState.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // Local field ids map to registrations: 0 refreshing, 1 the emptyState include, 2 loading,
        // 3 errorItem. For errorItem only field id 0 sets bit 8, and ids with no registration
        // return false.
        if (localFieldId != 0) {
            boolean handled = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    MutableLiveData errorItem = (MutableLiveData) data;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8L;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
                MutableLiveData loading = (MutableLiveData) data;
                return onLoadingChanged(fieldId);
            }
            ErrorScreenBinding binding = (ErrorScreenBinding) data;
            return onEmptyStateChanged(fieldId);
        }
        MutableLiveData refreshing = (MutableLiveData) data;
        return onRefreshingChanged(fieldId);
    }
}
