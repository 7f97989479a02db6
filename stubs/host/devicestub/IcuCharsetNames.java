// A stand-in for the device's charset-name lookup, for host-side runs (Robolectric) only. On a
// device, charset names go through ICU, which compares them ignoring case, '-', '_' and spaces, so
// a name such as "UTF_8" (Xml.Encoding.UTF_8.name, which Utils.setBorrowId hands the XML parser)
// finds UTF-8. The JVM's own lookup knows only the exact names and aliases; this provider,
// registered in META-INF/services, answers the names it misses the way ICU would.
package devicestub;

import java.nio.charset.Charset;
import java.nio.charset.spi.CharsetProvider;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

public class IcuCharsetNames extends CharsetProvider {

    private static String strip(String name) {
        return name.replaceAll("[-_ ]", "").toLowerCase(Locale.ROOT);
    }

    @Override
    public Charset charsetForName(String charsetName) {
        String wanted = strip(charsetName);
        for (Charset c : Charset.availableCharsets().values()) {
            if (strip(c.name()).equals(wanted)) return c;
            for (String alias : c.aliases()) if (strip(alias).equals(wanted)) return c;
        }
        return null;
    }

    /** Lists nothing of its own: every charset it returns is one the JVM already has. */
    @Override
    public Iterator<Charset> charsets() {
        return Collections.emptyIterator();
    }
}
