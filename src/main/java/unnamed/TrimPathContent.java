/*
 * Holds a trim path's three animated float values (start, end and offset) along with its name,
 * hidden flag and mode, and relays their changes. The constructor creates each animation from the
 * trim-path definition, registers it with the host layer and subscribes to it. A change to any of
 * the three is then forwarded to every listener added through addUpdateListener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements Content, AnimationListener {
    public final List<AnimationListener> listeners = new ArrayList<>();
    public final ShapeTrimPath.Type mode;
    public final BaseKeyframeAnimation<?, Float> start;
    public final BaseKeyframeAnimation<?, Float> end;
    public final BaseKeyframeAnimation<?, Float> offset;
    public final boolean hidden;
    public final String name;

    public TrimPathContent(AnimationHost layer, ShapeTrimPath trimPath) {
        name = trimPath.getName();
        hidden = trimPath.isHidden();
        mode = trimPath.getType();
        start = trimPath.getStart().createAnimation();
        end = trimPath.getEnd().createAnimation();
        offset = trimPath.getOffset().createAnimation();
        layer.addAnimation(start);
        layer.addAnimation(end);
        layer.addAnimation(offset);
        start.addUpdateListener(this);
        end.addUpdateListener(this);
        offset.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        // The size is re-read on each pass, so a listener added during dispatch is also notified
        // in the same pass.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    /**
     * No link to sibling contents is made; consumers read the animations through the getters.
     */
    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Do nothing.
    }

    public void addUpdateListener(AnimationListener listener) {
        // Duplicates are kept, so a listener added twice is notified twice.
        listeners.add(listener);
    }

    public BaseKeyframeAnimation<?, Float> getEndAnimation() {
        return end;
    }

    public BaseKeyframeAnimation<?, Float> getOffsetAnimation() {
        return offset;
    }

    public BaseKeyframeAnimation<?, Float> getStartAnimation() {
        return start;
    }

    public ShapeTrimPath.Type getMode() {
        return mode;
    }

    public boolean isHidden() {
        return hidden;
    }
}
