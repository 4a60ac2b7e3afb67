// Stand-in for Huawei Ads' click details (detail, type and extra of one click).
package unnamed;

public class ClickInfo {
    private String clickDetail;
    private Integer clickType;
    private String clickExtra;

    public String getClickDetail() { return clickDetail; }
    public Integer getClickType() { return clickType; }
    public String getClickExtra() { return clickExtra; }
}
