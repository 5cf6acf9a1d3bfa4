package com.drabenex.xmediator.core.infrastructure.api.interceptors.hostswitch

import adserver.AdServerStandIn
import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.io.IOException
import java.net.ServerSocket

/**
 * With the saved current host down, a failed request pings it, the SDK switches to the
 * next host of the list and saves it in DataStore; the next request goes to that host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HostFailoverTest {

    @Test
    fun failedHost_switchesToTheNextHostAndSavesIt() {
        val app = RuntimeEnvironment.getApplication()
        val live = AdServerStandIn.start()
        // A port that nothing listens on: the first host is down.
        val deadUrl = ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { "http://127.0.0.1:${it.localPort}" }
        try {
            val dataStore = PreferenceDataStoreFactory.create { File(app.filesDir, "hosts-test.preferences_pb") }
            val repository = DataStoreHostsRepository(dataStore)
            runBlocking {
                repository.saveHosts(arrayListOf(deadUrl, live.url))
                repository.setCurrentHost(deadUrl)
            }
            val switcher = HostSwitcher(repository)
            val pingApi = Retrofit.Builder().baseUrl(live.url).addConverterFactory(GsonConverterFactory.create()).build()
                .create(PingApi::class.java)
            val service = NetworkHostStatusServiceDefault(switcher, HostPingVerifier(pingApi), CoroutineDispatchers())
            val client = OkHttpClient.Builder().addInterceptor(NetworkHostStatusInterceptor(service)).build()
            val request = Request.Builder().url("$deadUrl/xmediator/ping").build()

            val failed = runCatching { client.newCall(request).execute().close() }.exceptionOrNull()
            assertTrue("first host answered: $failed", failed is IOException)

            val end = System.currentTimeMillis() + 10_000
            while (repository.getCurrent() != live.url && System.currentTimeMillis() < end) Thread.sleep(20)
            assertEquals(live.url, repository.getCurrent())
            assertEquals(live.url, switcher.getCurrentHost())
            // The same request (to the first host) now goes to the saved host.
            client.newCall(request).execute().use { assertEquals(200, it.code) }
        } finally {
            live.stop()
        }
    }
}
