/*
 * Pairs a Path with a point count in two mutable public fields.
 */
package app.graphics;

import android.graphics.Path;

public final class PathWithCount {
      public Path path;
      public int pointCount;
}
