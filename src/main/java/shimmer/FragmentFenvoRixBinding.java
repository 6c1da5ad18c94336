/*
 * Declares the toolbar and disclaimer views and the PlusCardViewModel slot of the plus card
 * screen. The implementation fills the views in its constructor and sets mViewModel through
 * setViewModel, which getViewModel then returns.
 */
package shimmer;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.talsarel.PlusCardViewModel;

/**
 * Base of the fragment_my_plus_card binding; the mapper builds FragmentFenvoRixBindingImpl.
 */
public abstract class FragmentFenvoRixBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView disclaimer;
    protected PlusCardViewModel mViewModel;

    protected FragmentFenvoRixBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Toolbar toolbar,
            TextView disclaimer) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.disclaimer = disclaimer;
    }

    /**
     * The implementation stores the model in mViewModel, sets a dirty flag and requests a rebind.
     */
    public abstract void setViewModel(PlusCardViewModel viewModel);

    public PlusCardViewModel getViewModel() {
        return mViewModel;
    }
}
