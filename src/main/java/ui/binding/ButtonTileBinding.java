/*
 * Abstract binding that holds an action button, an image view, and title and body text views. It
 * also holds a CharityDto view model field for subclasses to read when binding.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.charity2.CharityDto;

public abstract class ButtonTileBinding extends ViewDataBinding {

    public final Button actionButton;

    public final ImageView tileImage;

    public final TextView tileTitle;

    public final TextView tileBody;

    public CharityDto mViewModel;

    public ButtonTileBinding(Object _bindingComponent, View _root,
            Button actionButton, ImageView tileImage, TextView tileTitleText,
            TextView tileBodyText) {
        // A local field count of 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.tileImage = tileImage;
        this.tileTitle = tileTitleText;
        this.tileBody = tileBodyText;
    }

}
