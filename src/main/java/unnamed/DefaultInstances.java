/*
 * Returns the shared Instances.Default.INSTANCE whatever config is passed in.
 */
package unnamed;

public final class DefaultInstances {

	public static Instances getDefault(ConfigSource config) {
		return Instances.Default.INSTANCE;
	}
}
