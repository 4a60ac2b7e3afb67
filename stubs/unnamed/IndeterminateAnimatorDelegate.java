// Stand-in for Material's indicator animator delegate: keeps its drawable; it has no animator to cancel.
package unnamed;

public class IndeterminateAnimatorDelegate<T> {

    public AnimatedDrawable<?> drawable;

    public void registerDrawable(AnimatedDrawable<?> drawable) {
        this.drawable = drawable;
    }

    public void cancelAnimatorImmediately() {
    }
}
