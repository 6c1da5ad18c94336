package databinding;

import android.view.LayoutInflater;
import android.view.View;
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

    public static FragmentAlternativeContainerBottomSheetBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_alternative_container_bottom_sheet, null, false, null);
    }
}
