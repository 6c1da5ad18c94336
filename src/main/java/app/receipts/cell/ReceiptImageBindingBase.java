package app.receipts.cell;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.receipts.details.ReceiptImageViewModel;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Base of ReceiptImageBinding: the views it binds and the variables it holds.
 */
public abstract class ReceiptImageBindingBase extends ViewDataBinding {
    public final ConstraintLayout containerHolder;

    public final PhotoView imageHolder;

    public final Toolbar toolbarHolder;

    /** The view model set through setViewModel. */
    protected ReceiptImageViewModel mViewModel;

    protected ReceiptImageBindingBase(Object bindingComponent, View root, ConstraintLayout containerHolder, PhotoView imageHolder, Toolbar toolbarHolder) {
        super(bindingComponent, root, 1);
        this.containerHolder = containerHolder;
        this.imageHolder = imageHolder;
        this.toolbarHolder = toolbarHolder;
    }

    public abstract void setViewModel(ReceiptImageViewModel variable);

    /** The screen's toolbar, under the name the receipt screens use. */
    public Toolbar getToolbar() {
        return toolbarHolder;
    }

    public ReceiptImageViewModel getViewModel() {
        return mViewModel;
    }
}
