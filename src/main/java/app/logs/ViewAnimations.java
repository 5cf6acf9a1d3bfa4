/*
 * Animates a view's layout height, to collapse it to hidden or expand it to its full content
 * height. Both animations take one millisecond per density-independent pixel of height. Expanding
 * also scrolls a NestedScrollView by each step's growth.
 */
package app.logs;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.core.widget.NestedScrollView;

public abstract class ViewAnimations {
    public static void collapseView(final View view) {
        // The collapse starts from the last measured height, so the view must have been measured
        // already.
        final int height = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            public boolean willChangeBounds() {
                return true;
            }

            @Override
            public void applyTransformation(float interpolatedTime, Transformation transformation) {
                if (interpolatedTime == 1f) {
                    view.setVisibility(View.GONE);
                } else {
                    // With height 300 and interpolatedTime 0.5, the new height is 300 - 150 = 150
                    // px.
                    view.getLayoutParams().height = height - (int) (height * interpolatedTime);
                    view.requestLayout();
                }
            }
        };
        // Pixels divided by density gives dp, so 300 px at density 2.0 lasts 150 ms; a zero height
        // gives a zero duration.
        animation.setDuration((int) (height / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }

    public static void expandView(final View view, NestedScrollView nestedScrollView) {
        // Measuring at the parent's exact width with an unbounded height yields the full content
        // height before the view is shown.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
        final int height = view.getMeasuredHeight();

        // The view becomes VISIBLE at 1 px high and grows from there.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);

        Animation animation = new Animation() {
            @Override
            public boolean willChangeBounds() {
                return true;
            }

            @Override
            public void applyTransformation(float interpolatedTime, Transformation transformation) {
                int oldHeight = view.getLayoutParams().height;
                // The last frame switches to WRAP_CONTENT so the view can resize later; before
                // that, height 400 at 0.25 gives 100 px.
                view.getLayoutParams().height = interpolatedTime == 1f ?
                        ViewGroup.LayoutParams.WRAP_CONTENT :
                        (int) (height * interpolatedTime);
                int changeInHeight = view.getLayoutParams().height - oldHeight;

                // WRAP_CONTENT is -2, so the final frame's change would be a large negative jump;
                // it is kept out of the scroll.
                if (interpolatedTime != 1f) {
                    // Scrolling by the growth (100 to 200 px scrolls by 100) moves the scroll
                    // position down in step with the expanding view.
                    nestedScrollView.setScrollY(nestedScrollView.getScrollY() + changeInHeight);
                }

                view.requestLayout();
            }
        };

        animation.setDuration((int) (height / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }
}
