// Stand-in for Firebase Realtime Database's ValueEventListener: receives the data read, or the error.
package database;

import org.json.JSONObject;

public interface ValueEventListener {
    /**
     * Gets the data as a JSONObject and the error as an Exception, where Firebase passes a
     * DataSnapshot and a DatabaseError.
     */
    void onDataChange(JSONObject data);

    void onCancelled(Exception error);
}
