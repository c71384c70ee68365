// Stand-in for Play services' measurement service host: holds the payload it hands on.
package measurement;

public final class MeasurementHost {
    public final Object payload;

    public MeasurementHost(Object payload) {
        this.payload = payload;
    }
}
