/*
 * Binds the receipts overview screen to a ReceiptsOverviewViewModel. Four Boolean LiveData values
 * from the view model drive the loading label, the load-more label and the loading-more progress
 * bar, and two included layouts receive the same view model. Each change sets a bit in dirtyFlags,
 * and requestRebind schedules executeBindings. That method takes and clears the bits under the
 * instance lock and re-reads only the values whose own bit, or the view-model or full-rebind bit,
 * is set. A tap on the load-more label comes back through clickCallback to onClick, which starts
 * an RxJava request for more receipts and reports its start, end, result and error back to the
 * view model.
 */
package app.receipts.cell;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;


import be.dralera.feature.digital.receipts.R;

import app.dralalor.DralaLorUseCases;
import app.dralalor.IbizaSwitchMapper;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import localization.LocalizedStrings;
import app.receipts.callback.ReceiptPreferenceCallbacks;
import app.receipts.details.MoreReceiptsUploadedFunction;
import app.receipts.details.OverviewLoadingFinishedFunction;
import app.receipts.details.OverviewLoadingStartedFunction;
import app.receipts.details.ReceiptErrorAdapter;
import app.receipts.details.ReceiptsOverviewViewModel;
import app.ui.binding2.ViewBindingsKt;

public final class DralaLorOverviewBinding extends FragmentDralaLorListBinding
        implements ReceiptPreferenceCallbacks.Listener {
    /**
     * Eleven binding slots; the static block places the two included layouts at slots 5 and 6,
     * inside the layout at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);
    /**
     * Maps views found by ID to slots 7 to 10 of the array that mapBindings fills.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit set of pending work: 0x1 type component, 0x2 showEmptyState, 0x4 noMoreReceipts, 0x8
     * isLoadingMore, 0x10 empty placeholder, 0x20 isLoading, 0x40 view model replaced, 0x80 rebind
     * everything. It starts at -1, and the constructor's invalidateAll replaces it with 0x80;
     * every read and write happens under the instance lock.
     */
    public long dirtyFlags = -1L;
    /**
     * Receives taps on loadMoreLabel and forwards them to onClick; it is attached only when the
     * 0x80 bit is set.
     */
    public final ReceiptPreferenceCallbacks clickCallback;

    static {
        String[] layouts = {"digital_receipts_type_component", "include_empty_screen_placeholder"};
        // The includes live in slot 1, the content layout. The type component goes to slot 5 and
        // the empty-screen placeholder to slot 6, matching the casts in the private constructor.
        includes.setIncludes(1, layouts,
                new int[]{5, 6}, new int[]{R.layout.digital_receipts_type_component, R.layout.include_empty_screen_placeholder});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar, 7);
        viewsWithIds.put(R.id.toolbar, 8);
        viewsWithIds.put(R.id.scroll_view, 9);
        viewsWithIds.put(R.id.dralaLorTableView, 10);
    }

    public DralaLorOverviewBinding(final View root, final DataBindingComponent dataBindingComponent) {
        // Collects the views and included bindings under root into 11 slots, which the private
        // constructor casts into typed fields.
        this(root, dataBindingComponent, mapBindings(dataBindingComponent, root, 11, includes, viewsWithIds));
    }

    private DralaLorOverviewBinding(final View root, final DataBindingComponent dataBindingComponent,
            final Object[] bindings) {
        // Slot order matters. Slot 0 is the root layout, 1 the content layout, 2 and 4 text views,
        // 3 the progress bar, 5 and 6 the included bindings, 8 the toolbar and 10 the table. Slots
        // 7 and 9 are not passed on.
        super(dataBindingComponent, root, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0],
                (DralaLorTypeBinding) bindings[6], (DralaLorTypeComponentBinding) bindings[5],
                (TextView) bindings[4], (TextView) bindings[2], (ProgressBar) bindings[3],
                (RecyclerView) bindings[10], (Toolbar) bindings[8]);

        // initialize components
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.emptyScreenPlaceholder);
        setContainedBinding(this.dralaLorTypeComponent);
        this.loadingLabel.setTag(null);
        this.loadMoreLabel.setTag(null);
        this.loadingMoreProgressBar.setTag(null);
        // Stores this binding on its root view so it can later be looked up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickCallback = new ReceiptPreferenceCallbacks(this);

        // Schedules the first full bind; until a view model is set, every LiveData read in
        // executeBindings yields false.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs the flags. 0x80 is in every mask that executeBindings
            // tests, so all values are re-read anyway.
            this.dirtyFlags = 0x80L;
        }
        // The included bindings keep their own flags, so they must be invalidated separately.
        dralaLorTypeComponent.invalidateAll();
        emptyScreenPlaceholder.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here.
        if (dralaLorTypeComponent.hasPendingBindings()) {
            return true;
        }
        if (emptyScreenPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 217 is the variable ID for the view model; any other ID is rejected by returning false.
        if (217 == variableId) {
            setViewModel((ReceiptsOverviewViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included bindings' LiveData observers follow the same
        // lifecycle.
        dralaLorTypeComponent.setLifecycleOwner(lifecycleOwner);
        emptyScreenPlaceholder.setLifecycleOwner(lifecycleOwner);
    }

    // Maps each observed field to its dirty flag.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDralaLorTypeComponent(fieldId);
            case 1 :
                return onChangeShowEmptyState(fieldId);
            case 2 :
                return onChangeNoMoreReceipts(fieldId);
            case 3 :
                return onChangeIsLoadingMore(fieldId);
            case 4 :
                return onChangeEmptyScreenPlaceholder(fieldId);
            case 5 :
                // Local field 5 is the isLoading LiveData registered in executeBindings; fieldId 0
                // means its value changed.
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Local field 4 sets 0x10, which no mask in executeBindings tests; the placeholder's own
     * pending work still runs through executeBindingsOn at the end of every pass.
     */
    public final boolean onChangeEmptyScreenPlaceholder(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0 sets 0x1, which is handled the same way, through the type component's own
     * executeBindingsOn.
     */
    public final boolean onChangeDralaLorTypeComponent(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2 sets 0x4, so only the load-more label's text and enabled state are recomputed.
     */
    public final boolean onChangeNoMoreReceipts(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 3 sets 0x8, so only the progress bar's state is recomputed.
     */
    public final boolean onChangeIsLoadingMore(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1 sets 0x2, so only the load-more label's visibility is recomputed.
     */
    public final boolean onChangeShowEmptyState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(ReceiptsOverviewViewModel ViewModel) {
        // Setting 0x40 re-reads and re-observes all four LiveData values from the new model,
        // because 0x40 is in every value mask.
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(217);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means that changes arriving during
            // the bind set bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReceiptsOverviewViewModel viewModel = this.viewModel;
        int loadMoreVisibility;
        String loadMoreText;
        boolean loadMoreEnabled;
        boolean loadingMore;
        int loadingVisibility;

        // 0xee covers the four LiveData bits plus the view-model and full bits. If only 0x1 or
        // 0x10 is set, the defaults below are used, and no view setter runs because no view mask
        // matches.
        if ((dirtyFlags & 0xeeL) != 0L) {
            long showEmptyStateFlags = dirtyFlags & 0xc2L;
            if (showEmptyStateFlags != 0L) {
                LiveData<Boolean> showEmptyState;
                if (viewModel != null) {
                    showEmptyState = viewModel.getShowEmptyState();
                } else {
                    showEmptyState = null;
                }
                // Re-registering on each pass moves the observer to whichever LiveData the current
                // view model returns, or drops it when there is none.
                updateLiveDataRegistration(1, showEmptyState);
                boolean visible = ViewDataBinding.safeUnbox(showEmptyState != null ? showEmptyState.getValue() : null);
                if (showEmptyStateFlags != 0L) {
                    dirtyFlags |= visible ? 0x2000L : 0x1000L;
                }
                // A null view model, a null LiveData and a null value all unbox to false. Example:
                // showEmptyState true gives View.VISIBLE, while false or unset gives
                // View.INVISIBLE, which keeps the label's space.
                loadMoreVisibility = visible ? View.VISIBLE : View.INVISIBLE;
            } else {
                // This value is never applied, because the 0xc2 setter below is skipped whenever
                // this branch runs.
                loadMoreVisibility = 0;
            }

            long noMoreReceiptsFlags = dirtyFlags & 0xc4L;
            if (noMoreReceiptsFlags != 0L) {
                LiveData<Boolean> noMoreReceipts;
                if (viewModel != null) {
                    noMoreReceipts = viewModel.getNoMoreReceipts();
                } else {
                    noMoreReceipts = null;
                }
                updateLiveDataRegistration(2, noMoreReceipts);
                boolean noMore = ViewDataBinding.safeUnbox(noMoreReceipts != null ? noMoreReceipts.getValue() : null);
                if (noMoreReceiptsFlags != 0L) {
                    dirtyFlags |= noMore ? 0x800L : 0x400L;
                }
                // read ViewModel.noMoreReceipts ? @string/digital_receipts_overview_no_more_receipts_text : @string/digital_receipts_overview_load_more_receipts_text
                Resources resources = loadMoreLabel.getResources();
                // Example: noMoreReceipts true shows the no-more text and disables the label, so a
                // tap cannot start another request. False shows the load-more text and enables the
                // label.
                loadMoreText = LocalizedStrings.getString(noMore
                        ? R.string.digital_receipts_overview_no_more_receipts_text
                        : R.string.digital_receipts_overview_load_more_receipts_text, resources);
                // read !ViewModel.noMoreReceipts
                loadMoreEnabled = ViewDataBinding.safeUnbox(!noMore);
            } else {
                loadMoreText = null;
                loadMoreEnabled = false;
            }

            if ((dirtyFlags & 0xc8L) != 0L) {
                LiveData<Boolean> isLoadingMore;
                if (viewModel != null) {
                    isLoadingMore = viewModel.isLoadingMore();
                } else {
                    isLoadingMore = null;
                }
                // Local field 3; its value drives only the progress bar.
                updateLiveDataRegistration(3, isLoadingMore);
                loadingMore = ViewDataBinding.safeUnbox(isLoadingMore != null ? isLoadingMore.getValue() : null);
            } else {
                loadingMore = false;
            }

            long isLoadingFlags = dirtyFlags & 0xe0L;
            if (isLoadingFlags != 0L) {
                LiveData<Boolean> isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading();
                } else {
                    isLoading = null;
                }
                // Registered as local field 5, whose change sets 0x20 in onFieldChange.
                updateLiveDataRegistration(5, isLoading);
                // Example: isLoading true makes the loading label VISIBLE. False, null or no view
                // model makes it GONE, so it takes no layout space.
                boolean loading = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
                if (isLoadingFlags != 0L) {
                    dirtyFlags |= loading ? 0x200L : 0x100L;
                }
                // read ViewModel.isLoading ? View.VISIBLE : View.GONE
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
            } else {
                loadingVisibility = 0;
            }
        } else {
            loadMoreText = null;
            loadMoreVisibility = 0;
            loadMoreEnabled = false;
            loadingMore = false;
            loadingVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0L) {
            emptyScreenPlaceholder.setViewModel(viewModel);
            dralaLorTypeComponent.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            this.loadingLabel.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            this.loadMoreLabel.setEnabled(loadMoreEnabled);
            TextViewBindingAdapter.setText(this.loadMoreLabel, loadMoreText);
        }
        // The listener is set only on a full rebind, because clickCallback never changes.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.loadMoreLabel.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            this.loadMoreLabel.setVisibility(loadMoreVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            // Passes isLoadingMore through ViewBindingsKt.setViewEnabled; the value is false when
            // unset.
            ViewBindingsKt.setViewEnabled(this.loadingMoreProgressBar, loadingMore);
        }
        // The included bindings run their own pending work last, whether or not any bit here was
        // set.
        executeBindingsOn(dralaLorTypeComponent);
        executeBindingsOn(emptyScreenPlaceholder);
    }

    // Requests the next receipts from the view model's timestamps and reports the result to the view model.
    @Override
    public final void onClick(final View view, final int sourceId) {
        ReceiptsOverviewViewModel viewModel = this.viewModel;
        // Without a view model, the tap does nothing.
        if (viewModel != null) {
            long nextTimestamp = viewModel.getNextTimestamp();
            long minTimestamp = viewModel.getMinTimestamp();
            DralaLorUseCases interactor = viewModel.getInteractor();
            // The feature-toggle use case runs first. Its Boolean result goes to an
            // IbizaSwitchMapper built from the interactor and the two timestamps, and the mapper's
            // Single becomes the request.
            Single receipts = (Single) interactor.getCurrentFeatureToggleValueUseCase().execute(null);
            IbizaSwitchMapper mapper = new IbizaSwitchMapper(interactor, nextTimestamp, minTimestamp);
            io.reactivex.functions.Function<Boolean, Single<Object>> mapperFunction = mapper::invoke;
            // Work is subscribed on the IO scheduler and results are observed on the main thread,
            // so the result callbacks below run there.
            Single scheduled = receipts.flatMap(mapperFunction).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            OverviewLoadingStartedFunction loadingStarted = new OverviewLoadingStartedFunction(viewModel);
            io.reactivex.functions.Consumer<Disposable> onSubscribe = loadingStarted::invoke;
            // The loading-started callback runs as soon as subscribe is called, before any work
            // reaches the IO thread.
            Single subscribed = scheduled.doOnSubscribe(onSubscribe);
            OverviewLoadingFinishedFunction loadingFinished = new OverviewLoadingFinishedFunction(viewModel);
            io.reactivex.functions.BiConsumer<app.receipts2.MyReceipts, Throwable> onFinished = loadingFinished::invoke;
            // doOnEvent fires on both success and error, and because it sits upstream of the final
            // consumers, it runs before them.
            Single request = subscribed.doOnEvent(onFinished);
            MoreReceiptsUploadedFunction receiptsLoaded = new MoreReceiptsUploadedFunction(viewModel);
            io.reactivex.functions.Consumer<app.receipts2.MyReceipts> onSuccess = receiptsLoaded::invoke;
            ReceiptErrorAdapter errorHandler = new ReceiptErrorAdapter(viewModel);
            io.reactivex.functions.Consumer<Throwable> onError = errorHandler::invoke;
            Disposable observer = request.subscribe(onSuccess, onError);
            // The subscription is handed to the view model's disposables collection; this binding
            // keeps no reference to it.
            viewModel.getDisposables().add(observer);
        }
    }
}
