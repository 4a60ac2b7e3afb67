// Stand-in for Lottie's trim-path shape model.
package unnamed;

public class ShapeTrimPath {

    public enum Type { SIMULTANEOUSLY, INDIVIDUALLY }

    private final String name;
    private final Type mode;
    private final AnimatableFloat start;
    private final AnimatableFloat end;
    private final AnimatableFloat offset;
    private final boolean hidden;

    public ShapeTrimPath(String name, Type mode, AnimatableFloat start, AnimatableFloat end, AnimatableFloat offset, boolean hidden) {
        this.name = name;
        this.mode = mode;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    public String c() { return name; }
    public Type f() { return mode; }
    public AnimatableFloat e() { return start; }
    public AnimatableFloat b() { return end; }
    public AnimatableFloat d() { return offset; }
    public boolean g() { return hidden; }
}
