// Stand-in for Play services' OnConnectionFailedListener: told when the client's service cannot be bound.
package o2;

public interface c_2 {
    void onConnectionFailed();
}
