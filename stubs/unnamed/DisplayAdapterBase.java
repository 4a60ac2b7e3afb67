// Stand-in for Huawei Ads' display adapter base class.
package unnamed;

public abstract class DisplayAdapterBase implements DisplayAdapter {
}
