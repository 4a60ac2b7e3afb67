// Stand-in for Play services' API key: names one API.
package unnamed;

public class ApiKey<T> {

    private final String apiName;

    public ApiKey(String apiName) {
        this.apiName = apiName;
    }

    public String getApiName() {
        return apiName;
    }
}
