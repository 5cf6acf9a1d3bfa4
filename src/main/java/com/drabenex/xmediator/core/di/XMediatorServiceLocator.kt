package com.drabenex.xmediator.core.di

import android.app.Application
import android.content.pm.PackageManager
import androidx.room.Room
import com.drabenex.xmediator.consent.ConsentResolver
import com.drabenex.xmediator.core.domain.adprovider.PlacementFilter
import com.drabenex.xmediator.core.domain.adprovider.PlacementWhitelist
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.core.Clock
import com.drabenex.xmediator.core.domain.core.WallClock
import com.drabenex.xmediator.core.domain.initialization.SdkInitializer2
import com.drabenex.xmediator.core.domain.initialization.SessionManager
import com.drabenex.xmediator.core.domain.initialization.session.SessionFactory
import com.drabenex.xmediator.core.domain.initialization.settings.SettingsApi
import com.drabenex.xmediator.core.domain.initialization.settings.SettingsRepository
import com.drabenex.xmediator.core.domain.initialization.settings.SettingsService
import com.drabenex.xmediator.core.domain.mediation.MediationAdapterUpdateService
import com.drabenex.xmediator.core.domain.tracking.XIfaProvider
import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesUpdater
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatusProvider
import com.drabenex.xmediator.core.infrastructure.api.interceptors.ErrorLoggingInterceptor
import com.drabenex.xmediator.core.infrastructure.api.interceptors.HeaderInterceptor
import com.drabenex.xmediator.core.infrastructure.api.interceptors.PacingInterceptor
import com.drabenex.xmediator.core.infrastructure.api.interceptors.RequestCompressionInterceptor
import com.drabenex.xmediator.core.infrastructure.api.interceptors.SortedInterceptorChain
import com.drabenex.xmediator.core.infrastructure.api.interceptors.hostswitch.DataStoreHostsRepository
import com.drabenex.xmediator.core.infrastructure.api.interceptors.hostswitch.HostPingVerifier
import com.drabenex.xmediator.core.infrastructure.api.interceptors.hostswitch.HostSwitcher
import com.drabenex.xmediator.core.infrastructure.api.interceptors.hostswitch.NetworkHostStatusInterceptor
import com.drabenex.xmediator.core.infrastructure.api.interceptors.hostswitch.NetworkHostStatusServiceDefault
import com.drabenex.xmediator.core.infrastructure.api.interceptors.hostswitch.PingApi
import com.drabenex.xmediator.core.infrastructure.datastore.dataStore
import com.drabenex.xmediator.core.infrastructure.providers.DataStoreXIfaProvider
import com.drabenex.xmediator.core.infrastructure.providers.DeviceProvider
import com.drabenex.xmediator.core.infrastructure.providers.UuidGenerator
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults
import com.drabenex.xmediator.core.infrastructure.room.XMediatorDatabase
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.weldedor.android.xmediator.core.api.ConsentUtils
import java.net.CookieManager
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The same object under the names the api classes and the initializer use. */
internal typealias XMediatorDependencies = XMediatorServiceLocator
internal typealias DependencyContainer = XMediatorServiceLocator

/**
 * The SDK's dependency wiring: one process-wide object that builds each service once, lazily, on
 * the application given to [initialize]. The network stack goes through [SortedInterceptorChain]
 * to the host that the [HostSwitcher] holds (the saved current host, else the first default host).
 */
internal object XMediatorServiceLocator {

    private val initialized = AtomicBoolean(false)

    lateinit var application: Application
        private set

    /** Called once by the initializer with the app's Application; later calls keep the first. */
    fun initialize(application: Application) {
        if (initialized.getAndSet(true)) return
        this.application = application
        SortedInterceptorChain.add(NetworkHostStatusInterceptor(networkHostStatusService))
        SortedInterceptorChain.add(PacingInterceptor())
        SortedInterceptorChain.add(RequestCompressionInterceptor())
        SortedInterceptorChain.add(ErrorLoggingInterceptor)
        SortedInterceptorChain.add(
            HeaderInterceptor(InitializationDefaults.INSTANCE.getAppKey(), xIfaProvider, userProperties.value, deviceProvider.value, cookieManager)
        )
        startAdServices()
    }

    /** The SDK's cookies (the debugging suite's developer settings rewrite xcountry/xregion). */
    val cookieManager: CookieManager by lazy { CookieManager() }

    /** Whether the SDK was started (the api's create functions refuse to run before). */
    fun isInitialized(): Boolean = initialized.get() && this::application.isInitialized

    val coroutineDispatchers: CoroutineDispatchers by lazy { CoroutineDispatchers() }

    val clock: Lazy<Clock> = lazy { WallClock() }

    fun provideClock(): Clock = clock.value

    fun createTimeProvider(): Clock = clock.value

    /** The app's version name (empty when the package manager has none). */
    val appVersion: Lazy<String> = lazy {
        try {
            application.packageManager.getPackageInfo(application.packageName, 0).versionName.orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    /** The app as the requests describe it: key, package, version and client version. */
    val coreSettings: Lazy<AppDetails> = lazy {
        AppDetails(
            appKey = InitializationDefaults.INSTANCE.getAppKey(),
            bundleId = application.packageName,
            appVersion = appVersion.value,
            clientVersion = InitializationDefaults.initSettings.clientVersion,
            adapterVersions = LinkedHashMap(),
        )
    }

    /** The initializer that started the SDK (it sets itself here); its state goes in the headers. */
    lateinit var sdkInitializer: SdkInitializer2

    val sessionManager: SessionManager by lazy { SessionManager(SessionFactory(UuidGenerator()), clock.value) }

    // ----- network -----

    val hostSwitcher: HostSwitcher by lazy { HostSwitcher(DataStoreHostsRepository(application.dataStore)) }

    /** Requests without the SDK's interceptors (the host ping must not switch hosts itself). */
    private val plainRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(hostSwitcher.getCurrentHost())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val networkHostStatusService: NetworkHostStatusServiceDefault by lazy {
        NetworkHostStatusServiceDefault(
            hostSwitcher,
            HostPingVerifier(plainRetrofit.create(PingApi::class.java)),
            coroutineDispatchers,
        )
    }

    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(hostSwitcher.getCurrentHost())
            .client(OkHttpClient.Builder().addInterceptor(SortedInterceptorChain).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    // ----- device -----

    val xIfaProvider: XIfaProvider by lazy { DataStoreXIfaProvider(application.dataStore) }

    /** Reads the Device sent with the requests (under the name the initializer uses). */
    val deviceProvider: Lazy<AppStatusProvider> = lazy { DeviceProvider(xIfaProvider) }

    // ----- settings, user, placements -----

    val mediationAdapterUpdateService: MediationAdapterUpdateService by lazy { MediationAdapterUpdateService() }

    val userProperties: Lazy<UserPropertiesUpdater> = lazy { UserPropertiesUpdater(mediationAdapterUpdateService) }

    val settingsCache: Lazy<SettingsRepository> = lazy { SettingsRepository(retrofit.create(SettingsApi::class.java)) }

    /** Set by the initializer before the settings are fetched. */
    lateinit var settingsRepository: SettingsService

    /** The placements the settings allow (one whitelist under both names). */
    val adProviders: Lazy<PlacementWhitelist> = lazy { PlacementWhitelist() }
    val createPackageProvider: Lazy<PlacementFilter> = adProviders

    // ----- consent -----

    /** Reads the IAB consent keys (its consentReader.init() starts listening); the adapters' ConsentUtils answer from it. */
    val consentManager: Lazy<ConsentResolver> = lazy { ConsentResolver(application).also { ConsentUtils.provider = it } }

    // ----- storage -----

    val database: XMediatorDatabase by lazy {
        XMediatorDatabase.instance ?: Room.databaseBuilder(application, XMediatorDatabase::class.java, "xmediator.db")
            .fallbackToDestructiveMigration(true)
            .build()
            .also { XMediatorDatabase.instance = it }
    }
}
