// Stand-in for Material's progress-indicator spec (a type only here).
package unnamed;

public class BaseProgressIndicatorSpec {
}
