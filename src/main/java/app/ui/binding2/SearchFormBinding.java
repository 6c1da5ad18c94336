/*
 * Abstract data-binding holder for a form with a text input, a submit button, two dropdowns and a
 * results list. Abstract setters bind an item click listener, a toggle dropdown adapter, an
 * environment view model and an environment adapter. Each of these has a matching public field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.envconfig.EnvironmentAdapter;
import app.envconfig.EnvironmentViewModel;
import app.envconfig.ToggleDropdownAdapter;
import be.dralera.core.view.Dropdown;

public abstract class SearchFormBinding extends ViewDataBinding {

    /**
     * AdapterView listener, called with the parent, the clicked view, the position and the row id.
     */
    public AdapterView.OnItemClickListener mItemClickListener;
    public abstract void setItemClickListener(AdapterView.OnItemClickListener itemClickListener);

    public abstract void setSelectionState(ToggleDropdownAdapter selectionState);

    public abstract void setFilterState(EnvironmentViewModel filterState);

    public abstract void setSortState(EnvironmentAdapter sortState);
    public final Dropdown firstDropdown;
    public final Dropdown secondDropdown;
    public final AppCompatEditText searchInput;
    public final AppCompatButton submitButton;
    public final RecyclerView resultsList;
    public ToggleDropdownAdapter mSelectionState;
    public EnvironmentViewModel mFilterState;
    public EnvironmentAdapter mSortState;

    public SearchFormBinding(Object bindingComponent, View rootView, AppCompatEditText searchInput, AppCompatButton submitButton, Dropdown firstDropdown, RecyclerView resultsList, Dropdown secondDropdown) {
        // Three observable-field slots for subclasses, with local field ids 0 to 2.
        super(bindingComponent, rootView, 3);
        this.searchInput = searchInput;
        this.submitButton = submitButton;
        this.firstDropdown = firstDropdown;
        this.resultsList = resultsList;
        this.secondDropdown = secondDropdown;
    }
}
