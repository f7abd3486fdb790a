/*
 * Wraps an SSLSocketFactory, by default the one HttpsURLConnection uses, and forwards every call
 * to it. Each of the five createSocket overloads then limits the new socket's enabled protocols to
 * TLSv1.1 and TLSv1.2.
 */
package com.zenvatra.daycarechannelparent.Api.compatibility

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * The platform's socket factory with TLS 1.1 and 1.2 turned on, for the devices that leave them
 * off.
 */
class Tls12SocketFactory(private val delegate: SSLSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory()) : SSLSocketFactory() {
    /**
     * A socket that is not an SSLSocket is returned untouched. Setting enabledProtocols replaces
     * the whole list, so older protocols are no longer offered, and a protocol the device does not
     * support makes the setter throw IllegalArgumentException.
     */
    private fun Socket.enableTls(): Socket = apply {
        (this as? SSLSocket)?.enabledProtocols = arrayOf("TLSv1.1", "TLSv1.2")
    }

    /**
     * Cipher suites are left exactly as the delegate reports them.
     */
    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites
    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites
    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket = delegate.createSocket(s, host, port, autoClose).enableTls()
    override fun createSocket(host: String?, port: Int): Socket = delegate.createSocket(host, port).enableTls()
    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket = delegate.createSocket(host, port, localHost, localPort).enableTls()
    override fun createSocket(host: InetAddress?, port: Int): Socket = delegate.createSocket(host, port).enableTls()
    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket = delegate.createSocket(address, port, localAddress, localPort).enableTls()
}
