package be.dralera.feature.telvivia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.dialog.LansaRioBinding;
import be.dralera.feature.telvivia.R;

/**
 * Base of the fragment_telvivia_bottom_sheet binding under the name its callers use. It adds
 * nothing to LansaRioBinding; LansaRioBindingImpl extends it, so the views and variables stay where
 * LansaRioBinding declares them.
 */
public abstract class FragmentTelviviaBottomSheetBinding extends LansaRioBinding {
    protected FragmentTelviviaBottomSheetBinding(
            Object _bindingComponent,
            View _root,
            ImageView button,
            Button button2,
            TextView textView) {
        super(_bindingComponent, _root, button, button2, textView);
    }

    public static FragmentTelviviaBottomSheetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_telvivia_bottom_sheet,
                root, attachToRoot, null);
    }
}
