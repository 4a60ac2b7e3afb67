// Stand-in for Huawei Ads' video view (a type only here).
package unnamed;

public interface AdVideoView {
}
