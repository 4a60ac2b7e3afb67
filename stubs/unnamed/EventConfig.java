// Stand-in for Huawei Ads' event config: optional values for a show report, set through its Builder.
package unnamed;

public class EventConfig {
    private String customData;
    private Integer showMode;
    private Integer showState;
    private Integer source;
    private String eventParam;
    private Long time;
    private Boolean flag;

    public String getCustomData() { return customData; }
    public Integer getShowMode() { return showMode; }
    public Integer getShowState() { return showState; }
    public Integer getSource() { return source; }
    public String getEventParam() { return eventParam; }
    public Long getTime() { return time; }
    public Boolean getFlag() { return flag; }

    public static class Builder {
        private final EventConfig config = new EventConfig();

        public Builder setTime(Long time) {
            config.time = time;
            return this;
        }

        public Builder setShowMode(Integer showMode) {
            config.showMode = showMode;
            return this;
        }

        public Builder setShowState(Integer showState) {
            config.showState = showState;
            return this;
        }

        public Builder setEventParam(String eventParam) {
            config.eventParam = eventParam;
            return this;
        }

        public Builder setCustomData(String customData) {
            config.customData = customData;
            return this;
        }

        public EventConfig build() {
            return config;
        }
    }
}
