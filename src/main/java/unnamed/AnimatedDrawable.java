/*
 * A drawable tied to an indeterminate animator delegate. setAnimatorDelegate stores the delegate
 * and registers this drawable with it. setVisible and draw both depend on that pairing, so the
 * delegate has to be set before visibility changes.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;

public final class AnimatedDrawable<S extends BaseProgressIndicatorSpec> extends DrawableWithAnimatedVisibilityChange {
  public IndeterminateAnimatorDelegate<ObjectAnimator> animatorDelegate;
  @Override
  public final void draw(final Canvas canvas) {
    final Rect rect = new Rect();
    // Drawing continues only when the bounds are non-empty, the drawable is visible and the canvas
    // clip is non-empty; otherwise nothing is drawn.
    if (!this.getBounds().isEmpty() && this.isVisible() && canvas.getClipBounds(rect)) {
      canvas.save();
      this.getBounds();
      this.getGrowFraction();
      throw null;
    }
  }
  @Override
  public final boolean setVisible(final boolean visible, final boolean restart, final boolean animate) {
    super.setVisible(visible, restart, animate);
    // The check runs after super.setVisible, so it sees the updated state; a drawable that is not
    // running has its animator cancelled at once rather than left to finish.
    if (!this.isRunning())
      this.animatorDelegate.cancelAnimatorImmediately();
    this.context.getContentResolver();
    throw null;
  }
  @Override
  public final int getIntrinsicWidth() {
    throw null;
  }
  @Override
  public final int getIntrinsicHeight() {
    throw null;
  }
  /**
   * setVisible uses this field without a null check, so this must be called first.
   */
  public final void setAnimatorDelegate(final IndeterminateAnimatorDelegate<ObjectAnimator> animatorDelegate) {
    (this.animatorDelegate = animatorDelegate).registerDrawable(this);
  }
  public final IndeterminateAnimatorDelegate<ObjectAnimator> getAnimatorDelegate() {
    return this.animatorDelegate;
  }
  public final DrawingDelegate<S> getDrawingDelegate() {
    return null;
  }
}
