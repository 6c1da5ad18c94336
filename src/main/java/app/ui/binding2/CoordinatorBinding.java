/*
 * Base binding that exposes just the CoordinatorLayout of its layout. It declares no variables and
 * reserves no observable-field slots of its own.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding extends ViewDataBinding {

	// Views
	@NonNull
	public final CoordinatorLayout coordinatorLayout;

	public CoordinatorBinding(final Object _bindingComponent, final View _root, final CoordinatorLayout coordinatorLayout) {
		super(_bindingComponent, _root, 0);
		this.coordinatorLayout = coordinatorLayout;
	}
}
