/*
 * Abstract base binding that holds a FrameLayout and a Toolbar from its layout and observes no
 * fields, so its local field count is zero.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

	public final FrameLayout layout;
	public final Toolbar toolbar;

	public ToolbarLayoutBinding( final Object bindingComponent, final View root, final FrameLayout layout, final Toolbar toolbar ) {
		super(bindingComponent, root, 0);
		this.layout = layout;
		this.toolbar = toolbar;
	}
}
