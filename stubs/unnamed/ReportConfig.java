// Stand-in for Huawei Ads' report clock: the time stamped on a click event.
package unnamed;

public final class ReportConfig {

    private ReportConfig() {
    }

    public static long getTimestamp() {
        return System.currentTimeMillis();
    }
}
