package app.di.injectors;

import com.base.architecture.io.ui.activity.CalendarActivityPartner;

/**
 * Generated-injector contract for CalendarActivityPartner: its Hilt_ base casts the activity component to this type and
 * calls injectCalendarActivityPartner.
 */
public interface CalendarActivityPartnerInjector {
  void injectCalendarActivityPartner(CalendarActivityPartner activity);
}
