// Stand-in for the config type DefaultInstances is handed (a type only here).
package unnamed;

public interface ConfigSource {
}
