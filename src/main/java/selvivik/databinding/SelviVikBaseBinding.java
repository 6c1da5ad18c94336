/*
 * Holds the root, coordinator, action button, offers list and toolbar of a screen layout, plus a
 * SelviVikConsentViewModel that subclasses receive through setListViewModel(). It passes zero
 * local fields to ViewDataBinding, so any LiveData observation must be registered by a subclass.
 */
package selvivik.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import selvivik.consent.SelviVikConsentViewModel;

public abstract class SelviVikBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final Button actionButton;
    public final RecyclerView offersList;
    public final Toolbar toolbar;
    /**
     * Null after construction; the constructor stores only the views.
     */
    public SelviVikConsentViewModel listViewModel;

    public SelviVikBaseBinding(Object component, View view, ConstraintLayout rootLayout, CoordinatorLayout coordinatorLayout, Button actionButton, RecyclerView offersList,
                                        Toolbar toolbar) {
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.actionButton = actionButton;
        this.offersList = offersList;
        this.toolbar = toolbar;
    }

    public abstract void setListViewModel(SelviVikConsentViewModel listViewModel);
}
