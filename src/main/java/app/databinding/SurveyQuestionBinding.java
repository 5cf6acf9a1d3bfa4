/*
 * Binds a survey question screen with back controls, a heading, a question counter, a progress
 * bar, a next control, four answer options with tick marks and bottom bars. mapBindings fills a
 * 27-slot array: the root goes in slot 0 and the 26 views with ids go in slots 1 to 26. The long
 * constructor casts them for SurveyQuestionBaseBinding, grouped by kind of view, and schedules a
 * first rebind. No variables or fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.architecture.io.R;

public class SurveyQuestionBinding extends SurveyQuestionBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each answer option takes three consecutive slots: its container, its text and its tick.
        // Option n starts at slot 9 + 3n, so option 2 uses slots 15, 16 and 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_back2, 2);
        sViewsWithIds.put(R.id.tv_heading2, 3);
        sViewsWithIds.put(R.id.tv_q_value, 4);
        sViewsWithIds.put(R.id.survey_progress, 5);
        sViewsWithIds.put(R.id.tv_nxt_question, 6);
        sViewsWithIds.put(R.id.arrow_nxt, 7);
        sViewsWithIds.put(R.id.bg_questions, 8);
        sViewsWithIds.put(R.id.test_title, 9);
        sViewsWithIds.put(R.id.q_info, 10);
        sViewsWithIds.put(R.id.tv_question, 11);
        sViewsWithIds.put(R.id.q_option1, 12);
        sViewsWithIds.put(R.id.tv_option1, 13);
        sViewsWithIds.put(R.id.v_tick1, 14);
        sViewsWithIds.put(R.id.q_option2, 15);
        sViewsWithIds.put(R.id.tv_option2, 16);
        sViewsWithIds.put(R.id.v_tick2, 17);
        sViewsWithIds.put(R.id.q_option3, 18);
        sViewsWithIds.put(R.id.tv_option3, 19);
        sViewsWithIds.put(R.id.v_tick3, 20);
        sViewsWithIds.put(R.id.q_option4, 21);
        sViewsWithIds.put(R.id.tv_option4, 22);
        sViewsWithIds.put(R.id.v_tick4, 23);
        sViewsWithIds.put(R.id.v_bottom2_holder, 24);
        sViewsWithIds.put(R.id.v_bottom2, 25);
        sViewsWithIds.put(R.id.v_bottom, 26);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public SurveyQuestionBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 27 is the highest slot, 26 for R.id.v_bottom, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27,
                sIncludes, sViewsWithIds));
    }

    public SurveyQuestionBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The argument order follows the superclass, not the slots. The four option containers
        // (12, 15, 18, 21) come together, then the root from slot 0, and later the four option
        // texts and the four ticks. Moving a single argument would swap views between options.
        super(bindingComponent, root, 0,
                (ImageView) bindings[7],
                (View) bindings[8],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[10],
                (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[18],
                (ConstraintLayout) bindings[21],
                (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[13],
                (TextView) bindings[16],
                (TextView) bindings[19],
                (TextView) bindings[22],
                (TextView) bindings[4],
                (TextView) bindings[11],
                (View) bindings[26],
                (View) bindings[25],
                (FrameLayout) bindings[24],
                (View) bindings[14],
                (View) bindings[17],
                (View) bindings[20],
                (View) bindings[23]);
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so only the pending flag is reset.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any id. The value is not stored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, so hasPendingBindings on another thread reads a
            // consistent value.
            mDirtyFlags = 0x1L;
        }
        // Requested after the flag is set, so the pending state is visible before the rebind runs.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so no change ever triggers a rebind.
        return false;
    }
}
