package b.a.a.a;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.message.BasicHeader;

/** Stand-in for an HTTP header: a copy of the header that the HTTP client received. */
public class e_2 extends BasicHeader {
    e_2(Header header) {
        super(header.getName(), header.getValue());
    }

    public static e_2[] of(Header[] headers) {
        e_2[] copies = new e_2[headers == null ? 0 : headers.length];
        for (int i = 0; i < copies.length; i++) copies[i] = new e_2(headers[i]);
        return copies;
    }
}
