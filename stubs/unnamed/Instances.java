// Stand-in for the instances DefaultInstances hands out: one default.
package unnamed;

public interface Instances {

    final class Default implements Instances {

        public static final Default INSTANCE = new Default();

        private Default() {
        }
    }
}
