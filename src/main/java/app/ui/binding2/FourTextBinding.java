/*
 * Abstract binding base for a row with one image and four TextViews, bound to a NutriPlusBalance
 * model through an abstract setter.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cart.rows.NutriPlusBalance;

public abstract class FourTextBinding extends ViewDataBinding {
    public final TextView firstText;
    public final ImageView imageView;
    public final TextView fourthText;
    public final TextView secondText;
    public final TextView thirdText;

    public NutriPlusBalance model;

    public abstract void setModel(NutriPlusBalance nutriPlusBalance);

    /**
     * The image comes first in the argument list although it is declared second. The four texts
     * follow in first-to-fourth order, and swapping two of them still compiles.
     */
    public FourTextBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
    }
}
