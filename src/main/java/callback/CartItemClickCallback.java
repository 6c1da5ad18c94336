package callback;

import android.view.View;
import com.dynatrace.android.callback.Callback;

/**
 * Click listener of the cart row's logo: each click is handed to the row's binding.
 */
public final class CartItemClickCallback implements View.OnClickListener {
    public final CartItemClickHandler handler;

    public CartItemClickCallback(CartItemClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        // The APM hooks bracket the click; finally runs the exit hook even when the handler throws.
        Callback.onClickEnter(view);
        try {
            handler.onUnusedVariable();
        } finally {
            Callback.onClickExit();
        }
    }

    public interface CartItemClickHandler {
        void onUnusedVariable();
    }
}
