/*
 * Holds a filter value row's LinearLayout container and CheckBox. The constructor takes the
 * container before the check box and observes no local fields.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FilterValueBinding extends ViewDataBinding {

	public final CheckBox checkBox;

	public final LinearLayout container;

	public FilterValueBinding(Object _bindingComponent, View _root, LinearLayout container, CheckBox checkBox) {
		super(_bindingComponent, _root, 0);
		this.checkBox = checkBox;
		this.container = container;
	}
}
