// Stand-in for Firebase Performance (not served by any registry): only the members the app calls.
// Nothing is reported to a server here: the connections are used as they are.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openConnection().getInputStream();
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
