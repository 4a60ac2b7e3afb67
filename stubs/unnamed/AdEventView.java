// Stand-in for Huawei Ads' event view contract (a type only here).
package unnamed;

public interface AdEventView {
}
