// Stand-in for Firebase Realtime Database's ChildKey: one component of a path.
package w4;

public final class c_2 {
    public final String key;

    public c_2(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
