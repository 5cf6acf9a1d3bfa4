/*
 * Abstract binding for a survey question page that keeps twenty-seven views as final fields. The
 * protected constructor is its only logic: it runs the base binding setup and then copies each
 * argument into the field of the same name. The subclass finds every view and passes them in.
 * Field docs give each one-letter field's layout id, which is the only key for telling them apart.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding that SurveyQuestionBinding extends: the views it binds, one final field each, set once by the
 * constructor in the order the subclass passes them. The one-letter names run alphabetically in that order, as
 * SurveyQuestionsFragment reads them (a = arrow_nxt ... A = v_tick4). Kept by hand (not regenerated).
 */
public abstract class SurveyQuestionBaseBinding extends ViewDataBinding {
    /** arrow_nxt */
    @NonNull
    public final android.widget.ImageView a;

    /** bg_questions */
    @NonNull
    public final android.view.View b;

    /** iv_back */
    @NonNull
    public final android.widget.ImageView c;

    /** iv_back2 */
    @NonNull
    public final android.widget.ImageView d;

    /** q_info */
    @NonNull
    public final android.widget.ImageView e;

    /** q_option1 */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout f;

    /** q_option2 */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout g;

    /** q_option3 */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout h;

    /** q_option4 */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout i;

    /** (root) */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /** survey_progress */
    @NonNull
    public final android.widget.ProgressBar k;

    /** test_title */
    @NonNull
    public final android.widget.TextView l;

    /** tv_heading2 */
    @NonNull
    public final android.widget.TextView m;

    /** tv_nxt_question */
    @NonNull
    public final android.widget.TextView n;

    /** tv_option1 */
    @NonNull
    public final android.widget.TextView o;

    /** tv_option2 */
    @NonNull
    public final android.widget.TextView p;

    /** tv_option3 */
    @NonNull
    public final android.widget.TextView q;

    /** tv_option4 */
    @NonNull
    public final android.widget.TextView r;

    /** tv_q_value */
    @NonNull
    public final android.widget.TextView s;

    /** tv_question */
    @NonNull
    public final android.widget.TextView t;

    /** v_bottom */
    @NonNull
    public final android.view.View u;

    /** v_bottom2 */
    @NonNull
    public final android.view.View v;

    /** v_bottom2_holder */
    @NonNull
    public final android.widget.FrameLayout w;

    /** v_tick1 */
    @NonNull
    public final android.view.View x;

    /** v_tick2 */
    @NonNull
    public final android.view.View y;

    /** v_tick3 */
    @NonNull
    public final android.view.View z;

    /** v_tick4 */
    @NonNull
    public final android.view.View A;

    /**
     * The twenty-seven view arguments follow the three base arguments; nine are TextViews, seven
     * plain Views, five ConstraintLayouts and four ImageViews, so a misordered pair of the same
     * type compiles silently and binds the wrong view.
     */
    protected SurveyQuestionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView a,
            android.view.View b,
            android.widget.ImageView c,
            android.widget.ImageView d,
            android.widget.ImageView e,
            androidx.constraintlayout.widget.ConstraintLayout f,
            androidx.constraintlayout.widget.ConstraintLayout g,
            androidx.constraintlayout.widget.ConstraintLayout h,
            androidx.constraintlayout.widget.ConstraintLayout i,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.ProgressBar k,
            android.widget.TextView l,
            android.widget.TextView m,
            android.widget.TextView n,
            android.widget.TextView o,
            android.widget.TextView p,
            android.widget.TextView q,
            android.widget.TextView r,
            android.widget.TextView s,
            android.widget.TextView t,
            android.view.View u,
            android.view.View v,
            android.widget.FrameLayout w,
            android.view.View x,
            android.view.View y,
            android.view.View z,
            android.view.View A) {
        // Base setup comes first; the fields below are only filled after it.
        super(_bindingComponent, _root, _localFieldCount);
        // a, c, d and e are the four ImageViews; b is a plain View.
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        // f to i are the four option containers, numbered 1 to 4 in order, per their ids.
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        // rootLayout sits in the slot between i and k, where the one-letter run skips j.
        this.rootLayout = rootLayout;
        // k is the single ProgressBar.
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        // o to r are the option texts, 1 to 4; option n's container, text and tick are f, o, x for
        // 1 and run in parallel through i, r, A for 4.
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        // s and t are the last two TextViews.
        this.s = s;
        this.t = t;
        // u and v are plain Views and w is the only FrameLayout.
        this.u = u;
        this.v = v;
        this.w = w;
        // x, y, z and A are the four tick Views, in option order.
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
    }
}
