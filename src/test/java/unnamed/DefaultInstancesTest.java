package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class DefaultInstancesTest {

    @Test
    public void defaultInstancesWhateverTheConfig() {
        assertSame(Instances.Default.INSTANCE, DefaultInstances.getDefault(null));
        assertSame(Instances.Default.INSTANCE, DefaultInstances.getDefault(new ConfigSource() { }));
    }
}
