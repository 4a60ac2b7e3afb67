// Stand-in for Google Mobile Ads' runtime service registry: one shared instance.
package unnamed;

public final class RuntimeServices {

    private static final RuntimeServices INSTANCE = new RuntimeServices();

    private RuntimeServices() {
    }

    public static RuntimeServices get() {
        return INSTANCE;
    }
}
