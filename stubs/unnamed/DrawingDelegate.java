// Stand-in for Material's progress-indicator drawer (a type only here).
package unnamed;

public class DrawingDelegate<S> {
}
