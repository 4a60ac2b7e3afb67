// Stand-in for Lottie's keyframe animation: keeps the listeners added to it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BaseKeyframeAnimation<K, A> {

    public final List<AnimationListener> listeners = new ArrayList<>();

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }
}
