// Stand-in for Huawei Ads' array helper.
package unnamed;

public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static boolean isEmpty(int[] array) {
        return array == null || array.length == 0;
    }
}
