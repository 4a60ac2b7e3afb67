// Stand-in for Lottie's trim-path shape model.
package unnamed;

/**
 * Unlike Lottie's class, this is no ContentModel and cannot make drawing content, and its Type has
 * no lookup by id.
 */
public class ShapeTrimPath {

    public enum Type { SIMULTANEOUSLY, INDIVIDUALLY }

    private final String name;
    private final Type mode;
    private final AnimatableFloatValue start;
    private final AnimatableFloatValue end;
    private final AnimatableFloatValue offset;
    private final boolean hidden;

    public ShapeTrimPath(String name, Type mode, AnimatableFloatValue start, AnimatableFloatValue end, AnimatableFloatValue offset, boolean hidden) {
        this.name = name;
        this.mode = mode;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    public String getName() { return name; }
    public Type getType() { return mode; }
    public AnimatableFloatValue getStart() { return start; }
    public AnimatableFloatValue getEnd() { return end; }
    public AnimatableFloatValue getOffset() { return offset; }
    public boolean isHidden() { return hidden; }
}
