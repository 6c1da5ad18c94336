/*
 * Abstract binding for a scrolling account-details form made of four included sub-bindings, an
 * empty-state text and a container. It has seven variables, each declared with an abstract setter,
 * and the concrete subclass decides how each value reaches the views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import accountdetails.AccountDetailsViewModel2;
import app.adapter.FixNumberPrefixAdapter;
import app.adapter.PrefixDropdownAdapter;
import app.adapter.TitleDropdownDelegate;

public abstract class ScrollFormBinding extends ViewDataBinding {
    /**
     * header, tabs, pager and bottomBar are bindings of included layouts, so their own views are
     * reached through them rather than through this class.
     */
    public final ConsentFormBinding header;

    public final IncludeAccountDetailsInfoBinding tabs;

    public final DropdownFormBinding pager;

    public final TextView emptyText;

    public final ConstraintLayout container;

    public final AccountDetailsContactBinding bottomBar;

    public final NestedScrollView scrollView;

    public AccountDetailsViewModel2 sortState;

    public FixNumberPrefixAdapter filterState;

    public TitleDropdownDelegate sortMenu;

    /**
     * onFilterClick, filterMenu and onSortClick share the type AdapterView.OnItemClickListener, so
     * the compiler does not catch one passed to the wrong setter.
     */
    public AdapterView.OnItemClickListener onFilterClick;

    public AdapterView.OnItemClickListener filterMenu;

    public PrefixDropdownAdapter sortOptions;

    public AdapterView.OnItemClickListener onSortClick;

    public ScrollFormBinding(Object _bindingComponent, View _root, ConsentFormBinding header, IncludeAccountDetailsInfoBinding tabs, DropdownFormBinding pager, TextView emptyText, ConstraintLayout container, AccountDetailsContactBinding bottomBar, NestedScrollView scrollView) {
        // Five local observable field slots are reserved in the base class for this layout.
        super(_bindingComponent, _root, 5);
        this.header = header;
        this.tabs = tabs;
        this.pager = pager;
        this.emptyText = emptyText;
        this.container = container;
        this.bottomBar = bottomBar;
        this.scrollView = scrollView;
    }

    public abstract void setFilterState(FixNumberPrefixAdapter filterState);

    public abstract void setSortState(AccountDetailsViewModel2 sortState);

    public abstract void setOnSortClick(AdapterView.OnItemClickListener onSortClick);

    public abstract void setOnFilterClick(AdapterView.OnItemClickListener onFilterClick);

    public abstract void setSortOptions(PrefixDropdownAdapter sortOptions);

    public abstract void setSortMenu(TitleDropdownDelegate sortMenu);

    public abstract void setFilterMenu(AdapterView.OnItemClickListener filterMenu);
}
