// Stand-in for Firebase's FirebaseApp: the default app, its options read from the settings
// FIREBASE_DATABASE_URL and FIREBASE_PROJECT_ID (a system property, else the environment), and its components.
package appcore;

import database.DatabaseComponent;

import java.util.HashMap;
import java.util.Map;

public final class CoreApp {
    public static final class Options {
        public final String databaseUrl;
        public final String projectId;

        public Options(String databaseUrl, String projectId) {
            this.databaseUrl = databaseUrl;
            this.projectId = projectId;
        }
    }

    private static final DatabaseComponent DATABASE = new DatabaseComponent();

    public final Options options;
    public final Map<Class<?>, Object> components = new HashMap<>();

    private CoreApp(Options options) {
        this.options = options;
        components.put(DatabaseComponent.class, DATABASE);
    }

    /**
     * Builds a new app on every call, where FirebaseApp.getInstance returns one shared default
     * app.
     */
    public static CoreApp getDefault() {
        return new CoreApp(new Options(setting("FIREBASE_DATABASE_URL"), setting("FIREBASE_PROJECT_ID")));
    }

    private static String setting(String name) {
        return System.getProperty(name, System.getenv(name));
    }

    /**
     * Never throws here, since options is never null; FirebaseApp throws IllegalStateException
     * once deleted.
     */
    public void ensureActive() {
        Checks.checkNotNull(options, "FirebaseApp was deleted");
    }
}
