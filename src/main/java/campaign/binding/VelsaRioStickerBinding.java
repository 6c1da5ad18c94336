package campaign.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_digital_savings_sticker binding; the mapper builds ItemVelsaRioStickerBinding.
 * The campaign section list binds it as a CampaignItemBinding, with the campaign row as model.
 */
public abstract class VelsaRioStickerBinding extends CampaignItemBinding {
    public final ImageView imageView;
    public final TextView textView;
    public final ConstraintLayout constraintLayout;

    protected VelsaRioStickerBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView imageView,
            TextView textView,
            ConstraintLayout constraintLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.constraintLayout = constraintLayout;
    }
}
