/*
 * Abstract base for the included type-component layout: it holds a container layout, a button and
 * a ReceiptsOverviewViewModel, and tells ViewDataBinding that it observes one local field.
 */
package app.receipts.cell;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.receipts.details.ReceiptsOverviewViewModel;

public abstract class DralaLorTypeBinding extends ViewDataBinding {
    public ReceiptsOverviewViewModel viewModel;
    public final ConstraintLayout container;
    public final Button typeButton;

    public DralaLorTypeBinding(final View _root, final Button typeButton,
            final ConstraintLayout container, final Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.typeButton = typeButton;
    }

    public abstract void setViewModel(final ReceiptsOverviewViewModel viewModel);
}
