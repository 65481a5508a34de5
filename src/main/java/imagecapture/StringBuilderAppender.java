/*
 * Mutates the caller's builder; e.g. "a", 3, "b" returns "a3b".
 */
package imagecapture;

public final class StringBuilderAppender {
    public static String appendToString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
