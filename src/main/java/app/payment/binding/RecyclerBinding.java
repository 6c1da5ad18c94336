package app.payment.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding only a list. Its local field count is 0, so it observes nothing.
 */
public abstract class RecyclerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final RecyclerView list;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBinding(Object _bindingComponent, View _root, RecyclerView list) {
        super(_bindingComponent, _root, 0);
        this.list = list;
    }

}
