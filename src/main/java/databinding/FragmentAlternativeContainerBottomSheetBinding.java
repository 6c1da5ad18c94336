package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ViewModelBindingBase;
import be.dralera.core.R;

/**
 * Base of the fragment_alternative_container_bottom_sheet binding under the name its callers use.
 * It adds nothing to ViewModelBindingBase; AlternativeProductBinding extends it, so the views and
 * variables stay where ViewModelBindingBase declares them.
 */
public abstract class FragmentAlternativeContainerBottomSheetBinding extends ViewModelBindingBase {
    protected FragmentAlternativeContainerBottomSheetBinding(
            Object bindingComponent,
            View root,
            ImageView primaryImage,
            ImageView secondaryImage,
            ImageView tertiaryImage,
            TextView titleText) {
        super(bindingComponent, root, primaryImage, secondaryImage, tertiaryImage, titleText);
    }

    /** Inflates into the given parent, attaching to it when attachToParent is true. */
    public static FragmentAlternativeContainerBottomSheetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_alternative_container_bottom_sheet, parent, attachToParent, null);
    }

    public static FragmentAlternativeContainerBottomSheetBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_alternative_container_bottom_sheet, null, false, null);
    }

    // The sheet's header buttons: close shows on the list, back on an opened alternative; the
    // binding shows one or the other.
    public ImageView getAlternativeCloseButton() {
        return secondaryImage;
    }

    public ImageView getAlternativeBackButton() {
        return primaryImage;
    }
}
