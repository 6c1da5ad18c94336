package app.ui.binding2;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R.id;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import be.dralera.my.R;

import java.util.List;

import app.factory.singleton.TrackAnalyticsEvent;
import app.cart5.LambdaDispatcher;
import kotlin.Pair;
import app.listener.ClickListener;
import app.localization.SydalioViews;
import app.misc.MiscUtils;
import app.factory.singleton.ErrorEventDispatcher;
import model.sortfilter.SortAndFilterResult;
import app.factory.singleton.SortAndFilterInteractor;
import app.factory.singleton.SortFilterStateViewModel;
import app.factory.singleton.SortFilterUiState;
import app.functions.SwitchConsumer;
import java.util.Collections;
import listitem.ListItem2;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a SortFilterStateViewModel (id 223) to the show-me-products button. mDirtyFlags bits: 0x1
 * is the result count LiveData, 0x2 a new view model, 0x4 set by invalidateAll().
 */
public final class SortAndFilterBinding extends ToolbarButtonBinding implements ClickListener.ViewAction {

    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        // Indexes 2 to 4 here. Indexes 0 and 1 are the CoordinatorLayout and the Button read in
        // the constructor.
        sViewIdMap.put(R.id.toolbar, 2);
        sViewIdMap.put(R.id.fragment_sort_and_filter_container, 3);
        sViewIdMap.put(R.id.button_sticky_bar_layout, 4);
    }
    public final ClickListener mCallback1;

    public SortAndFilterBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIdMap));
    }

    private SortAndFilterBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (CoordinatorLayout) bindings[0]
            , (Button) bindings[1]
            , (Toolbar) bindings[2]
            );
        this.layout.setTag(null);
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll(), so the listener exists when bit 0x4 is handled. The 1 is the
        // sourceId handed back on click.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (223 == variableId) {
                setViewModel((SortFilterStateViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setViewModel(SortFilterStateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the result count LiveData used in executeBindings(). Other ids report no change.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData viewModelResultCount = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SortFilterStateViewModel viewModel = this.viewModel;
        // 0x7 covers all three bits, so any of them rebuilds the button text.
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        java.lang.String showMeProductsText = null;
        java.lang.Integer viewModelResultCountGetValue;
        boolean viewModelResultCountGetValueNotNull;

        if (viewModelDirtyFlags != 0) {
                // Walks viewModel, then uiState, then resultCount. A null at any step leaves the
                // count null.
                SortFilterUiState viewModelUiState = null;
                if (viewModel != null) {
                    viewModelUiState = viewModel.uiState;
                }
                LiveData viewModelResultCount = null;
                if (viewModelUiState != null) {
                    viewModelResultCount = viewModelUiState.getResultCount();
                }
                // Uses local field 0, the id x() handles for the result count.
                updateLiveDataRegistration(0, viewModelResultCount);
                viewModelResultCountGetValue = null;
                if (viewModelResultCount != null) {
                    viewModelResultCountGetValue = (java.lang.Integer) viewModelResultCount.getValue();
                }
                viewModelResultCountGetValueNotNull = viewModelResultCountGetValue != null;
                if (viewModelDirtyFlags != 0) {
                    if (viewModelResultCountGetValueNotNull) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
        }
        else {
            viewModelResultCountGetValue = null;
            viewModelResultCountGetValueNotNull = false;
        }
        long textDirtyFlags = dirtyFlags & 0x7L;
        if (textDirtyFlags != 0) {
            // a missing count is shown as zero products
            int resultCount = viewModelResultCountGetValueNotNull ? viewModelResultCountGetValue.intValue() : 0;
            Resources resources = this.button.getResources();
            // The count is passed twice, as the format argument and as the plural quantity. For
            // example, 12 gives quantity 12 and argument 12. A null count gives quantity 0 and
            // argument 0.
            showMeProductsText = SydalioViews.getQuantityString(new Object[]{resultCount},
                    R.plurals.product_list_sort_and_filter_show_me_products_android, resultCount, resources);
        }
        // Only invalidateAll() sets 0x4, and the constructor calls it. So the listener is attached there, not
        // on each view model change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(mCallback1);
        }
        if (textDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.button, showMeProductsText);
        }
    }

    @Override
    public final void onViewClicked(android.view.View callbackArg_0, int sourceId) {
        // Reads the view model at click time. If none is set, the click does nothing.
        SortFilterStateViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            java.lang.String selectedSortCode = viewModel.getSelectedSortCode();
            SortFilterUiState uiState = viewModel.uiState;
            // uiState is dereferenced without a check, so it must be non-null here. A null filter
            // group list is sent as an empty list.
            List<ListItem2> filterGroupsValue = uiState.getFilterGroups().getValue();
            List filterGroups = filterGroupsValue == null ? Collections.EMPTY_LIST : filterGroupsValue;
            SortAndFilterInteractor interactor = viewModel.getInteractor();
            // builds the filter-use event for the selected category and filters in the background
            Pair request = new Pair<>(selectedSortCode, filterGroups);
            Single result = interactor.createUseFilterEventUseCase.execute(request).subscribeOn(Schedulers.io());
            TrackAnalyticsEvent resultHandler = new TrackAnalyticsEvent(viewModel);
            LambdaDispatcher onSuccess = new LambdaDispatcher(9, resultHandler);
            ErrorEventDispatcher errorHandler = new ErrorEventDispatcher(viewModel);
            SwitchConsumer onError = new SwitchConsumer(3, errorHandler);
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
            result.subscribe(observer);
            // Added to the view model's disposables, which hold the observer from here on.
            viewModel.getDisposables().add(observer);
            // Returned to the caller on every click that has a view model, whatever the outcome of
            // the request, as the products to show. A null query text or category becomes "".
            java.lang.String queryText = uiState.getQueryText().getValue();
            java.lang.String categoryName = uiState.getCategoryName().getValue();
            SortAndFilterResult event = new SortAndFilterResult(queryText == null ? "" : queryText,
                    categoryName != null ? categoryName : "", MiscUtils.isTrue(uiState.getSortEnabled().getValue()));
            viewModel.getSortNavigation().returnResult(event);
        }
    }
    /**
     * Starts with every bit set. Java runs this initializer before the constructor body despite
     * its place, and the constructor's invalidateAll() then sets 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
