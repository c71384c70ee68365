// Stand-in for Firebase Realtime Database's ChildKey: one component of a path.
package database;

public final class ChildKey {
    public final String key;

    public ChildKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
