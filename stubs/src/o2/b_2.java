// Stand-in for Play services' ConnectionCallbacks: told when the client's service is bound.
package o2;

public interface b_2 {
    void onConnected();
}
