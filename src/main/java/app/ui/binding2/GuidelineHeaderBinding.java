/*
 * Binds a header row made of a guideline, an image and two text views, with a click listener and
 * an expandable section model for its expressions.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cart.rows.ExpandableSectionContent;

public abstract class GuidelineHeaderBinding extends ViewDataBinding {

  public final Guideline guideline;

  public final ImageView image;

  public final TextView title;

  public View.OnClickListener mClickListener;

  public ExpandableSectionContent mModel;

  /**
   * The subtitle argument is assigned here even though its field is declared below the
   * constructor. Java only requires a final field to be assigned exactly once in every
   * constructor.
   */
  public  GuidelineHeaderBinding(Object _bindingComponent, View _root,
      Guideline guideline, ImageView image, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, 0);
    this.guideline = guideline;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

  public final TextView subtitle;

  /**
   * The listener has an abstract setter. The model does not, and changes only through its public
   * field.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Returns the public model field as it stands, null until assigned.
   */
  public ExpandableSectionContent getModel() {
    return mModel;
  }

  }
