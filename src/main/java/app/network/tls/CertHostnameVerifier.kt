/*
 * Checks that a TLS peer's leaf certificate covers the requested host. verify accepts only ASCII
 * hosts and passes the first peer certificate to matchesHostname. That method compares the host
 * with the certificate's IP or DNS alternative names, which getSubjectAltNames reads. Addresses
 * match in canonical form, and names match exactly or through one leading wildcard label.
 */
package app.network.tls

import okhttp3.internal.canParseAsIpAddress
import okhttp3.internal.toCanonicalHost
import okio.utf8Size
import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession

/**
 * 主机名验证器，支持通配符匹配
 */
object CertHostnameVerifier : HostnameVerifier {
    /**
     * Each alternative-name entry is a list whose first item is the numeric kind and whose second
     * is the value. Entries of other kinds are dropped, and a certificate whose names fail to
     * parse yields an empty list, so it matches nothing.
     */
    fun getSubjectAltNames(certificate: X509Certificate, type: Int): List<String> {
        try {
            val subjectAltNames = certificate.subjectAlternativeNames ?: return emptyList()
            return subjectAltNames.mapNotNull { san ->
                if (san != null && san.size >= 2 && san[0] == type) san[1] as String? else null
            }
        } catch (e: CertificateParsingException) {
            return emptyList()
        }
    }

    fun matchesHostname(host: String, certificate: X509Certificate): Boolean {
        if (host.canParseAsIpAddress()) {
            val hostnameAddr = host.toCanonicalHost()
            val subjectAltNames = getSubjectAltNames(certificate, 7) // 7 = IP地址
            return subjectAltNames.any { it.toCanonicalHost() == hostnameAddr }
        } else {
            // The host is lowercased only when it is plain ASCII, since only then does its length
            // equal its UTF-8 byte count.
            val normalized = if (host.length == host.utf8Size().toInt()) host.lowercase(Locale.US) else host
            val subjectAltNames = getSubjectAltNames(certificate, 2) // 2 = DNS
            return subjectAltNames.any { pattern ->
                when {
                    normalized.isEmpty() -> false
                    normalized.startsWith(".") -> false
                    normalized.endsWith("..") -> false
                    pattern.isEmpty() -> false
                    pattern.startsWith(".") -> false
                    pattern.endsWith("..") -> false
                    else -> {
                        // A trailing dot is added to both sides so that forms like example.com and
                        // example.com. compare equal.
                        val normalizedHostname = if (!normalized.endsWith(".")) "$normalized." else normalized
                        var normalizedPattern = if (!pattern.endsWith(".")) "$pattern." else pattern
                        if (normalizedPattern.length == normalizedPattern.utf8Size().toInt()) {
                            normalizedPattern = normalizedPattern.lowercase(Locale.US)
                        }

                        if (!normalizedPattern.contains("*")) {
                            normalizedHostname == normalizedPattern
                        } else if (normalizedPattern.startsWith("*.") &&
                                   normalizedPattern.indexOf('*', 1) == -1 &&
                                   normalizedHostname.length >= normalizedPattern.length &&
                                   "*." != normalizedPattern) {

                            // 通配符只能匹配最左侧的一个标签
                            val suffix = normalizedPattern.substring(1)
                            // Example: host a.example.com. against *.example.com. gives suffix
                            // .example.com. (13 chars) and prefix 1. No dot lies before index 1,
                            // so it matches. For b.a.example.com. there is a dot at index 1, so it
                            // fails.
                            val prefix = normalizedHostname.length - suffix.length

                            normalizedHostname.endsWith(suffix) &&
                                (prefix <= 0 || normalizedHostname.lastIndexOf('.', prefix - 1) == -1)
                        } else {
                            false
                        }
                    }
                }
            }
        }
    }

    override fun verify(host: String, session: SSLSession): Boolean {
        // The leaf certificate comes first in peerCertificates. An SSLException while reading
        // them, such as an unverified peer, counts as no match.
        return host.length == host.utf8Size().toInt() && try {
            val certificates = session.peerCertificates
            matchesHostname(host, certificates[0] as X509Certificate)
        } catch (e: SSLException) {
            false
        }
    }
}
