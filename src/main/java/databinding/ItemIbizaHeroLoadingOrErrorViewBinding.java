package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_ibiza_hero_loading_or_error_view: the hero tile shown while the hero carousel
 * loads or after it failed, with the error text and the retry button. The view holder is taken
 * under 60.
 */
public abstract class ItemIbizaHeroLoadingOrErrorViewBinding extends ViewDataBinding {
    public final ImageButton errorButton;

    public final TextView errorText;

    public final ConstraintLayout rootLayout;

    public Object holder;

    protected ItemIbizaHeroLoadingOrErrorViewBinding(Object bindingComponent, View root, ImageButton errorButton,
            TextView errorText, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.errorButton = errorButton;
        this.errorText = errorText;
        this.rootLayout = rootLayout;
    }

    public abstract void setHolder(Object holder);
}
