/*
 * Abstract binding for a Lottie animation view whose enabled state comes from a nullable Boolean;
 * it observes no fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding  {
    public final LottieAnimationView animationView;

    public Boolean mEnabled;
    public LottieBinding(Object _bindingComponent, View _root, LottieAnimationView animationView) {
        super(_bindingComponent, _root, 0);
        this.animationView = animationView;
    }
}
