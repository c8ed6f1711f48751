/*
 * Checks that a TLS peer's leaf certificate names the host being connected to. verify rejects
 * hostnames that fail isAscii and passes the first peer certificate to verifyHostname. That method
 * matches IP-literal hosts against the certificate's IP subject alternative names, and every other
 * host against its DNS names, allowing one leading wildcard label.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.HostnamesKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HostnameMatcher implements HostnameVerifier {
    public static final HostnameMatcher instance = new HostnameMatcher();

    /**
     * Returns the string values of subject alternative names whose type equals nameType. Callers
     * pass 7 for IP addresses and 2 for DNS names, the GeneralName tags X509Certificate reports. A
     * missing or unparsable extension yields an empty list, which makes verification fail.
     */
    public static List getSubjectAltNames(X509Certificate certificate, int nameType) {
        try {
            Collection<List<?>> subjectAlternativeNames = certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames != null) {
                ArrayList arrayList = new ArrayList();
                for (List<?> list : subjectAlternativeNames) {
                    // Each entry is a [type, value] list; shorter entries and null values are
                    // skipped.
                    if (list != null && list.size() >= 2 && Intrinsics.areEqual(list.get(0), nameType)) {
                        Object obj = list.get(1);
                        if (obj != null) {
                            arrayList.add((String) obj);
                        }
                    }
                }
                return arrayList;
            }
        } catch (CertificateParsingException ignored) {
        }
        return CollectionsKt.emptyList();
    }

    /** True when the UTF-8 size of the string equals its char count, i.e. the string is plain ASCII. */
    public static boolean isAscii(String text) {
        int length = text.length();
        int endIndex = text.length();
        if (endIndex >= 0) {
            if (endIndex > text.length()) {
                String message = TextConcat.startMessage(endIndex, "endIndex > string.length: ", " > ").append(text.length()).toString();
                throw new IllegalArgumentException(message);
            }
            long byteCount = 0;
            int i = 0;
            // Counts UTF-8 bytes: 1 below 0x80, 2 below 0x800, 4 for a high-low surrogate pair
            // (consuming both chars), 1 for an unpaired surrogate, and 3 otherwise. "é" counts 2
            // bytes against a length of 1, so it returns false.
            while (i < endIndex) {
                char c = text.charAt(i);
                if (c < 128) {
                    byteCount++;
                } else if (c < 2048) {
                    byteCount += 2;
                } else if (c >= 55296 && c <= 57343) {
                    int next = i + 1;
                    char low = next < endIndex ? text.charAt(next) : (char) 0;
                    if (c <= 56319 && low >= 56320 && low <= 57343) {
                        byteCount += 4;
                        i += 2;
                        continue;
                    }
                    byteCount++;
                    i = next;
                    continue;
                } else {
                    byteCount += 3;
                }
                i++;
            }
            return length == ((int) byteCount);
        }
        ArgChecks.fail(TextConcat.message(endIndex, "endIndex < beginIndex: ", " < 0"));
        return false;
    }

    public static boolean verifyHostname(String hostname, X509Certificate certificate) {
        String host;
        hostname.getClass();
        PatternHolder ipAddressPattern = AddressPatterns.ipAddress;
        ipAddressPattern.getClass();
        // IP literals are compared after both sides are canonicalized, so different spellings of
        // one address match. DNS names are not consulted for them.
        if (ipAddressPattern.pattern.matcher(hostname).matches()) {
            String canonical = HostnamesKt.toCanonicalHost(hostname);
            List subjectAltNames = getSubjectAltNames(certificate, 7);
            if (subjectAltNames.isEmpty()) {
                return false;
            }
            Iterator it = subjectAltNames.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(canonical, HostnamesKt.toCanonicalHost((String) it.next()))) {
                    return true;
                }
            }
            return false;
        }
        // Only ASCII hosts are lower-cased, and with Locale.US, so the result does not depend on
        // the device locale's case rules.
        if (isAscii(hostname)) {
            host = hostname.toLowerCase(Locale.US);
        } else {
            host = hostname;
        }
        List<String> dnsNames = getSubjectAltNames(certificate, 2);
        if (dnsNames.isEmpty()) {
            return false;
        }
        for (String pattern : dnsNames) {
            // A pair is skipped if either side is empty, starts with a dot or ends with "..", so
            // such a certificate name never matches.
            if (host.length() != 0 && !StringsKt.startsWith(host, ".", false) && !StringsKt.endsWith(host, "..", false) && pattern != null && pattern.length() != 0 && !StringsKt.startsWith(pattern, ".", false) && !StringsKt.endsWith(pattern, "..", false)) {
                // Both host and pattern get a trailing dot, so "example.com" and "example.com."
                // compare equal.
                String absoluteHost = !StringsKt.endsWith(host, ".", false) ? host.concat(".") : host;
                if (!StringsKt.endsWith(pattern, ".", false)) {
                    pattern = pattern.concat(".");
                }
                if (isAscii(pattern)) {
                    pattern = pattern.toLowerCase(Locale.US);
                }
                if (StringsKt.contains(pattern, "*", false)) {
                    // Only a wildcard forming the whole first label counts. The pattern must start
                    // with "*.", hold no other '*', be no longer than the host, and not be just
                    // "*.".
                    if (StringsKt.startsWith(pattern, "*.", false) && StringsKt.indexOf(pattern, '*', 1, false) == -1 && absoluteHost.length() >= pattern.length() && !"*.".equals(pattern)) {
                        String substring = pattern.substring(1);
                        if (StringsKt.endsWith(absoluteHost, substring, false)) {
                            // The wildcard covers exactly one label. For "*.example.com." the
                            // suffix ".example.com." has 13 chars, and host "a.example.com." (14)
                            // leaves prefix "a" with no dot, so it matches. "a.b.example.com."
                            // leaves "a.b" and does not match.
                            int length = absoluteHost.length() - substring.length();
                            if (length <= 0 || StringsKt.lastIndexOf(absoluteHost, '.', length - 1, false) == -1) {
                                return true;
                            }
                        }
                    }
                } else if (absoluteHost.equals(pattern)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        hostname.getClass();
        session.getClass();
        if (!isAscii(hostname)) {
            return false;
        }
        try {
            // Index 0 of the peer chain is the peer's own certificate. An SSLException while
            // reading the chain returns false.
            Certificate certificate = session.getPeerCertificates()[0];
            certificate.getClass();
            X509Certificate x509Certificate = (X509Certificate) certificate;
            return verifyHostname(hostname, x509Certificate);
        } catch (SSLException ignored) {
            return false;
        }
    }
}
