/*
 * Sets a view's click listener and then its clickable flag. The order matters because
 * setOnClickListener turns clickable on, so a false value only sticks when it is set afterward.
 */
package app.binding.adapters;

import android.view.View;

public final class ViewBindingAdapter {

    public static void setClickListener(View view,
                                        View.OnClickListener listener,
                                        boolean clickable) {
        view.setOnClickListener(listener);
        view.setClickable(clickable);
    }
}
