package be.dralera.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.RecyclerButtonBinding;
import be.dralera.core.R;

/**
 * Base of the fragment_alternative_products binding under the name its callers use. It adds nothing
 * to RecyclerButtonBinding; AlternativeProductsBinding extends it, so the views and variables stay
 * where RecyclerButtonBinding declares them.
 */
public abstract class FragmentAlternativeProductsBinding extends RecyclerButtonBinding {
    protected FragmentAlternativeProductsBinding(
            Object bindingComponent,
            View root,
            Button actionButton,
            RecyclerView recyclerView) {
        super(bindingComponent, root, actionButton, recyclerView);
    }

    public static FragmentAlternativeProductsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alternative_products,
                root, attachToRoot, null);
    }
}
