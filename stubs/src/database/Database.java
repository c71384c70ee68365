// Stand-in for Firebase Realtime Database: reads the whole database as JSON over HTTP (GET <root>/.json).
package database;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class Database {
    public final String url;

    public Database(String url) {
        this.url = url;
    }

    /** The reference to the database's root. */
    public Database root() {
        return this;
    }

    /** Reads the data once on a background thread; the listener is called on the main thread. */
    public void listen(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        // Fetched once: later changes never reach the listener, as they would with Firebase.
        new Thread(() -> {
            try {
                // An empty database answers null, which JSONObject rejects, so onCancelled runs
                // where Firebase passes an empty snapshot.
                JSONObject data = new JSONObject(read(url + "/.json"));
                main.post(() -> listener.onDataChange(data));
            } catch (Exception e) {
                main.post(() -> listener.onCancelled(e));
            }
        }).start();
    }

    private static String read(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8.name());
        } finally {
            connection.disconnect();
        }
    }
}
