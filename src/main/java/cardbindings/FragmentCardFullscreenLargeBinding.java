package cardbindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout-large variant of fragment_card_fullscreen. The variant holds the same views, so it maps them the way
 * FragmentCardFullscreenBinding does.
 */
public final class FragmentCardFullscreenLargeBinding extends FragmentCardFullscreenBinding {
    public FragmentCardFullscreenLargeBinding(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
