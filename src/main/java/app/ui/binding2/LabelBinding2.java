/*
 * Base binding that exposes a title and a subtitle TextView.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding2 extends ViewDataBinding {

    public static final int NONE;

    // Views
    public final TextView subtitleText;
    public final TextView titleText;

    static {
        NONE = 0;
    }

    /**
     * Both views are TextViews, so passing them in the wrong order compiles but swaps the title
     * and the subtitle.
     */
    public LabelBinding2(final Object _bindingComponent, final View _root, final TextView titleText, final TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
