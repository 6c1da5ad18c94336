/*
 * Holds the three views of an image-and-text row for data binding, and leaves to a subclass how a
 * MoreMenuItem passed to setViewModel reaches them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.moremenu.MoreMenuItem;

public abstract class AbstractImageTextBinding extends ViewDataBinding  {

    public MoreMenuItem viewModel;

    public final ImageView imageView;

    public final LinearLayout layout;

    public final TextView textView;

    public AbstractImageTextBinding(View root, ImageView imageView, LinearLayout layout, TextView textView, Object bindingComponent) {
        // The 0 passed as the library's local field count means this base registers no observable
        // fields for change tracking.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.layout = layout;
        this.textView = textView;
    }

    public abstract void setViewModel(MoreMenuItem viewModel);

}
