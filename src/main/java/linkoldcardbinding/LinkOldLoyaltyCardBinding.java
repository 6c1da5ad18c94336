/*
 * Abstract base of the old-card link form binding: it holds the toolbar, card number input and
 * disclaimer views plus the view model. It inflates the layout through ViewDataBinding, which
 * hands back the concrete subclass.
 */
package linkoldcardbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

import app.loyalty.transfer.LinkCardViewModel;
import be.dralera.my.R;

/**
 * Base of the fragment_link_old_loyalty_card binding; the mapper builds LinkLoyaltyCardBinding.
 */
public abstract class LinkOldLoyaltyCardBinding extends ViewDataBinding {
    /**
     * Protected so that the subclass's setViewModel writes it and its bindings read it; null until
     * set.
     */
    protected LinkCardViewModel mViewModel;

    public final Toolbar toolbar;

    /** The old card's number; the keyboard's action submits it. */
    public final EditText cardNumberInput;

    /** The disclaimer under the form, with its link. */
    public final TextView disclaimerText;

    protected LinkOldLoyaltyCardBinding(Object bindingComponent, View root, int localFieldCount,
            Toolbar toolbar, EditText cardNumberInput, TextView disclaimerText) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.cardNumberInput = cardNumberInput;
        this.disclaimerText = disclaimerText;
    }

    /**
     * Abstract because the subclass must also mark itself dirty and queue a rebind when the model
     * changes.
     */
    public abstract void setViewModel(LinkCardViewModel viewModel);

    public LinkCardViewModel getViewModel() {
        return mViewModel;
    }

    public static LinkOldLoyaltyCardBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_link_old_loyalty_card,
                root, attachToRoot, null);
    }
}
