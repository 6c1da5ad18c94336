/*
 * Abstract base binding that holds one content view beside the root and observes no fields, so its
 * local field count is zero.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {

	public final View contentView;

	public SingleViewBinding( final Object bindingComponent, final View root, final View contentView ) {
		super(bindingComponent, root, 0);
		this.contentView = contentView;
	}
}
