/*
 * Holds request settings built with the nested Builder: callers chain setters, then build() copies
 * every Builder field into the final fields of a new RequestConfig. The constructor reads the
 * Builder through static accessor methods instead of touching its fields. Because the copy happens
 * at build(), later changes to the same Builder do not touch configs already built, and one
 * Builder can build several configs. Defaults are 0 for timeout, retries, page size and page
 * index, 1 for version, and null for the object fields.
 */
package unnamed;

public class RequestConfig {
    public final int timeout;
    public final int retryCount;
    public final String name;
    /**
     * Boxed Integer, so null means no priority was set; unboxing it to int would throw.
     */
    public final Integer priority;
    public final ResultCallback callback;
    public final String url;
    /**
     * The Builder has no setter for timestamp or enabled, so they stay null unless code assigns
     * the public Builder fields directly.
     */
    public final Long timestamp;
    public final Boolean enabled;
    public final int pageSize;
    public final int pageIndex;
    public final int version;

    /**
     * The builder must not be null, since every field read dereferences it.
     */
    public RequestConfig(Builder builder) {
        this.timeout = Builder.getTimeout(builder);
        this.retryCount = Builder.getRetryCount(builder);
        this.name = Builder.getName(builder);
        this.priority = Builder.getPriority(builder);
        this.callback = Builder.getCallback(builder);
        this.url = Builder.getUrl(builder);
        this.timestamp = Builder.getTimestamp(builder);
        this.enabled = Builder.getEnabled(builder);
        this.pageSize = Builder.getPageSize(builder);
        this.pageIndex = Builder.getPageIndex(builder);
        this.version = Builder.getVersion(builder);
    }


    public int getTimeout() {
        return timeout;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getName() {
        return name;
    }

    public Integer getPriority() {
        return priority;
    }

    public ResultCallback getCallback() {
        return callback;
    }

    public String getUrl() {
        return url;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Each setter returns this so calls chain; nothing is checked, so negative or zero values pass
     * through unchanged.
     */
    public static class Builder {
        public int timeout = 0;
        public int retryCount = 0;
        public String name;
        public Integer priority;
        public ResultCallback callback = null;
        public String url = null;
        public Long timestamp = null;
        public Boolean enabled = null;
        public int pageSize = 0;
        public int pageIndex = 0;
        /**
         * version is the only numeric field with a non-zero default.
         */
        public int version = 1;

        /**
         * These static accessors are the path the RequestConfig constructor uses to read Builder
         * state.
         */
        public static int getTimeout(Builder builder) {
            return builder.timeout;
        }

        public static int getRetryCount(Builder builder) {
            return builder.retryCount;
        }

        public static String getName(Builder builder) {
            return builder.name;
        }

        public static Integer getPriority(Builder builder) {
            return builder.priority;
        }

        public static ResultCallback getCallback(Builder builder) {
            return builder.callback;
        }

        public static String getUrl(Builder builder) {
            return builder.url;
        }

        public static Long getTimestamp(Builder builder) {
            return builder.timestamp;
        }

        public static Boolean getEnabled(Builder builder) {
            return builder.enabled;
        }

        public static int getPageSize(Builder builder) {
            return builder.pageSize;
        }

        public static int getPageIndex(Builder builder) {
            return builder.pageIndex;
        }

        public static int getVersion(Builder builder) {
            return builder.version;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setCallback(ResultCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setPriority(Integer priority) {
            this.priority = priority;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Each call makes a separate RequestConfig holding the Builder's current values.
         */
        public RequestConfig build() {
            return new RequestConfig(this);
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public Builder setVersion(int version) {
            this.version = version;
            return this;
        }

    }
}
