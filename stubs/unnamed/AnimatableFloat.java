// Stand-in for Lottie's animatable float value: makes a keyframe animation of it.
package unnamed;

public class AnimatableFloat {

    public BaseKeyframeAnimation<?, Float> a() {
        return new BaseKeyframeAnimation<Float, Float>();
    }
}
