/*
 * Binds the charity search screen to a CharitySearchViewModel2. The search field is bound two-way
 * to the searchQuery LiveData, the included error layout to the error-item and loading LiveData,
 * and the result list's touch listener to the view model. LiveData callbacks and setters only OR
 * bits into mDirtyFlags and request a rebind. executeBindings snapshots the bits, re-registers
 * each LiveData it reads, and updates only the views whose bits are set. Edits typed into the
 * field flow back through searchTextListener.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ErrorScreenBinding;
import kotlin.jvm.functions.Function0;
import app.ui.base.PostTrueAction;
import app.ui.binding2.ViewBindingsKt;
import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.feature.ibiza.offers_overview.R;
import charity.search.CharitySearchViewModel2;

import com.google.android.material.appbar.AppBarLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SearchFormBinding extends SearchBaseBinding {

    public static final SparseIntArray viewsWithIds;
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    static {
        includes.setIncludes(0, new String[]{"include_form_error"}, new int[]{3}, new int[]{be.dralera.core.module.R.layout.include_form_error});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar, 4);
        viewsWithIds.put(R.id.toolbar, 5);
        viewsWithIds.put(R.id.search_container, 6);
    }
    public SearchFormBinding(View view, DataBindingComponent bindingComponent) {
        // Seven slots: root 0, search input 1, result list 2, included error layout 3, app bar 4,
        // toolbar 5, search container 6. include_form_error is inserted at slot 3 inside the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }
    private SearchFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                ( (ErrorScreenBinding) bindings[3]) ,
                (AppCompatEditText) bindings[1] ,
                (RecyclerView) bindings[2] ,
                (Toolbar) bindings[5]
        );
        AppBarLayout appBar = (AppBarLayout) bindings[4];
        ConstraintLayout searchContainer = (ConstraintLayout) bindings[6];

        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        if( searchBar!=null ) {
            setContainedBinding(searchBar);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.searchInput.setTag(null);
        this.resultList.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout's LiveData observation on the same lifecycle as this binding.
        this.searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // 223 is the view-model variable id; other ids return false with no change.
        if (223 == variableId) {
            setViewModel((CharitySearchViewModel2) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(CharitySearchViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Sets only bit 0x10. Through the 0x30-based masks this rebinds the query, the error
            // item, the loading state and the touch listener, but not the text watcher, which
            // needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending bits collapse into 0x20, which every mask in
            // executeBindings includes.
            mDirtyFlags = 0x20L;
        }
        searchBar.invalidateAll();
        requestRebind();
    }

    /**
     * Also pending while the included error layout still has work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return searchBar.hasPendingBindings();
    }

    /**
     * Marks the matching dirty flag when an observed field reports a change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 3 :
                // Local field 3 sets bit 0x8 only for fieldId 0; other property ids are ignored.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 0 :
                return onChangeViewModelSearchQuery(fieldId);
            case 1 :
                return onChangeViewModelErrorItemLiveData(fieldId);
            case 2 :
                return onChangeViewModelIsLoadingLiveData(fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is the searchQuery LiveData registered in executeBindings; bit 0x1 makes the
     * next pass rewrite the input text.
     */
    public final boolean onChangeViewModelSearchQuery(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is the error-item LiveData; bit 0x2 rebinds the included layout's item and
     * retry action.
     */
    public final boolean onChangeViewModelErrorItemLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is the loading LiveData; bit 0x4 updates the included layout's root
     * visibility.
     */
    public final boolean onChangeViewModelIsLoadingLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the pass set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharitySearchViewModel2 viewModel = this.viewModel;
        String viewModelSearchQueryGetValue = null;
        MutableLiveData<String> viewModelSearchQuery = null;
        LiveData<Boolean> viewModelIsLoadingLiveData = null;
        Boolean viewModelIsLoadingLiveDataGetValue = null;
        PostTrueAction viewModelAsPostTrueAction = null;
        ErrorItem viewModelErrorItemLiveDataGetValue = null;
        Function0 errorItemGetRetryAction = null;
        LiveData<ErrorItem> viewModelErrorItemLiveData = null;
        boolean viewModelIsLoadingLiveDataBooleanValue = false;

        // 0x37 is the union of the four read masks. A pass with only bit 0x8 reads nothing here
        // and only runs the included binding.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchQuery
                    viewModelSearchQuery = viewModel.getSearchQuery();
                }
                // Re-points local field 0 at the current searchQuery LiveData, or unregisters it
                // when the view model or the LiveData is null.
                updateLiveDataRegistration(0, viewModelSearchQuery);


                if (viewModelSearchQuery != null) {
                    // read viewModel.searchQuery.getValue()
                    viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                // Without a view model the touch listener is set to null.
                if (viewModelJavaLangObjectNull) {



                        // read new PostTrueAction(viewModel)
                        viewModelAsPostTrueAction = new PostTrueAction(viewModel);
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.errorItemLiveData
                        viewModelErrorItemLiveData = viewModel.getErrorItemLiveData();
                    }
                // Same re-registration for local field 1; a null error item leaves both the item
                // and the retry action null.
                updateLiveDataRegistration(1, viewModelErrorItemLiveData);


                    if (viewModelErrorItemLiveData != null) {
                        // read viewModel.errorItemLiveData.getValue()
                        viewModelErrorItemLiveDataGetValue = viewModelErrorItemLiveData.getValue();
                    }


                    if (viewModelErrorItemLiveDataGetValue != null) {
                        // read viewModel.errorItemLiveData.getValue().getRetryAction()
                        errorItemGetRetryAction = viewModelErrorItemLiveDataGetValue.getRetryAction();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isLoadingLiveData
                        viewModelIsLoadingLiveData = viewModel.isLoadingLiveData();
                    }
                updateLiveDataRegistration(2, viewModelIsLoadingLiveData);


                    if (viewModelIsLoadingLiveData != null) {
                        // read viewModel.isLoadingLiveData.getValue()
                        viewModelIsLoadingLiveDataGetValue = viewModelIsLoadingLiveData.getValue();
                    }
                // read safeUnbox(viewModel.isLoadingLiveData.getValue())
                viewModelIsLoadingLiveDataBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingLiveDataGetValue);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.searchBar.setItem(viewModelErrorItemLiveDataGetValue);
            this.searchBar.setOnRetry(errorItemGetRetryAction);
        }
        // The included layout's root is visible only while the loading value is true. Example: a
        // loading emission sets bit 0x4, and 0x4 & 0x34 is non-zero; since 0x4 & 0x32 and 0x4 &
        // 0x31 are 0, only this visibility is rebound.
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindingsKt.setVisible(this.searchBar.getRoot(), viewModelIsLoadingLiveDataBooleanValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // setText leaves the view alone when the text already matches, so a user edit echoed
            // back through searchQuery does not reset the field.
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchQueryGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached once, on the initial pass, with no before, on or after callbacks of its
            // own; each text change calls searchTextListener.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingsKt.setGroupTouchListener(this.resultList, viewModelAsPostTrueAction);
        }
        // Runs the included error layout's pending bindings in this same pass.
        executeBindingsOn(this.searchBar);
    }
    /**
     * Inverse half of the two-way binding: it reads the field's current text and writes it into
     * searchQuery. That write fires the LiveData observer, sets bit 0x1 and triggers a rebind that
     * sets the same text back. If the view model or its LiveData is null, the edit is not stored.
     */
    public final InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.searchQuery
            MutableLiveData<String> viewModelSearchQuery = null;
            CharitySearchViewModel2 viewModel = SearchFormBinding.this.viewModel;
            String viewModelSearchQueryGetValue = TextViewBindingAdapter.getTextString(SearchFormBinding.this.searchInput);

            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.searchQuery
                viewModelSearchQuery = viewModel.getSearchQuery();


                if (viewModelSearchQuery != null) {
                    // write the edited text back to viewModel.searchQuery
                    viewModelSearchQuery.setValue(((String) viewModelSearchQueryGetValue));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchQuery
        flag 1 (0x2L): viewModel.errorItemLiveData
        flag 2 (0x4L): viewModel.isLoadingLiveData
        flag 3 (0x8L): errorBar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
    flag mapping end*/
}
