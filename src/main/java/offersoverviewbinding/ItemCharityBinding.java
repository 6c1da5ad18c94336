package offersoverviewbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.ButtonTileBinding;

/**
 * Base of the item_charity binding under the name its callers use. It adds nothing to
 * ButtonTileBinding; TileBindingImpl extends it, so the views and variables stay where
 * ButtonTileBinding declares them.
 */
public abstract class ItemCharityBinding extends ButtonTileBinding {
    protected ItemCharityBinding(
            Object _bindingComponent,
            View _root,
            Button actionButton,
            ImageView tileImage,
            TextView tileTitleText,
            TextView tileBodyText) {
        super(_bindingComponent, _root, actionButton, tileImage, tileTitleText, tileBodyText);
    }
}
