/*
 * Binds a loading layout. mapBindings gathers three views by slot; the base class receives the
 * Lottie animation view and the description text, and this class keeps the root ConstraintLayout.
 * There are no variables or observed fields, so executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.base.architecture.io.R;

public class LoadingBinding extends AnimationBindingBase  {
  public static final IncludedLayouts includes;

  public static final SparseIntArray viewIds;

  // Views
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public LoadingBinding(DataBindingComponent bindingComponent, View view) {
    // Three slots: 0 is the root, and 1 and 2 come from the IDs listed in viewIds.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIds));
  }

  public LoadingBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Slot 1 must hold the LottieAnimationView and slot 2 the TextView, or these casts fail.
    super(bindingComponent, view, 0
        ,(LottieAnimationView) bindings[1]
        ,(TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);

    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  static {
    includes = null;
    viewIds = new SparseIntArray();
    viewIds.put(R.id.loading_anim, 1);
    viewIds.put(R.id.tv_desc, 2);
  }
}
