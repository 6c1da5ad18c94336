/*
 * Abstract base for the registration screen binding. It keeps the coordinator layout, the toolbar
 * and the included AccountFormBinding, plus the view model that the concrete setViewModel stores
 * and getViewModel reads. It declares 1 observable local field to the base class.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.registration2.RegistrationViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;

    public final AccountFormBinding content;

    public RegistrationViewModel mViewModel;

    public final Toolbar toolbar;

    public ToolbarBinding(Object obj, View view, CoordinatorLayout coordinatorLayout2, AccountFormBinding accountFormBinding, Toolbar toolbar2) {
        super(obj, view, 1);
        this.coordinatorLayout = coordinatorLayout2;
        this.content = accountFormBinding;
        this.toolbar = toolbar2;
    }

    public abstract void setViewModel(RegistrationViewModel registrationViewModel);

    public RegistrationViewModel getViewModel() {
        return mViewModel;
    }
}
