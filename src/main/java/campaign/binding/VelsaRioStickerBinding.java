package campaign.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.campaign.model.CampaignSticker;

/**
 * Base of the item_digital_savings_sticker binding; the mapper builds ItemVelsaRioStickerBinding.
 * The stamps grid binds it with one stamp slot of the card as model.
 */
public abstract class VelsaRioStickerBinding extends ViewDataBinding {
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

    public abstract void setModel(CampaignSticker model);
}
