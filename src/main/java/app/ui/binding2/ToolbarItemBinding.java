package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding2.ErrorScreenBinding;
import app.di.providers3.SplashViewModel;

/**
 * Abstract base holding only an ErrorScreenBinding error container and a SplashViewModel. It passes 3 as
 * the local field count.
 */
public abstract class ToolbarItemBinding extends ViewDataBinding {
  public final ErrorScreenBinding errorContainer;

  public SplashViewModel mDataModel;

  public ToolbarItemBinding(Object _bindingComponent, View _root, ErrorScreenBinding errorContainer) {
    super(_bindingComponent, _root, 3);
    this.errorContainer = errorContainer;
  }

  public abstract void setDataModel(SplashViewModel dataModel);

  public SplashViewModel getDataModel() {
    return mDataModel;
  }
}
