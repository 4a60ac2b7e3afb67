// Stand-in for Lottie's keyframe-animation change listener.
package unnamed;

public interface AnimationListener {

    void onValueChanged();
}
