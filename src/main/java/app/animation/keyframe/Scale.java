/*
 * Mutable pair of x and y scale factors that defaults to 1 on both axes; toString prints, for
 * example, 2.0x0.5.
 */
package app.animation.keyframe;

public final class Scale {
  public float scaleX;

  public float scaleY;

  public Scale() {
    this(1.0F, 1.0F);
  }

  public Scale(float scaleX, float scaleY) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  @Override
  public final String toString() {
    return this.scaleX + "x" + this.scaleY;
  }
}
