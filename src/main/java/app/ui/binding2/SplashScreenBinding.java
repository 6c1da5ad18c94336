package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_splash_screen. The activity only shows and hides the progress group while
 * the start-up state loads; the layout observes no data.
 */
public abstract class SplashScreenBinding extends ViewDataBinding {
    public final Group loadingView;

    protected SplashScreenBinding(Object bindingComponent, View root, Group loadingView) {
        super(bindingComponent, root, 0);
        this.loadingView = loadingView;
    }
}
