// Stand-in for AndroidX CardView (an AAR that no registry here serves): a FrameLayout, without the
// card's rounded corners and shadow.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
