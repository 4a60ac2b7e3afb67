// Stand-in for Lottie's animatable float value: makes a keyframe animation of it.
package unnamed;

public class AnimatableFloatValue {

    /**
     * Returns an animation with no keyframes, unlike Lottie, which builds a FloatKeyframeAnimation
     * from the value's keyframes.
     */
    public BaseKeyframeAnimation<?, Float> createAnimation() {
        return new BaseKeyframeAnimation<Float, Float>();
    }
}
