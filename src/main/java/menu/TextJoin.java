/*
 * Joins two strings around a separator by plain concatenation; a null argument prints as "null".
 */
package menu;

public final class TextJoin {
    public static String join(String a, String separator, String b) {
        return a + separator + b;
    }
}
