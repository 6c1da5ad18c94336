package app.zalvero.detail;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with a single TextView and no bound variable.
 */
public abstract class TextItemBinding extends ViewDataBinding {

	public final TextView text;

	public TextItemBinding(Object _bindingComponent, View _root, TextView text) {
		super(0, _root, _bindingComponent);
		this.text = text;
	}
}
