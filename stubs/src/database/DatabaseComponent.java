// Stand-in for Firebase Realtime Database's component: one Database per database root URL.
package database;

import java.util.HashMap;
import java.util.Map;

public class DatabaseComponent {
    private final Map<String, Database> instances = new HashMap<>();

    public synchronized Database get(String repoInfo) {
        Database database = instances.get(repoInfo);
        if (database == null) {
            database = new Database(repoInfo);
            instances.put(repoInfo, database);
        }
        return database;
    }
}
