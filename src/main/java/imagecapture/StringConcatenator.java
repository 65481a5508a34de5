/*
 * Joins three parts; e.g. "id", 7, "x" gives "id7x". A null prefix throws NullPointerException.
 */
package imagecapture;

public final class StringConcatenator {
    public static String concat(String prefix, int number, String suffix) {
        return new StringBuilder(prefix)
                .append(number)
                .append(suffix)
                .toString();
    }
}
