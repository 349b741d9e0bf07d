/*
 * Plays a short circular reveal on one view, starting at the touch point, and hides a second view
 * once it ends. The reveal comes from a third-party helper library, and the listener moves the
 * revealed view to the front as the animation starts.
 */
package com.mt.kinode.utility;

import android.animation.Animator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import io.codetail.animation.ViewAnimationUtils;

import java.lang.ref.WeakReference;

public class AnimationUtils {

    /**
     * @param revealedView the View to be revealed
     * @param hidingView   View who disappears along the animation
     * @param motionEvent  MotionEvent
     */
    public static void animateViewReveal(View revealedView, View hidingView, MotionEvent motionEvent) {
        // Both views are held weakly so the listener does not keep them alive; the code reads them
        // back with get() at each use.
        final WeakReference<View> animatedViewRef = new WeakReference<>(revealedView);
        final WeakReference<View> hidingViewRef = new WeakReference<>(hidingView);
        // The final radius is the view's diagonal, so the circle covers every corner from any
        // touch point; for a 300 by 400 view it is 500.
        float finalRadius = (float) Math.hypot(animatedViewRef.get().getWidth(), animatedViewRef.get().getHeight());
        // The touch coordinates are truncated to whole pixels and used as the circle's centre. The
        // radius grows from 0 to the diagonal.
        Animator animator = ViewAnimationUtils.createCircularReveal(animatedViewRef.get(), (int) motionEvent.getX(), (int) motionEvent.getY(), 0, finalRadius);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Bringing the view to the front as the animation starts keeps the growing circle
                // above the view being hidden.
                animatedViewRef.get().bringToFront();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The other view is hidden only at the end, so it stays visible under the circle
                // until the reveal finishes.
                hidingViewRef.get().setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setDuration(200);
        // The view is made visible before the animation starts so the reveal can be seen from its
        // first frame.
        animatedViewRef.get().setVisibility(View.VISIBLE);
        animator.start();
    }

}
