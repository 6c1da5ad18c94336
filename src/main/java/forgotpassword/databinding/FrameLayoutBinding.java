/*
 * Declares a binding for a layout holding one FrameLayout, with no variables and no observed
 * fields, hence the 0 passed to the superclass.
 */
package forgotpassword.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

	public final FrameLayout frameLayout;

	public FrameLayoutBinding(Object bindingComponent, View view, FrameLayout frameLayout) {
		super(bindingComponent, view, 0);
		this.frameLayout = frameLayout;
	}

}
