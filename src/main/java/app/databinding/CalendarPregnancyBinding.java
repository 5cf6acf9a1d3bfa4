/*
 * Binds the pregnancy calendar layout. The first constructor collects eleven views into an array
 * with mapBindings, and the second unpacks that array by index into the base class fields plus its
 * own scroll view and frame. There are no variables to bind. dirtyFlags only records whether a
 * rebind is pending, and executeBindings clears it and then flushes the bindings of whichever
 * stubs have been inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.base.architecture.io.R;

public class CalendarPregnancyBinding extends CalendarBaseBinding  {
  public static final IncludedLayouts includes;

  /**
   * Maps each child view ID to its slot in the bindings array. Slots 0 and 1, the scroll view and
   * the root frame, are not listed here.
   */
  public static final SparseIntArray viewIds;

  // Views
  public final NestedScrollView scrollView;

  public final FrameLayout rootFrame;

  /**
   * A nonzero value means a rebind is pending. It starts at -1, is set to 1 by invalidateAll in
   * the constructor, and is read and written under this object's lock.
   */
  public long dirtyFlags = -1;

  public CalendarPregnancyBinding(DataBindingComponent bindingComponent,
      View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includes, viewIds));
  }

  public CalendarPregnancyBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // A header slot may be null, and then that header field stays null instead of being bound.
    // Every stub slot is wrapped without a check.
    super(bindingComponent, view, 0
        ,new ViewStubProxy((ViewStub) bindings[5])
        ,new ViewStubProxy((ViewStub) bindings[7])
        ,new ViewStubProxy((ViewStub) bindings[9])
        ,(TextView) bindings[4]
        ,bindings[2] != null ? LayoutHeader.bind((View) bindings[2]) : null
        ,bindings[3] != null ? HomeHeaderBinding.bind((View) bindings[3]) : null
        ,new ViewStubProxy((ViewStub) bindings[6])
        ,new ViewStubProxy((ViewStub) bindings[8])
        ,new ViewStubProxy((ViewStub) bindings[10])
        );
    // Links each stub to this binding, so a layout inflated from it later is attached to this one
    // as its container.
    this.calendarStub.setContainingBinding(this);
    this.conceptionStub.setContainingBinding(this);
    this.hormonesStub.setContainingBinding(this);
    this.lpStub.setContainingBinding(this);
    this.pregnancyStub.setContainingBinding(this);
    this.pregnancyStub2.setContainingBinding(this);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.rootFrame = (FrameLayout) bindings[1];
    this.rootFrame.setTag(null);
    setRootTag(view);

    // Marks everything dirty and schedules a first binding pass.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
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
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // A stub that has not been inflated has no binding and is skipped. For an inflated one,
    // executeBindingsOn runs its pending bindings.
    if (calendarStub.getBinding() != null) {
      executeBindingsOn(calendarStub.getBinding());
    }
    if (conceptionStub.getBinding() != null) {
      executeBindingsOn(conceptionStub.getBinding());
    }
    if (hormonesStub.getBinding() != null) {
      executeBindingsOn(hormonesStub.getBinding());
    }
    if (lpStub.getBinding() != null) {
      executeBindingsOn(lpStub.getBinding());
    }
    if (pregnancyStub.getBinding() != null) {
      executeBindingsOn(pregnancyStub.getBinding());
    }
    if (pregnancyStub2.getBinding() != null) {
      executeBindingsOn(pregnancyStub2.getBinding());
    }
  }

  static {
    includes = null;
    viewIds = new SparseIntArray();
    viewIds.put(R.id.layout_header, 2);
    viewIds.put(R.id.layout_header_pregnancy, 3);
    viewIds.put(R.id.iv_calendar, 4);
    viewIds.put(R.id.calendar_stub_layout, 5);
    viewIds.put(R.id.lp_stub_layout, 6);
    viewIds.put(R.id.conception_stub_layout, 7);
    viewIds.put(R.id.pregnancy_stub_layout, 8);
    viewIds.put(R.id.hormones_stub_layout, 9);
    viewIds.put(R.id.pregnancy_stub_layout2, 10);
  }
}
