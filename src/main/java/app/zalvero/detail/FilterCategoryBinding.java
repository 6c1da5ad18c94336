/*
 * Holds a filter category row's state image, name text and item list. The constructor takes root,
 * state, name, items and then the component, an order that differs from the field assignments.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterCategoryBinding extends ViewDataBinding {

	public final RecyclerView filterItems;

	public final TextView filterName;

	public final ImageView filterState;

	public FilterCategoryBinding(View _root, ImageView filterState, TextView filterName, RecyclerView filterItems, Object _bindingComponent) {
		super(_bindingComponent, _root, 0);
		this.filterItems = filterItems;
		this.filterName = filterName;
		this.filterState = filterState;
	}
}
