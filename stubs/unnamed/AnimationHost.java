// Stand-in for Lottie's layer contract that animations are added to.
package unnamed;

public interface AnimationHost {

    void addAnimation(BaseKeyframeAnimation<?, Float> animation);
}
