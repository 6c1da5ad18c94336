/*
 * Holds a layout's single Button and passes the component and root to ViewDataBinding with no
 * observed local fields.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {

	public final Button button;

	public ButtonBinding(Object _bindingComponent, View _root, Button button) {
		super(_bindingComponent, _root, 0);
		this.button = button;
	}
}
