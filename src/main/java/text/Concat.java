/*
 * Appends both strings to the given builder and returns all of its content, including any earlier
 * text.
 */
package text;

public final class Concat {
    public static String build(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }
}
