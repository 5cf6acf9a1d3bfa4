package support

import adserver.AdServerStandIn
import android.content.Context
import com.drabenex.xmediator.core.infrastructure.api.interceptors.hostswitch.DataStoreHostsRepository
import com.drabenex.xmediator.core.infrastructure.datastore.dataStore
import kotlinx.coroutines.runBlocking

/** Test support: saves [server] as the bundled ad SDK's host (saved hosts come before the run's xmediator.hosts setting). */
fun useAdServer(context: Context, server: AdServerStandIn) = runBlocking {
    DataStoreHostsRepository(context.dataStore).run {
        saveHosts(arrayListOf(server.url))
        setCurrentHost(server.url)
    }
}
