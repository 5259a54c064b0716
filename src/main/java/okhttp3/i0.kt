package okhttp3

import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.internal.toCanonicalHost

/**
 * A route to a server: its address, the proxy to go through and the socket address to connect to.
 */
class i0(
    /**
     * Returns the address of this route.
     * This is guaranteed to have a non-null value.
     */
    @JvmField
    val address: Address,
    /**
     * Returns the [java.net.Proxy] of this route.
     * This is guaranteed to have a non-null value.
     */
    @JvmField
    val proxy: Proxy,
    /**
     * Returns the [java.net.InetSocketAddress] of this route.
     * This is guaranteed to have a non-null value.
     */
    @JvmField
    val socketAddress: InetSocketAddress
) {
    override fun equals(other: Any?): Boolean {
        return (other is i0 &&
                other.address == address &&
                other.proxy == proxy &&
                other.socketAddress == socketAddress)
    }

    /**
     * This hash uses the same three fields as equals, so equal routes hash alike.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + address.hashCode()
        result = 31 * result + proxy.hashCode()
        result = 31 * result + socketAddress.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            val host = address.url.host
            // socketHost is null when the socket address is unresolved. It is canonicalised so it
            // can be compared with host.
            val socketHost = socketAddress.address?.hostAddress?.toCanonicalHost()
            val port = address.url.port

            // A colon means an IPv6 literal. The brackets keep the port separator unambiguous.
            if (host.contains(':')) {
                // Host is an IPv6 address.
                append("[")
                append(host)
                append("]")
            } else {
                append(host)
            }
            // The port is shown when it differs from the socket port. Example: port 8080 with
            // socket port 80 gives ":8080", and ":80" follows later. It is also shown when host
            // matches socketHost, because the suffix below is then skipped.
            if (port != socketAddress.port || host == socketHost) {
                append(":")
                append(port)
            }
            if (host != socketHost) {
                // A direct connection prints "at"; anything else prints "via proxy".
                if (proxy == Proxy.NO_PROXY) {
                    append(" at ")
                } else {
                    append(" via proxy ")
                }
                if (socketHost == null) {
                    append("<unresolved>")
                } else if (socketHost.contains(':')) {
                    append("[")
                    append(socketHost)
                    append("]")
                } else {
                    append(socketHost)
                }
                append(":")
                append(socketAddress.port)
            }
        }
    }
}
