/*
 * Checks that TrimPathContent registers its start, end and offset animations through the callback
 * and relays each animation's change to its update listeners.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TrimPathContentTest {

    @Test
    public void relaysEachAnimationChangeToEveryListener() {
        List<BaseKeyframeAnimation<?, Float>> added = new ArrayList<>();
        ShapeTrimPath path = new ShapeTrimPath("trim", ShapeTrimPath.Type.INDIVIDUALLY, new AnimatableFloatValue(),
                new AnimatableFloatValue(), new AnimatableFloatValue(), true);
        TrimPathContent content = new TrimPathContent(added::add, path);
        assertEquals(List.of(content.getStartAnimation(), content.getEndAnimation(), content.getOffsetAnimation()), added);
        int[] calls = {0};
        AnimationListener listener = () -> calls[0]++;
        content.addUpdateListener(listener);
        content.addUpdateListener(listener);
        for (BaseKeyframeAnimation<?, Float> animation : added) {
            animation.listeners.forEach(AnimationListener::onValueChanged);
        }
        // Three animations, each firing once, times two registrations of the same listener gives
        // 6, so duplicate listeners are not collapsed.
        assertEquals(6, calls[0]);
    }
}
