/*
 * Base type of the share-stickers dialog binding: it holds the share button, the hints row and the
 * close button, and inflate goes through the data-binding registry, which returns the concrete
 * subclass for the layout.
 */
package campaign.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import be.dralera.feature.campaign.details.R;

/**
 * Base of the fragment_share_your_stickers_dialog binding; the mapper builds
 * FragmentShareYourStickersDialogBinding.
 */
public abstract class ShareStickersDialogBinding extends ViewDataBinding {
    public final Button shareStickersButton;

    /** The row of hints about sharing; tapping it opens the explanation. */
    public final LinearLayout hintsLayout;

    public final ImageButton closeButton;

    protected ShareStickersDialogBinding(Object bindingComponent, View root, int localFieldCount,
            Button shareStickersButton, LinearLayout hintsLayout, ImageButton closeButton) {
        // localFieldCount is the number of observed-field slots the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.shareStickersButton = shareStickersButton;
        this.hintsLayout = hintsLayout;
        this.closeButton = closeButton;
    }

    public static ShareStickersDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The binding is built with a null binding component; when attachToRoot is true the
        // inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_share_your_stickers_dialog, root, attachToRoot, null);
    }
}
