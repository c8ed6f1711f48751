/*
 * Drag-helper callback for a swipe-to-dismiss behavior. It captures a view only when no other
 * pointer holds it and the behavior allows it. It limits horizontal movement by the behavior's
 * swipeDirection and the layout direction, and keeps the vertical position fixed. It fades the
 * view between two distance fractions and, on release, settles it back at startLeft or one width
 * to either side. onViewCaptured sets startLeft and activePointerId, which the other callbacks
 * measure from, so capture must come first; release clears the pointer again.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissCallback extends DragCallback {
   public int startLeft;
   public final SwipeDismissBehavior swipeBehavior;
   public int activePointerId;

   public SwipeDismissCallback(SwipeDismissBehavior swipeBehavior) {
      this.swipeBehavior = swipeBehavior;
      this.activePointerId = -1;
   }

   @Override
   public final int clampViewPositionHorizontal(View view, int left) {
      int rtl;
      // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
      if (view.getLayoutDirection() == 1) {
         rtl = 1;
      } else {
         rtl = 0;
      }
      int direction = this.swipeBehavior.swipeDirection;
      int min;
      int max;
      // Direction 0 allows only end-ward movement (right in LTR, left in RTL), direction 1 is its
      // mirror, and any other value allows a full width both ways. Example: startLeft 0, width
      // 300, direction 0, LTR gives the range 0..300, so a left of -50 clamps to 0.
      if (direction == 0) {
         min = this.startLeft;
         if (rtl != 0) {
            min -= view.getWidth();
            max = this.startLeft;
         } else {
            max = view.getWidth() + min;
         }
      } else {
         min = this.startLeft;
         if (direction == 1) {
            if (rtl != 0) {
               max = view.getWidth() + min;
            } else {
               min -= view.getWidth();
               max = this.startLeft;
            }
         } else {
            min -= view.getWidth();
            max = this.startLeft + view.getWidth();
         }
      }
      return Math.min(Math.max(min, left), max);
   }

   @Override
   public final int clampViewPositionVertical(View view, int top) {
      // Returning the current top keeps the view from moving vertically.
      return view.getTop();
   }

   @Override
   public final int getViewHorizontalDragRange(View view) {
      return view.getWidth();
   }

   @Override
   public final void onViewCaptured(View view, int pointerId) {
      // The drag's starting left edge is remembered here; clamping, fading and the release
      // decision all measure from it.
      this.activePointerId = pointerId;
      this.startLeft = view.getLeft();
      ViewParent parent = view.getParent();
      if (parent != null) {
         SwipeDismissBehavior behavior = this.swipeBehavior;
         // The behavior's flag is true only for the duration of the parent's disallow call and is
         // cleared right after it.
         behavior.requestingDisallowInterceptTouchEvent = true;
         parent.requestDisallowInterceptTouchEvent(true);
         behavior.requestingDisallowInterceptTouchEvent = false;
      }
   }

   @Override
   public final void onViewDragStateChanged(int state) {
   }

   @Override
   public final void onViewPositionChanged(View view, int left, int top) {
      // Alpha is 1 up to alphaStartSwipeDistance times the width, 0 from alphaEndSwipeDistance
      // times the width, and linear between. Example: width 200 with fractions 0.1 and 0.6 gives
      // 20 and 120; a drag of 70 gives 1 - 50/100 = 0.5.
      float width = (float) view.getWidth();
      SwipeDismissBehavior behavior = this.swipeBehavior;
      float alphaStart = width * behavior.alphaStartSwipeDistance;
      float alphaEnd = (float) view.getWidth() * behavior.alphaEndSwipeDistance;
      float distance = (float) Math.abs(left - this.startLeft);
      if (distance <= alphaStart) {
         view.setAlpha(1.0F);
         return;
      }
      if (distance >= alphaEnd) {
         view.setAlpha(0.0F);
         return;
      }
      view.setAlpha(Math.min(Math.max(0.0F, 1.0F - (distance - alphaStart) / (alphaEnd - alphaStart)), 1.0F));
   }

   @Override
   public final void onViewReleased(View view, float xVelocity, float yVelocity) {
      // Clearing the pointer lets tryCaptureView accept any pointer for the next gesture.
      this.activePointerId = -1;
      int width = view.getWidth();
      boolean dismiss = false;
      SwipeDismissBehavior behavior = this.swipeBehavior;
      int targetLeft;
      // Settle back to the start unless the fling or drag distance calls for a dismissal.
      settle: {
         // On a fling, a velocity against the allowed direction settles back. Direction 2 accepts
         // either sign, and any value other than 0, 1 or 2 always settles back. Without a fling
         // the drag must reach half the width: for a width of 300, a distance of 149 returns and
         // 150 dismisses.
         if (xVelocity != 0.0F) {
            int rtl;
            if (view.getLayoutDirection() == 1) {
               rtl = 1;
            } else {
               rtl = 0;
            }
            int direction = behavior.swipeDirection;
            if (direction != 2 && (direction == 0 ? rtl != 0 ? !(xVelocity < 0.0F) : !(xVelocity > 0.0F)
                    : direction != 1 || (rtl != 0 ? !(xVelocity > 0.0F) : !(xVelocity < 0.0F)))) {
               targetLeft = this.startLeft;
               break settle;
            }
         } else {
            int distance = view.getLeft() - this.startLeft;
            int threshold = Math.round((float) view.getWidth() * 0.5F);
            if (Math.abs(distance) < threshold) {
               targetLeft = this.startLeft;
               break settle;
            }
         }
         // A leftward fling targets one width left of startLeft. Otherwise the current side
         // decides, and a view at or right of startLeft goes one width right.
         if (!(xVelocity < 0.0F)) {
            int left = view.getLeft();
            int start = this.startLeft;
            if (left >= start) {
               targetLeft = start + width;
            } else {
               targetLeft = this.startLeft - width;
            }
         } else {
            targetLeft = this.startLeft - width;
         }
         dismiss = true;
      }
      // settleCapturedViewAt returns true while animation is still needed. Only then is a
      // SettleRunnable posted for the next frame, carrying the behavior, the view and whether this
      // release dismisses.
      if (behavior.viewDragHelper.settleCapturedViewAt(targetLeft, view.getTop())) {
         SettleRunnable runnable = new SettleRunnable(behavior, view, dismiss);
         view.postOnAnimation(runnable);
      }
   }

   @Override
   public final boolean tryCaptureView(View view, int pointerId) {
      int active = this.activePointerId;
      // A second pointer cannot take over a drag in progress, and the behavior's
      // canSwipeDismissView must also agree.
      return (active == -1 || active == pointerId) && this.swipeBehavior.canSwipeDismissView(view);
   }
}
