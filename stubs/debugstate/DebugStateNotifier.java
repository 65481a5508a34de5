// Stand-in for the library listener type (shrunk away with its library) that the unreferenced
// leftover imagecapture/ImageCaptureComponent implements: told when debugging is switched.
package debugstate;

public final class DebugStateNotifier {
    public interface Listener {
        void setDebugEnabled(boolean enabled);
    }
}
