/*
 * Binds the account details form. Each of the seven variables taken by setVariable, or by its
 * typed setter, sets a bit in dirtyFlags and asks for a rebind. executeBindings later copies and
 * clears those bits, then uses them to decide which views and child bindings to update. The child
 * bindings in the inherited fields pager, tabs, bottomBar and header receive the lifecycle owner,
 * invalidation and pending checks together with this binding, and they run their own bindings at
 * the end of executeBindings. The loading LiveData of the view model's form is observed at local
 * field 2, so its changes come back through onFieldChange. Every read and write of dirtyFlags
 * happens under a lock on this binding.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import accountdetails.AccountDetailsFormModel;
import accountdetails.AccountDetailsViewModel2;
import app.adapter.FixNumberPrefixAdapter;
import app.adapter.PrefixDropdownAdapter;
import app.adapter.TitleDropdownDelegate;
import app.ui.base.PostTrueAction;
import be.dralera.my.R;

public final class AccountDetailsBinding extends ScrollFormBinding  {

    /**
     * Sized for ten view slots. Only the view at index 1 carries includes, and the static block
     * below fills them in.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray viewIndexes;
    /**
     * Pending-change bits: 0x1, 0x2, 0x8 and 0x10 come from child field changes, 0x4 from the
     * loading LiveData, 0x20 to 0x800 from the seven setters, and 0x1000 from invalidateAll.
     */
    public long dirtyFlags;

    static {
        String[] includedLayoutNames = {"include_account_details_name", "include_account_details_info",
                "include_account_details_company", "account_details_checkbox_layout"};
        // The include names, their binding indexes 3 to 6 and their layout resources are parallel
        // arrays matched by position. Adding an include means extending all three arrays at the
        // same position.
        includedLayouts.setIncludes(1, includedLayoutNames,
            new int[] {3, 4, 5, 6}, new int[] {R.layout.include_account_details_name,
                R.layout.include_account_details_info,
                R.layout.include_account_details_company,
                R.layout.account_details_checkbox_layout
            });
        // Finds three title views by id and places them at binding indexes 7 to 9, after the
        // included layouts at 3 to 6.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.personal_details_title, 7);
        viewIndexes.put(R.id.contact_details_title, 8);
        viewIndexes.put(R.id.communication_details_title, 9);
    }

    /**
     * Passes every view and child binding to the superclass unchanged and sets no dirty bits here.
     */
    public AccountDetailsBinding(Object bindingComponent, View root, ConsentFormBinding statusDropdown,
            IncludeAccountDetailsInfoBinding passwordLayout, DropdownFormBinding langDropdown, TextView emptyText,
            ConstraintLayout container, AccountDetailsContactBinding bottomBar, NestedScrollView scrollView) {
        super(bindingComponent, root, statusDropdown, passwordLayout, langDropdown, emptyText, container, bottomBar, scrollView);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so LiveData they observe follows this screen's
        // lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        pager.setLifecycleOwner(lifecycleOwner);
        tabs.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Dispatches on the variable id to the matching typed setter. Each id is the one that
        // setter reports through notifyPropertyChanged, so an id and its cast type must stay
        // paired or a ClassCastException follows.
        boolean variableSet = true;
            if (52 == variableId) {
                setFilterState((FixNumberPrefixAdapter) variable);
            }
            else if (160 == variableId) {
                setSortOptions((PrefixDropdownAdapter) variable);
            }
            else if (153 == variableId) {
                setFilterMenu((AdapterView.OnItemClickListener) variable);
            }
            else if (209 == variableId) {
                setSortMenu((TitleDropdownDelegate) variable);
            }
            else if (133 == variableId) {
                setOnFilterClick((AdapterView.OnItemClickListener) variable);
            }
            else if (139 == variableId) {
                setOnSortClick((AdapterView.OnItemClickListener) variable);
            }
            else if (217 == variableId) {
                setSortState((AccountDetailsViewModel2) variable);
            }
            else {
                // An unknown id leaves every field untouched and returns false, so the caller can
                // tell the variable was not taken.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setFilterState(FixNumberPrefixAdapter FilterState) {
        // Stores the adapter, marks bit 0x20 and schedules a rebind. executeBindings passes the
        // adapter to tabs.setFixNumberPrefixAdapter when bit 0x20 or the full-rebind bit 0x1000 is
        // set.
        this.filterState = FilterState;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void setOnFilterClick(AdapterView.OnItemClickListener SortState) {
        // Bit 0x200 routes this listener to tabs.setFirstItemClickListener in executeBindings.
        this.onFilterClick = SortState;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(133);
        requestRebind();
    }

    @Override
    public final void setOnSortClick(AdapterView.OnItemClickListener OnSortClick) {
        // Bit 0x400 routes this listener to tabs.setSecondItemClickListener in executeBindings.
        this.onSortClick = OnSortClick;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }

    @Override
    public final void setFilterMenu(AdapterView.OnItemClickListener SortMenu) {
        // Bit 0x80 sends this listener to pager.setItemClickListener in executeBindings.
        this.filterMenu = SortMenu;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(153);
        requestRebind();
    }

    @Override
    public final void setSortOptions(PrefixDropdownAdapter FilterMenu) {
        // Bit 0x40 sends this adapter to tabs.setPrefixAdapter in executeBindings.
        this.sortOptions = FilterMenu;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }

    @Override
    public final void setSortMenu(TitleDropdownDelegate SortOptions) {
        // Bit 0x100 sends this delegate to pager.setSelectionHandler in executeBindings.
        this.sortMenu = SortOptions;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(209);
        requestRebind();
    }

    @Override
    public final void setSortState(AccountDetailsViewModel2 Categories) {
        // Bit 0x800 falls in both the 0x1804 and 0x1800 masks. A new view model therefore
        // refreshes the loading visibility, the container touch listener and the view model handed
        // to header, tabs, pager and bottomBar.
        this.sortState = Categories;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(217);
        requestRebind();
    }

    /**
     * Handles a change reported by the status dropdown child. Only field id 0 sets bit 0x2 and
     * returns true; any other field id sets nothing and returns false.
     */
    public final boolean onChangeStatusDropdown(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for the password layout child, using bit 0x8.
     */
    public final boolean onChangePasswordLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for the language dropdown child, using bit 0x1.
     */
    public final boolean onChangeLangDropdown(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Called for the loading LiveData registered at local field 2. Bit 0x4 is in the 0x1804 mask,
     * so the next pass recomputes the visibility of emptyText and the bottom bar.
     */
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshots the pending bits and clears them under the lock. Changes that arrive during
        // binding then set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once into a local. Several locals carry another field's name, for
        // example the local filterMenu holds this.sortOptions, so follow the field on the right
        // when tracing where a value goes.
        FixNumberPrefixAdapter filterState = this.filterState;
        PrefixDropdownAdapter filterMenu = this.sortOptions;
        AdapterView.OnItemClickListener sortMenu = this.filterMenu;
        TitleDropdownDelegate sortOptions = this.sortMenu;
        AdapterView.OnItemClickListener sortState = this.onFilterClick;
        AdapterView.OnItemClickListener onSortClick = this.onSortClick;
        AccountDetailsViewModel2 categories = this.sortState;
        // Starts at 0, which is View.VISIBLE, and becomes GONE only when the form is not loading.
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        PostTrueAction categoriesGroupTouch = null;

        // Runs when the view model changed (0x800), its loading value changed (0x4) or a full
        // rebind was requested (0x1000).
        if ((dirtyFlags & 0x1804L) != 0) {
                    AccountDetailsFormModel viewModel = null;
                    if (categories != null) {
                        // read categories.form
                        viewModel = categories.form;
                    }

                    // A null view model or null form leaves this null. A null LiveData or a null
                    // value unboxes to false, which means not loading.
                    LiveData ViewModelIsLoading = null;
                    if (viewModel != null) {
                        // read categories.form.isLoading
                        ViewModelIsLoading = viewModel.isLoading();
                    }

                    // Registering at local field 2 ties this LiveData to case 2 of onFieldChange.
                    // Passing null removes the observer registered earlier.
                    updateLiveDataRegistration(2, ViewModelIsLoading);

                    // read categories.formModel.isLoading.getValue()==true
                    boolean viewModelIsLoading = ViewDataBinding.safeUnbox(
                            ViewModelIsLoading != null ? (Boolean) ViewModelIsLoading.getValue() : null);
                // Bits 0x4000 and 0x2000 record the loading outcome on the local copy only and are
                // dropped when the method returns.
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelIsLoading) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // Example: a true value keeps 0 (VISIBLE). A false value, a null value or a
                    // missing view model gives GONE.
                    if (!viewModelIsLoading) {
                        viewModelIsLoadingViewVISIBLEViewGONE = android.view.View.GONE;
                    }

                    // The touch action is built only for a non-null view model and only when bit
                    // 0x800 or 0x1000 is set. For a null view model it stays null, and
                    // setGroupTouchListener receives null below.
                    if ((dirtyFlags & 0x1800L) != 0 && categories != null) {
                        categoriesGroupTouch = new PostTrueAction(categories);
                    }
        }
        // Pushes the same view model into header, tabs, pager and bottomBar, and wires the
        // container's group touch listener to it.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.header.setFormActions(categories);
            this.tabs.setViewModel(categories);
            this.pager.setItem(categories);
            ViewBindingsKt.setGroupTouchListener(this.container, categoriesGroupTouch);
            this.bottomBar.setAccountViewModel();
            this.bottomBar.setViewModel(categories);
        }
        // Each of the next six blocks forwards one setter's value when that setter's bit or 0x1000
        // is set. Example: setOnSortClick sets 0x400, and 0x400 & 0x1400 is non-zero, so of these
        // six only tabs.setSecondItemClickListener runs.
        if ((dirtyFlags & 0x1020L) != 0) {
            this.tabs.setFixNumberPrefixAdapter(filterState);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.tabs.setFirstItemClickListener(sortState);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.tabs.setSecondItemClickListener(onSortClick);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.tabs.setPrefixAdapter(filterMenu);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            this.pager.setItemClickListener(sortMenu);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.pager.setSelectionHandler(sortOptions);
        }
        // The same visibility value goes to emptyText and to bottomBar's root, so both show only
        // while loading.
        if ((dirtyFlags & 0x1804L) != 0) {
            this.emptyText.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.bottomBar.getRoot().setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the children's pending bindings last, after they have received their new values
        // above.
        executeBindingsOn(pager);
        executeBindingsOn(tabs);
        executeBindingsOn(bottomBar);
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding has any bit set or any of the four children does.
        // The children are checked in turn, and the first positive answer returns.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.pager.hasPendingBindings()) {
            return true;
        }
        if (this.tabs.hasPendingBindings()) {
            return true;
        }
        if (this.bottomBar.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces every pending bit with 0x1000. Bit 0x1000 is
                // in every mask of executeBindings, so the next pass rebinds all views.
                dirtyFlags = 0x1000L;
        }
        // The children are invalidated as well, before the rebind request, so they also refresh
        // fully.
        this.pager.invalidateAll();
        this.tabs.invalidateAll();
        this.bottomBar.invalidateAll();
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 identify which object changed. The casts only check its type, and
        // the cast value is not used. Any other id returns false.
        switch (localFieldId) {
            case 0 : {
                DropdownFormBinding changedLangDropdown = (DropdownFormBinding) object;
                return onChangeLangDropdown(fieldId);
            }
            case 1 : {
                ConsentFormBinding changedStatusDropdown = (ConsentFormBinding) object;
                return onChangeStatusDropdown(fieldId);
            }
            case 2 : {
                MutableLiveData changedIsLoading = (MutableLiveData) object;
                return onChangeViewModelIsLoading(fieldId);
            }
            case 3 : {
                IncludeAccountDetailsInfoBinding changedPasswordLayout = (IncludeAccountDetailsInfoBinding) object;
                return onChangePasswordLayout(fieldId);
            }
            case 4 : {
                AccountDetailsContactBinding changedBottomBar = (AccountDetailsContactBinding) object;
                // The bottom bar child has no helper method, so field id 0 sets bit 0x10 inline.
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
}
