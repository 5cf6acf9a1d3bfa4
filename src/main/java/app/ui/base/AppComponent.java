package app.ui.base;

import app.chat.ChatActivityInjector;
import app.chat.ChatBotSplashActivityInjector;
import app.chat.ChatInfoActivityInjector;
import app.di.activity.FragmentComponentManager.ComponentBuilderEntryPoint;
import app.di.builders.AppComponentBuilder;
import app.di.hilt.ComponentMarker;
import app.di.injectors.ActivityPeriodDatesSettingsInjector;
import app.di.injectors.ActivityShareCode2Injector;
import app.di.injectors.AddNotesActivityInjector;
import app.di.injectors.AppLockActivitySettingsInjector;
import app.di.injectors.AppUpdateActivityInjector;
import app.di.injectors.ApplyLogsActivityInjector;
import app.di.injectors.AvgCycleActivityInjector;
import app.di.injectors.AvgPeriodActivityInjector;
import app.di.injectors.BreathingActivityInjector;
import app.di.injectors.BreathingSettingsActivityInjector;
import app.di.injectors.CalendarActivityPartnerInjector;
import app.di.injectors.CoursesDetailActivityInjector;
import app.di.injectors.LogsCalendarBindingBase;
import app.di.injectors.ReportsActivityComponent;
import app.di.injectors.ScreenInjectorB3;
import app.di.injectors.ScreenInjectorB4;
import app.di.injectors.ScreenInjectorD3;
import app.di.injectors.ScreenInjectorD4;
import app.di.injectors.ScreenInjectorE1;
import app.di.injectors.ScreenInjectorE3;
import app.di.injectors.ScreenInjectorF1;
import app.di.injectors.ScreenInjectorF3;
import app.di.injectors.ScreenInjectorG2;
import app.di.injectors.ScreenInjectorI2;
import app.di.injectors.ScreenInjectorJ2;
import app.di.injectors.ScreenInjectorK1;
import app.di.injectors.ScreenInjectorL1;
import app.di.injectors.ScreenInjectorLowerX2;
import app.di.injectors.ScreenInjectorP4;
import app.di.injectors.ScreenInjectorR1;
import app.di.injectors.ScreenInjectorS2;
import app.di.injectors.ScreenInjectorT2;
import app.di.injectors.ScreenInjectorU2;
import app.di.injectors.ScreenInjectorU3;
import app.di.injectors.ScreenInjectorUpperX2;
import app.di.injectors.ScreenInjectorW1;
import app.di.injectors.ScreenInjectorY3;
import app.di.injectors.SettingsActivityComponent;
import app.di.injectors.ShareCodeActivityComponent;
import app.di.injectors.SignUpActivityComponent;
import app.di.injectors.SignUpActivityPartnerComponent;
import app.di.injectors.SignUpActivitySettingsComponent;
import app.di.injectors.SocketActivityComponent;
import app.di.injectors.StatusActivityComponent;
import app.di.injectors.SurveyActivityComponent;
import app.di.injectors.SymptomsActivityComponent;
import app.di.injectors.SymptomsContentActivityComponent;
import app.di.injectors.TemperatureInstructionsActivityComponent;
import app.di.injectors.TodayDetailsActivityInjector;
import app.di.injectors.WalkthroughActivityInjector;
import app.di.injectors.WebViewActivityInjector;
import app.di.injectors.WeightActivityInjector;
import app.di.injectors.WtdActivityInjector;
import app.di.viewmodel.HiltViewModelFactory.FactoryEntryPoint;
import app.notes.InterstitialAdManager;
import app.notes.NotesInjector;
import billing.BillingEventListener;
import billing.ConfirmDialog;
import billing.GlobalStatService;

/**
 * Declares no members of its own; it only gathers the listed injectors, billing interfaces and
 * entry points. Every abstract method they declare falls to a concrete subclass, so each interface
 * added here adds methods that subclass must supply.
 */
public abstract class AppComponent implements ConfirmDialog, GlobalStatService, BillingEventListener, ActivityPeriodDatesSettingsInjector, ActivityShareCode2Injector, AddNotesActivityInjector, AppLockActivitySettingsInjector, AppUpdateActivityInjector, ApplyLogsActivityInjector, AvgCycleActivityInjector, AvgPeriodActivityInjector, BreathingActivityInjector, BreathingSettingsActivityInjector, CalendarActivityPartnerInjector, CoursesDetailActivityInjector, ScreenInjectorR1, ScreenInjectorW1, ScreenInjectorE1, ScreenInjectorF1, ScreenInjectorK1, ScreenInjectorL1, ScreenInjectorG2, ScreenInjectorS2, ScreenInjectorT2, ScreenInjectorLowerX2, ScreenInjectorI2, ScreenInjectorJ2, ScreenInjectorU2, ScreenInjectorUpperX2, ScreenInjectorB3, ScreenInjectorD3, ScreenInjectorE3, ScreenInjectorF3, ScreenInjectorU3, ScreenInjectorY3, ScreenInjectorB4, ScreenInjectorD4, LogsCalendarBindingBase, ScreenInjectorP4, ReportsActivityComponent, SettingsActivityComponent, ShareCodeActivityComponent, SignUpActivityPartnerComponent, SignUpActivitySettingsComponent, SignUpActivityComponent, SocketActivityComponent, StatusActivityComponent, SurveyActivityComponent, SymptomsActivityComponent, SymptomsContentActivityComponent, TemperatureInstructionsActivityComponent, TodayDetailsActivityInjector, WalkthroughActivityInjector, WebViewActivityInjector, WeightActivityInjector, WtdActivityInjector, ChatActivityInjector, ChatBotSplashActivityInjector, ChatInfoActivityInjector, NotesInjector, InterstitialAdManager, AppComponentBuilder, FactoryEntryPoint, ComponentBuilderEntryPoint, ComponentMarker {
}
