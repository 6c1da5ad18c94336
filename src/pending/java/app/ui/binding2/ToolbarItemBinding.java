package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding2.ErrorScreenBinding;
import app.di.providers3.SplashViewModel;

/**
 * Abstract base holding only an ErrorScreenBinding header and a SplashViewModel. It passes 3 as
 * the local field count.
 */
public abstract class ToolbarItemBinding extends ViewDataBinding {
  public final ErrorScreenBinding header;

  public SplashViewModel mDataModel;

  public ToolbarItemBinding(Object _bindingComponent, View _root, ErrorScreenBinding header) {
    super(_bindingComponent, _root, 3);
    this.header = header;
  }

  public abstract void setDataModel(SplashViewModel dataModel);

  public SplashViewModel getDataModel() {
    return mDataModel;
  }
}
