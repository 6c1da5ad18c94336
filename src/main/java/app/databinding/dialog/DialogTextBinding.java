/*
 * Declares the data binding for a title and subtitle pair: the two MaterialTextViews plus the
 * title and subtitle strings that a subclass pushes into them.
 */
package app.databinding.dialog;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class DialogTextBinding extends ViewDataBinding {
  public final MaterialTextView subtitleView;

  public final MaterialTextView titleView;

  public String subtitle;

  public String title;

  public DialogTextBinding(Object _bindingComponent, View _root, MaterialTextView title,
      MaterialTextView subtitle) {
    // The 0 tells ViewDataBinding that this layout observes no LiveData or observable fields.
    super(_bindingComponent, _root, 0);
    this.titleView = title;
    this.subtitleView = subtitle;
  }

  public abstract void setSubtitle(String subtitle);

  public abstract void setTitle(String title);
}
