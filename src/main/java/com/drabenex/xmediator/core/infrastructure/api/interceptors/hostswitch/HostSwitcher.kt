/*
 * Chooses the API host that requests go to and advances to the next host on request. The current
 * host and the host list are each resolved in this order: a value set at runtime, then a value
 * loaded once from the repository, then the comma-split xmediator.hosts property, then the
 * built-in defaults. switchHost persists the new current host, and updateHosts persists the new
 * list.
 */
package com.drabenex.xmediator.core.infrastructure.api.interceptors.hostswitch

import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

internal class HostSwitcher(internal val hostsRepository: DataStoreHostsRepository) {

    @Volatile
    internal var overriddenHost: String? = null
    @Volatile
    private var hosts: ArrayList<String>? = null

    /**
     * Each lazy value is loaded once on first use and kept, so later repository writes don't
     * change it; runtime changes go through the volatile fields.
     */
    private val savedHostsLazy by lazy { loadSavedHosts() }
    private val currentHostLazy by lazy { loadCurrentHost() }

    fun getCurrentHost() = overriddenHost ?: currentHostLazy

    fun getHosts() = hosts ?: savedHostsLazy

    private fun loadCurrentHost() = hostsRepository.getCurrent() ?: HOSTS_SETTING?.first() ?: DEFAULT_HOST

    private fun loadSavedHosts() = hostsRepository.getAll() ?: HOSTS_SETTING ?: DEFAULT_HOSTS

    suspend fun switchHost(host: String) {
        val currentHost = getCurrentHost()
        // Only a report for the host in use moves the pointer, so repeated reports for an old host
        // cause no further switch.
        when (host) {
            currentHost -> {
                // Move to the next host in the list; once at the end, stay on the last one.
                val currentHostIndex = getHosts().indexOf(host)
                // With hosts [A, B]: from A, index 0 gives B; from B, index 2 is past the end, so
                // it stays on B; a host missing from the list gives index -1, so it picks A.
                val nextIndex = currentHostIndex + 1
                val nextHost =
                    if (nextIndex >= getHosts().size) getHosts().last() else getHosts()[nextIndex]
                XMediatorLogger.error(Category.hostSwitch) { HostSwitcher.describeSwitch(host, nextHost) }
                overriddenHost = nextHost
                hostsRepository.setCurrentHost(nextHost)
            }

            else -> XMediatorLogger.debug(Category.hostSwitch) {
                HostSwitcher.describeMismatch(host, currentHost)
            }
        }
    }

    suspend fun updateHosts(newHosts: ArrayList<String>) {
        val currentHosts = hosts
        // The field is null until a list is set this run, so the first call always saves.
        if (currentHosts.isNullOrEmpty() || currentHosts != newHosts) {
            XMediatorLogger.info(Category.hostSwitch) { HostSwitcher.describeSavedHosts(newHosts) }
            hosts = newHosts
            hostsRepository.saveHosts(newHosts)
        }
    }

    companion object {
        const val DEFAULT_HOST = "https://api.x3m.biz"
        val DEFAULT_HOSTS = listOf(DEFAULT_HOST, "https://api.weldedor.com")
        /** Hosts a run points the SDK at instead of the defaults, e.g. this machine: -Dxmediator.hosts=http://127.0.0.1:PORT */
        val HOSTS_SETTING = System.getProperty("xmediator.hosts")?.split(',')

        fun describeSwitch(currentHost: String, nextHost: String) =
            "Switching from $currentHost to $nextHost."

        fun describeMismatch(host: String, currentHost: String) =
            "Attempted to switch with unmatching hosts to same host $host, $currentHost."

        fun describeSavedHosts(newHosts: ArrayList<String>) = "Saving new hosts $newHosts"
    }
}
