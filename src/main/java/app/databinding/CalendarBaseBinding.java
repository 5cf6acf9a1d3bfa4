/*
 * Declares the views shared by calendar screen bindings: six ViewStubProxy slots for layouts
 * inflated on demand, a calendar TextView and two nested header bindings. The constructor passes
 * the component, root and field count to ViewDataBinding and stores each argument unchanged. A
 * subclass such as CalendarPregnancyBinding supplies the proxies and may pass null for either
 * header binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class CalendarBaseBinding extends ViewDataBinding {
  // ID: R.id.calendar_stub_layout
  public final ViewStubProxy calendarStub;

  // ID: R.id.conception_stub_layout
  public final ViewStubProxy conceptionStub;

  // ID: R.id.hormones_stub_layout
  public final ViewStubProxy hormonesStub;

  // ID: R.id.iv_calendar
  public final TextView calendarIcon;

  // ID: R.id.layout_header
  public final LayoutHeader layoutHeader;

  // ID: R.id.layout_header_pregnancy
  public final HomeHeaderBinding layoutHeaderPregnancy;

  // ID: R.id.lp_stub_layout
  public final ViewStubProxy lpStub;

  // ID: R.id.pregnancy_stub_layout
  public final ViewStubProxy pregnancyStub;

  // ID: R.id.pregnancy_stub_layout2
  public final ViewStubProxy pregnancyStub2;

  /**
   * Arguments are matched by position, and six of them share the ViewStubProxy type, so swapping
   * two compiles but links a field to the wrong stub.
   */
  public CalendarBaseBinding(Object bindingComponent, View root, int localFieldCount,
      ViewStubProxy calendarStub, ViewStubProxy conceptionStub, ViewStubProxy hormonesStub,
      TextView calendarIcon, LayoutHeader layoutHeader, HomeHeaderBinding layoutHeaderPregnancy,
      ViewStubProxy lpStub, ViewStubProxy pregnancyStub, ViewStubProxy pregnancyStub2) {
    super(bindingComponent, root, localFieldCount);
    this.calendarStub = calendarStub;
    this.conceptionStub = conceptionStub;
    this.hormonesStub = hormonesStub;
    this.calendarIcon = calendarIcon;
    this.layoutHeader = layoutHeader;
    this.layoutHeaderPregnancy = layoutHeaderPregnancy;
    this.lpStub = lpStub;
    this.pregnancyStub = pregnancyStub;
    this.pregnancyStub2 = pregnancyStub2;
  }
}
