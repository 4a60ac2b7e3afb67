// Stand-in for Lottie's LottieAnimationView (an AAR that no registry here serves; an animation
// renderer): a plain ImageView that shows what its layout gives it and plays no animation.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
