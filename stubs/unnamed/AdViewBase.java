// Stand-in for Huawei Ads' base ad view contract (a type only here).
package unnamed;

public interface AdViewBase {
}
