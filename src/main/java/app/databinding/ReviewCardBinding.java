/*
 * View binding for a review card whose root is a CardView. bind checks for the profile image, the
 * stars image and two texts in that order, and builds a holder with direct references to them. If
 * any lookup fails, the method stops there and throws, naming the view that was missing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.base.architecture.io.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReviewCardBinding implements ViewBinding {
    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final ImageView starsImage;
    @NonNull
    public final TextView reviewContent;
    @NonNull
    public final TextView reviewerName;

    public ReviewCardBinding(@NonNull CardView cardView, @NonNull CircleImageView circleImageView, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.cardRoot = cardView;
        this.profileImage = circleImageView;
        this.starsImage = imageView;
        this.reviewContent = textView;
        this.reviewerName = textView2;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return this.cardRoot;
    }

    /**
     * Lookups are nested, so later ones run only after earlier ones succeed. If tv_review_content
     * is missing, id is left at that value and tv_reviewer_name is not searched.
     */
    @NonNull
    public static ReviewCardBinding bind(@NonNull View view) {
        // The id of the first missing child is reported in the exception.
        int id = R.id.profile_image;
        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, id);
        if (circleImageView != null) {
            id = R.id.stars_img;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.tv_review_content;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.tv_reviewer_name;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        // textView is the review content and textView2 the reviewer name, matching
                        // the constructor's parameter order. Both are TextViews, so swapping them
                        // would go unnoticed at compile time.
                        return new ReviewCardBinding((CardView) view, circleImageView, imageView, textView, textView2);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the NullPointerException carries the resource
        // name of that id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
