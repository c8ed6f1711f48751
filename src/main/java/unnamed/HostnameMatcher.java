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

public final class HostnameMatcher implements HostnameVerifier {
    public static final HostnameMatcher instance = new HostnameMatcher();

    /**
     * Entries are [type, value] lists; in X.509 GeneralName numbering, 7 is iPAddress and 2 is
     * dNSName. Missing names or a parse failure give an empty list, never null.
     */
    public static List getSubjectAltNames(X509Certificate certificate, int nameType) {
        try {
            Collection<List<?>> subjectAlternativeNames = certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames != null) {
                ArrayList arrayList = new ArrayList();
                for (List<?> list : subjectAlternativeNames) {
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
        return EmptyListValue.instance;
    }

    /** True when the UTF-8 size of the string equals its char count, i.e. the string is plain ASCII. */
    public static boolean isAscii(String str) {
        int length = str.length();
        int endIndex = str.length();
        if (endIndex >= 0) {
            if (endIndex > str.length()) {
                String message = TextConcat.startMessage(endIndex, "endIndex > string.length: ", " > ").append(str.length()).toString();
                throw new IllegalArgumentException(message.toString());
            }
            long j = 0;
            int i = 0;
            while (i < endIndex) {
                char charAt = str.charAt(i);
                if (charAt < 128) {
                    j++;
                } else if (charAt < 2048) {
                    j += 2;
                } else if (charAt >= 55296 && charAt <= 57343) {
                    int next = i + 1;
                    char charAt2 = next < endIndex ? str.charAt(next) : (char) 0;
                    if (charAt <= 56319 && charAt2 >= 56320 && charAt2 <= 57343) {
                        j += 4;
                        i += 2;
                        continue;
                    }
                    j++;
                    i = next;
                    continue;
                } else {
                    j += 3;
                }
                i++;
            }
            return length == ((int) j);
        }
        ArgChecks.fail(TextConcat.message(endIndex, "endIndex < beginIndex: ", " < 0"));
        return false;
    }

    public static boolean verifyHostname(String str, X509Certificate x509Certificate) {
        String host;
        str.getClass();
        PatternHolder ipAddressPattern = AddressPatterns.ipAddress;
        ipAddressPattern.getClass();
        // IP-address hosts are compared only against iPAddress entries, after canonicalising both
        // sides; they never fall back to DNS names.
        if (ipAddressPattern.pattern.matcher(str).matches()) {
            String canonical = HostnamesKt.toCanonicalHost(str);
            List subjectAltNames = getSubjectAltNames(x509Certificate, 7);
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
        // Only ASCII names are lowercased, with Locale.US, so that a locale-specific case mapping
        // cannot alter letters.
        if (isAscii(str)) {
            Locale locale = Locale.US;
            locale.getClass();
            String lowerCase = str.toLowerCase(locale);
            lowerCase.getClass();
            host = lowerCase;
        } else {
            host = str;
        }
        List<String> subjectAltNames2 = getSubjectAltNames(x509Certificate, 2);
        if (subjectAltNames2.isEmpty()) {
            return false;
        }
        for (String str2 : subjectAltNames2) {
            // Empty names, names with a leading dot and names ending in ".." are skipped, for both
            // the host and the certificate entry.
            if (host.length() != 0 && !StringAffixes.startsWith(host, ".", false) && !StringAffixes.endsWith(host, "..", false) && str2 != null && str2.length() != 0 && !StringAffixes.startsWith(str2, ".", false) && !StringAffixes.endsWith(str2, "..", false)) {
                // Adding a trailing dot to both sides makes "example.com" and "example.com."
                // compare equal.
                String concat = !StringAffixes.endsWith(host, ".", false) ? host.concat(".") : host;
                if (!StringAffixes.endsWith(str2, ".", false)) {
                    str2 = str2.concat(".");
                }
                if (isAscii(str2)) {
                    Locale locale2 = Locale.US;
                    locale2.getClass();
                    String lowerCase2 = str2.toLowerCase(locale2);
                    lowerCase2.getClass();
                    str2 = lowerCase2;
                }
                if (TextSearch.containsText(str2, "*", false)) {
                    // The only wildcard form allowed is a single leading "*." label; "*." alone is
                    // refused.
                    if (StringAffixes.startsWith(str2, "*.", false) && TextSearch.indexOfChar(str2, '*', 1, 4) == -1 && concat.length() >= str2.length() && !"*.".equals(str2)) {
                        String substring = str2.substring(1);
                        if (StringAffixes.endsWith(concat, substring, false)) {
                            int length = concat.length() - substring.length();
                            // The wildcard covers exactly one label. With "*.example.com.", host
                            // "a.example.com." leaves prefix "a" and matches, while
                            // "a.b.example.com." leaves "a.b", which has a dot, and fails.
                            if (length <= 0 || TextSearch.lastIndexOfChar(concat, '.', length - 1, 4) == -1) {
                                return true;
                            }
                        }
                    }
                } else if (concat.equals(str2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        str.getClass();
        sSLSession.getClass();
        // Non-ASCII hostnames are rejected before any certificate is examined.
        if (!isAscii(str)) {
            return false;
        }
        try {
            // Only the first peer certificate, the leaf, is matched against the host.
            Certificate certificate = sSLSession.getPeerCertificates()[0];
            certificate.getClass();
            X509Certificate x509Certificate = (X509Certificate) certificate;
            return verifyHostname(str, x509Certificate);
        } catch (SSLException ignored) {
            return false;
        }
    }
}
