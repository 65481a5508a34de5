// Stand-in for the library flag holder (shrunk away with its library) that the unreferenced
// leftover imagecapture/ImageCaptureComponent sets.
package flags;

public final class GlobalFlags {
    public static boolean debugEnabled;
}
