/*
 * Holds a layout's single TextView and passes the component and root to ViewDataBinding with no
 * observed local fields.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {

	public final TextView text;

	public TextItemBinding(Object _bindingComponent, View _root, TextView text) {
		super(_bindingComponent, _root, 0);
		this.text = text;
	}
}
