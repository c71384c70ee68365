// Stand-in for Firebase Realtime Database's DatabaseException: a database set-up error.
package database;

public class DatabaseSetupException extends RuntimeException {
    public DatabaseSetupException(String message) {
        super(message);
    }
}
