// Stand-in for Play services' bit chunk: a is true when the bit is clear, b the bit's value.
package m4;

public final class m {
    public boolean a;
    public int b;
}
