/*
 * Holds one animation keyframe: a start and end value, up to three interpolators, and the frame
 * span they cover. getStartProgress and getEndProgress turn that span into fractions of the
 * composition's frame range. Each computes its result once and caches it in startProgress or
 * endProgress, and getEndProgress calls getStartProgress first. Keyframes without a composition,
 * such as the value-only and gradient ones, report the whole range 0 to 1 and count as static
 * because they carry no interpolator.
 */
package app.animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.GradientColor;

/**
 * A value span from startFrame to endFrame. Its progress values express those frames as fractions
 * of the composition's span from its start frame to its end frame.
 */
public class Keyframe<T> {
  public final T startValue;

  public T endValue;

  public final Interpolator interpolator;

  public final Interpolator xInterpolator;

  public final Interpolator yInterpolator;

  public final float startFrame;

  public Float endFrame;

  public PointF endPoint;

  /**
   * Float.MIN_VALUE is the smallest positive float, not a negative one, and here it marks the
   * progress as not yet computed; a real result equal to it would be recomputed on every call.
   */
  public float endProgress = Float.MIN_VALUE;

  public int endValueInt = 784923401;

  public float endValueFloat = -3.9876458E6f;

  public PointF startPoint;

  public float startProgress = Float.MIN_VALUE;

  public int startValueInt = 784923401;

  public float startValueFloat = -3.9876458E6f;

  public final LottieComposition composition;

  /**
   * Single-interpolator keyframe; xInterpolator and yInterpolator stay null, so
   * isStaticInterpolation is true only when interpolator is null too.
   */
  public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
    this.startPoint = null;
    this.endPoint = null;
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public final float getEndProgress() {
    LottieComposition composition = this.composition;
    // Without a composition there is no frame range to divide by, so the keyframe is taken to run
    // to the end of the range.
    if (composition == null) {
      return 1.0F;
    }
    if (this.endProgress == Float.MIN_VALUE) {
      // A null endFrame, as the x/y-interpolator constructor sets, makes the keyframe last to the
      // end: 1.0, cached like the computed case.
      if (this.endFrame == null) {
        this.endProgress = 1.0F;
      } else {
        float startProgress = this.getStartProgress();
        // With composition frames 0 to 100, startFrame 25 and endFrame 50, this gives
        // 0.25 + 25 / 100 = 0.5.
        this.endProgress = (this.endFrame - this.startFrame) / (composition.getEndFrame() - composition.getStartFrame()) + startProgress;
      }
    }
    return this.endProgress;
  }

  public final float getStartProgress() {
    LottieComposition composition = this.composition;
    if (composition == null) {
      return 0.0F;
    }
    if (this.startProgress == Float.MIN_VALUE) {
      float compositionStart = composition.getStartFrame();
      // With composition frames 0 to 100 and startFrame 25, this gives 0.25. It is cached like
      // endProgress.
      this.startProgress = (this.startFrame - compositionStart) / (composition.getEndFrame() - compositionStart);
    }
    return this.startProgress;
  }

  public final boolean isStaticInterpolation() {
    return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
  }

  @Override
  public final String toString() {
    return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
  }

  /**
   * Keyframe with separate x and y interpolators and no end frame, so its end progress is 1.0; the
   * casts to T are unchecked, so a wrong value type only fails where the value is read as T.
   */
  public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
    this.startPoint = null;
    this.endPoint = null;
    this.composition = composition;
    this.startValue = (T)startValue;
    this.endValue = (T)endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = null;
  }

  /**
   * Point keyframe carrying the shared interpolator and the per-axis ones at the same time.
   */
  public Keyframe(LottieComposition composition, PointF startValue, PointF endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
    this.startPoint = null;
    this.endPoint = null;
    this.composition = composition;
    this.startValue = (T)startValue;
    this.endValue = (T)endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Constant keyframe: start and end hold the same value, the frame span is as wide as a float
   * allows and, with no composition, progress runs from 0 to 1.
   */
  public Keyframe(T value) {
    this.startPoint = null;
    this.endPoint = null;
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  /**
   * Gradient keyframe with no composition and no interpolators, so it reports progress 0 to 1 and
   * isStaticInterpolation is true.
   */
  public Keyframe(GradientColor startValue, GradientColor endValue) {
    this.startPoint = null;
    this.endPoint = null;
    this.composition = null;
    this.startValue = (T)startValue;
    this.endValue = (T)endValue;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }
}
