/*
 * Enum with one constant, MOSAIC, and an empty constructor.
 */
package app.graphics;

public enum Pattern {
    MOSAIC;
    
    Pattern() {
    }
}
