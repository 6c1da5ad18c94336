/*
 * Abstract binding base for a row bound to a HomeDashboardLoadingOrErrorItem: a CardView and a
 * ConstraintLayout holding an image and a text.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.home.mykonos.HomeDashboardLoadingOrErrorItem;

public abstract class LoadingErrorItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ConstraintLayout constraintLayout;
    public final ImageView imageView;
    public final TextView textView;

    /**
     * No setter is declared for it, so assigning it here does not by itself schedule a rebind.
     */
    public HomeDashboardLoadingOrErrorItem item;

    public LoadingErrorItemBinding(Object obj, View view, CardView cardView, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
    }
}
