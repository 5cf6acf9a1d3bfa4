/*
 * Abstract base holding a video card's root RelativeLayout, title text and ScalableVideoView. The
 * constructor stores the three views and passes the component, root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.ui.utilities_layouts.ScalableVideoView;

public abstract class VideoCardBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final ScalableVideoView videoView;
    /**
     * The constructor checks none of the three views, so a subclass may pass null.
     */
    public VideoCardBinding(@NonNull Object bindingComponent, @NonNull View root,
            int localFieldCount, RelativeLayout rootLayout, TextView titleText,
            ScalableVideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.videoView = videoView;
    }
}
