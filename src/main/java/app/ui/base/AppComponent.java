package app.ui.base;

import app.chat.ChatActivityInjector;
import app.chat.ChatBotSplashActivityInjector;
import app.chat.ChatInfoActivityInjector;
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
import app.di.injectors.EditProfileActivityComponent;
import app.di.injectors.EnterCodeActivityComponent;
import app.di.injectors.ExportPdfActivity2Component;
import app.di.injectors.ExportPdfActivityComponent;
import app.di.injectors.FinalOnboardingActivityBackupComponent;
import app.di.injectors.FinalOnboardingActivityComponent;
import app.di.injectors.GetStartedActivityComponent;
import app.di.injectors.InsightsActivityComponent;
import app.di.injectors.InsightsActivityNewComponent;
import app.di.injectors.InsightsDetailActivityComponent;
import app.di.injectors.LanguagesActivityComponent;
import app.di.injectors.LanguagesActivitySettingsComponent;
import app.di.injectors.LastPeriodActivityInjector;
import app.di.injectors.LateInsightsDetailsActivityInjector;
import app.di.injectors.LateInsightsListActivityInjector;
import app.di.injectors.LogStatsFragmentInjector;
import app.di.injectors.LogStatsFragmentNewInjector;
import app.di.injectors.MainActivityInjector;
import app.di.injectors.MainActivityPartnerInjector;
import app.di.injectors.MedicinesActivityInjector;
import app.di.injectors.NotesNewActivityInjector;
import app.di.injectors.OfferActivityInjector;
import app.di.injectors.OfferActivityOnboardingInjector;
import app.di.injectors.OnboardingVideoActivityInjector;
import app.di.injectors.PeriodDateGuideActivityInjector;
import app.di.injectors.PeriodHistoryActivityInjector;
import app.di.injectors.PinLockActivityInjector;
import app.di.injectors.PreferenceActivityInjector;
import app.di.injectors.ReportsActivityComponent;
import app.di.injectors.SettingsActivityComponent;
import app.di.injectors.ShareCodeActivityComponent;
import app.di.injectors.SignUpActivityComponent;
import app.di.injectors.SignUpActivityPartnerComponent;
import app.di.injectors.SignUpActivitySettingsComponent;
import app.di.injectors.SocketActivityComponent;
import app.di.injectors.StatusActivityComponent;
import app.di.injectors.SubscriptionActivityInjector;
import app.di.injectors.SurveyActivityComponent;
import app.di.injectors.SymptomsActivityComponent;
import app.di.injectors.SymptomsContentActivityComponent;
import app.di.injectors.TemperatureInstructionsActivityComponent;
import app.di.injectors.TodayDetailsActivityInjector;
import app.di.injectors.WalkthroughActivityInjector;
import app.di.injectors.WebViewActivityInjector;
import app.di.injectors.WeightActivityInjector;
import app.di.injectors.WtdActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Declares no members of its own; it only gathers the listed injectors and
 * entry points. Every abstract method they declare falls to a concrete subclass, so each interface
 * added here adds methods that subclass must supply.
 */
public abstract class AppComponent implements OfferActivityInjector, OfferActivityOnboardingInjector, SubscriptionActivityInjector, ActivityPeriodDatesSettingsInjector, ActivityShareCode2Injector, AddNotesActivityInjector, AppLockActivitySettingsInjector, AppUpdateActivityInjector, ApplyLogsActivityInjector, AvgCycleActivityInjector, AvgPeriodActivityInjector, BreathingActivityInjector, BreathingSettingsActivityInjector, CalendarActivityPartnerInjector, CoursesDetailActivityInjector, EditProfileActivityComponent, EnterCodeActivityComponent, ExportPdfActivityComponent, ExportPdfActivity2Component, FinalOnboardingActivityComponent, FinalOnboardingActivityBackupComponent, GetStartedActivityComponent, InsightsActivityComponent, InsightsActivityNewComponent, InsightsDetailActivityComponent, LanguagesActivityComponent, LanguagesActivitySettingsComponent, LastPeriodActivityInjector, LateInsightsDetailsActivityInjector, LateInsightsListActivityInjector, MainActivityInjector, MainActivityPartnerInjector, MedicinesActivityInjector, NotesNewActivityInjector, OnboardingVideoActivityInjector, PeriodDateGuideActivityInjector, PeriodHistoryActivityInjector, PinLockActivityInjector, PreferenceActivityInjector, ReportsActivityComponent, SettingsActivityComponent, ShareCodeActivityComponent, SignUpActivityPartnerComponent, SignUpActivitySettingsComponent, SignUpActivityComponent, SocketActivityComponent, StatusActivityComponent, SurveyActivityComponent, SymptomsActivityComponent, SymptomsContentActivityComponent, TemperatureInstructionsActivityComponent, TodayDetailsActivityInjector, WalkthroughActivityInjector, WebViewActivityInjector, WeightActivityInjector, WtdActivityInjector, ChatActivityInjector, ChatBotSplashActivityInjector, ChatInfoActivityInjector, LogStatsFragmentInjector, LogStatsFragmentNewInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
