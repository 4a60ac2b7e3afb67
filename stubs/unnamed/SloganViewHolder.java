// Stand-in for Huawei Ads' slogan view holder (a type only here).
package unnamed;

public interface SloganViewHolder {
}
