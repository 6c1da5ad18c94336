package campaign.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import be.dralera.feature.campaign.details.R;

/**
 * Base of the fragment_share_your_stickers_dialog binding; the mapper builds
 * FragmentShareYourStickersDialogBinding.
 */
public abstract class ShareStickersDialogBinding extends ViewDataBinding {
    protected ShareStickersDialogBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ShareStickersDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_share_your_stickers_dialog, root, attachToRoot, null);
    }
}
