package unnamed;

import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class HttpClientFactoryTest {

    @Test
    public void everyCallGivesANewBuilder() {
        assertNotSame(HttpClientFactory.createBuilder(), HttpClientFactory.createBuilder());
    }
}
