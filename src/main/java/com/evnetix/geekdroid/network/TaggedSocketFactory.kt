/*
 * Wraps another SocketFactory so that every socket it returns carries a fixed TrafficStats tag.
 * Each createSocket overload forwards to the same overload of the delegate and tags the result.
 * TrafficStats.tagSocket applies the calling thread's tag, so tagged() swaps that thread tag in
 * around the call and then puts the previous one back.
 */
package com.evnetix.geekdroid.network

import android.net.TrafficStats
import java.net.InetAddress
import java.net.Socket
import javax.net.SocketFactory

/** Makes its sockets with the given factory and tags each with the given TrafficStats tag. */
class TaggedSocketFactory(private val delegate: SocketFactory, private val tag: Int) : SocketFactory() {

    /**
     * An unconnected socket is tagged before it connects.
     */
    override fun createSocket(): Socket = delegate.createSocket().tagged()

    override fun createSocket(host: String, port: Int): Socket = delegate.createSocket(host, port).tagged()

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        delegate.createSocket(host, port, localHost, localPort).tagged()

    override fun createSocket(host: InetAddress, port: Int): Socket = delegate.createSocket(host, port).tagged()

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        delegate.createSocket(address, port, localAddress, localPort).tagged()

    /**
     * apply returns the same socket once it has been tagged.
     */
    private fun Socket.tagged(): Socket = apply {
        val threadTag = TrafficStats.getThreadStatsTag()
        // tagSocket reads the thread's current tag, so this tag must be set first.
        TrafficStats.setThreadStatsTag(tag)
        TrafficStats.tagSocket(this)
        // Restores the previous tag so that later sockets of the thread keep their own tagging.
        TrafficStats.setThreadStatsTag(threadTag)
    }
}
