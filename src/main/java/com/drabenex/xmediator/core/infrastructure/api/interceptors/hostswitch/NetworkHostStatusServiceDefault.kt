/*
 * Watches the outcome of API requests and decides when to ping a host and move to another through
 * HostSwitcher. onRequestError handles transport failures and onResponse handles responses from
 * the current host; when either sees a problem it launches a background ping and calls switchHost
 * unless the host answers pong. onResponse also feeds the x3m-hosts header into updateHosts and
 * hands the response to checkMainIfRequired, which on a check-main header pings the first listed
 * host and makes it current if it answers pong. The pingInProgress flag, shared by all three
 * paths, lets one ping run at a time.
 */
package com.drabenex.xmediator.core.infrastructure.api.interceptors.hostswitch

import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Response
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean

internal class NetworkHostStatusServiceDefault(
    val hostService: HostSwitcher,
    private val pingVerifier: HostPingVerifier,
    coroutineDispatchers: CoroutineDispatchers,
) {

    /**
     * Cleared by the first check-main header and never set again here, so the move back to the
     * main host is tried at most once per instance, even when that try is skipped because another
     * ping runs or its ping fails.
     */
    private var mainCheckAvailable = true

    /**
     * compareAndSet(false, true) claims this before each launch, and every outcome inside the
     * coroutine, return or exception, sets it back to false.
     */
    private val pingInProgress = AtomicBoolean(false)

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later pings and host
     * updates can still launch.
     */
    private val scope =
        CoroutineScope(SupervisorJob() + coroutineDispatchers.background)

    fun onRequestError(error: IOException, url: HttpUrl) {
        val hostFailed = url.host
        // Compared by host name only, so scheme and port differences are ignored.
        val lastHost = hostService.getCurrentHost().toHttpUrl().host
        val errorEntryHost = url.host
        when {
            /*
            in case the user-agent has already switched to another host, and a previously scheduled call fails.
            */
            errorEntryHost != lastHost -> {
                XMediatorLogger.debug(Category.hostSwitch) { previousHostMessage() }
            }

            /*
            in case the error is UnknownHostException, should be excluded (only if the toggle is enabled)
            */
            XMediatorToggles.excludeUnknownHostExceptionEnabled && error is UnknownHostException -> {
                XMediatorLogger.debug(Category.hostSwitch) { excludedErrorMessage(error) }
            }

            else -> {
                XMediatorLogger.warning(Category.hostSwitch) { hostErrorMessage(error, url) }
                val hostWithHttps =
                    url.origin()
                // While a ping is already running this error starts nothing and is dropped; check
                // and claim are one atomic step.
                if (pingInProgress.compareAndSet(false, true)) {
                    scope.launch {
                        try {
                            pingInProgress.set(true)
                            val pingResponse =
                                pingVerifier.pingHost(hostWithHttps)
                            // Cleared before switchHost, so an error reported during the switch
                            // can start another ping.
                            pingInProgress.set(false)
                            if (pingResponse.not()) {
                                XMediatorLogger.warning(Category.hostSwitch) { nextHostMessage() }
                                hostService.switchHost(hostWithHttps)
                            } else {
                                XMediatorLogger.debug(Category.hostSwitch) { keepHostMessage(hostWithHttps) }
                            }
                        } catch (e: IOException) {
                            // An IOException counts like a non-pong reply: the
                            // host is switched.
                            XMediatorLogger.warning(Category.hostSwitch) { exceptionPingMessage(e) }
                            pingInProgress.set(false)
                            hostService.switchHost(hostWithHttps)
                        } catch (e: Exception) {
                            // Any other exception, cancellation included, only clears the flag and
                            // logs; the host is kept.
                            pingInProgress.set(false)
                            XMediatorLogger.warning(Category.hostSwitch) { "Exception ${e::class.java} when ping." }
                        }
                    }
                }
            }
        }
    }

    fun checkMainIfRequired(response: Response) {
        val header = response.headers["x3m-host-strategy"]

        // A missing header is null, for which String?.equals returns false, so nothing happens.
        if (header.equals("check-main") && mainCheckAvailable) {
            mainCheckAvailable = false
            // first() throws on an empty list and toHttpUrl on an unparsable entry, both before
            // any coroutine starts.
            val mainHost = hostService.getHosts().first().toHttpUrl()

            val mainHostWithHttps = mainHost.origin()

            XMediatorLogger.warning(Category.hostSwitch) { switchingToMainMessage(mainHostWithHttps) }
            if (pingInProgress.compareAndSet(false, true)) {
                scope.launch {
                    try {
                        pingInProgress.set(true)
                        val pingResponse = pingVerifier.pingHost(mainHostWithHttps)
                        pingInProgress.set(false)
                        if (pingResponse.not()) {
                            XMediatorLogger.warning(Category.hostSwitch) { failedSwitchMessage(mainHost) }
                        } else {
                            XMediatorLogger.debug(Category.hostSwitch) { successPingMessage(mainHost) }
                            // The list is read again rather than reusing mainHost, and its raw
                            // first entry, not the origin form pinged, is stored as overriddenHost
                            // and as the repository's current host.
                            hostService.getHosts().first()
                                .also { main -> hostService.overriddenHost = main }
                                .also { main -> hostService.hostsRepository.setCurrentHost(main) }
                        }
                    } catch (e: IOException) {
                        // No failure on this path switches hosts; the current host stays.
                        pingInProgress.set(false)
                        XMediatorLogger.warning(Category.hostSwitch) { badPingMessage(e, mainHost) }
                    } catch (e: Exception) {
                        pingInProgress.set(false)
                        XMediatorLogger.warning(Category.hostSwitch) { "Bad ping, error ${e::class.java}. Couldn't switch to main host $mainHost." }
                    }
                }
            }
        }
    }

    /**
     * Responses from any host but the current one are ignored; a current-host response without
     * hosts (and not code 801) is treated as a host problem.
     */
    fun onResponse(response: Response, url: HttpUrl) {
        if (url.host == hostService.getCurrentHost().toHttpUrl().host) {
            val host =
                url.host
            when {
                response.hasHostsHeader() -> {
                    response.headers["x3m-hosts"]?.takeIf { it.isNotEmpty() }?.let { hostValue ->
                        scope.launch {
                            hostService.updateHosts(
                                newHosts = ArrayList(hostValue.split(",").map { it.withHttps() }),
                            )
                        }
                    }
                    checkMainIfRequired(response)
                }

                else -> {
                    XMediatorLogger.warning(Category.hostSwitch) { potentialHostProblemMessage(url, response) }
                    val hostWithHttps = url.origin()
                    // While a ping runs, this response triggers nothing more.
                    if (pingInProgress.compareAndSet(false, true)) {
                        scope.launch {
                            try {
                                pingInProgress.set(true)
                                val pingResponse =
                                    pingVerifier.pingHost(hostWithHttps)
                                pingInProgress.set(false)
                                if (pingResponse.not()) {
                                    XMediatorLogger.warning(Category.hostSwitch) { nextHostMessage() }
                                    hostService.switchHost(hostWithHttps)
                                } else {
                                    XMediatorLogger.debug(Category.hostSwitch) { keepHostMessage(hostWithHttps) }
                                }
                            } catch (e: IOException) {
                                XMediatorLogger.warning(Category.hostSwitch) { exceptionPingMessage(e) }
                                pingInProgress.set(false)
                                hostService.switchHost(hostWithHttps)
                            } catch (e: Exception) {
                                pingInProgress.set(false)
                                XMediatorLogger.warning(Category.hostSwitch) { "Exception ${e::class.java} when ping." }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Code 801 counts as carrying hosts whatever the headers hold, so it never leads to a ping.
     * Otherwise a missing header gives null, null != false is true, so the result is false; an
     * empty one also gives false.
     */
    private fun Response.hasHostsHeader(): Boolean = when {
        code == 801 -> {
            XMediatorLogger.debug(Category.hostSwitch) { pacingMessage() }
            true
        }

        headers["x3m-hosts"]?.isEmpty() != false -> false
        else -> true
    }

    private fun String.withHttps() = if (!startsWith("https://")) "https://$this" else this

    /** The host as the host list holds it: https://name, or scheme://name:port for another scheme or port (a local server). */
    private fun HttpUrl.origin() = if (isHttps && port == 443) host.withHttps() else "$scheme://$host:$port"

    /**
     * These builders are called only from lambdas handed to the logger, so each string is formed
     * only if the logger invokes its lambda.
     */
    companion object {
        private fun pacingMessage() = "HTTP Code Pacing detected. Ignoring headers."

        private fun excludedErrorMessage(error: IOException) =
            "Error ${error::class.java} is Excluded, so ignoring."

        private fun switchingToMainMessage(host: String) =
            "Trying to switch to main host $host."

        private fun previousHostMessage() =
            "Potential problem, but of a previous host, so ignoring."

        private fun hostErrorMessage(error: IOException, hostFailed: HttpUrl) =
            "Potential host problem, error ${error::class.java} for $hostFailed. Will ping."

        private fun successPingMessage(main: HttpUrl) =
            "Successful ping, switching to main host $main."

        private fun badPingMessage(e: IOException, main: HttpUrl) =
            "Bad ping, error ${e::class.java}. Couldn't switch to main host $main."

        private fun failedSwitchMessage(main: HttpUrl) =
            "Bad ping, couldn't switch to main host $main."

        private fun potentialHostProblemMessage(url: HttpUrl, response: Response) =
            "Potential host problem, no x3m-hosts header found for $url - code: ${response.code}. Will ping."

        private fun nextHostMessage() =
            "Bad ping, switching to next current host"

        private fun exceptionPingMessage(e: IOException) =
            "Exception ${e::class.java} when ping, switching to next current host"

        private fun keepHostMessage(host: String) =
            "Successful ping, keeping current host $host."
    }

}
