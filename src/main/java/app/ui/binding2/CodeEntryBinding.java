/*
 * Binds a popup that shows a code and a hint next to a confirm button inside a panel. The two
 * strings are kept in public fields. Subclass setters write them, and the getters read them back.
 * The close control is reached through getCloseButton, which hands back the layout held in the
 * root field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CodeEntryBinding extends ViewDataBinding {

  public final ConstraintLayout root;

  public final Button confirmButton;

  public final ConstraintLayout panel;

  /**
   * Plain string state with no observable wrapper; both values are null until setCode, setHint or
   * a direct field write assigns them.
   */
  public String mCode;

  public String mHint;

  public final TextView titleView;

  public final TextView messageView;

  public  CodeEntryBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, Button confirmButton, ConstraintLayout panel, TextView titleView,
      TextView messageView) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.confirmButton = confirmButton;
    this.panel = panel;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  public abstract void setCode(String code);

  public abstract void setHint(String hint);

  /**
   * Returns whatever was last written to mCode, whether through setCode or the public field.
   */
  public String getCode() {
    return mCode;
  }

  public String getHint() {
    return mHint;
  }

  /** The cross in the popup's corner (free_gift_cross), held in the root field. */
  public ConstraintLayout getCloseButton() {
    return root;
  }

  }
