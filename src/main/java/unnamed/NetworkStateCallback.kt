/*
 * Tracks the set of networks reported as up with internet and mirrors whether that set is
 * non-empty into a Compose state on the main thread.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/** The root's connectivity monitor: [online] follows whether any network with internet is up. */
class NetworkStateCallback(private val online: androidx.compose.runtime.MutableState<Boolean>) : ConnectivityManager.NetworkCallback() {
    private val networks = HashSet<Network>()

    override fun onAvailable(network: Network) = update { networks.add(network) }

    override fun onLost(network: Network) = update { networks.remove(network) }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = update {
        if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) networks.add(network) else networks.remove(network)
    }

    private fun update(change: () -> Unit) {
        // The change and the emptiness check run under one lock, so the posted value matches this
        // change; only that Boolean is posted to the main looper, where the state is written.
        val now = synchronized(networks) {
            change()
            networks.isNotEmpty()
        }
        android.os.Handler(android.os.Looper.getMainLooper()).post { online.value = now }
    }
}
