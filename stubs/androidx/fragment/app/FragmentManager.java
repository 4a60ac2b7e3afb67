// Stand-in for AndroidX Fragment's FragmentManager (an AAR that no registry here serves):
// beginTransaction() begins a transaction. It hands its activity's resume, pause,
// stop and destroy on to the fragments it holds.
package androidx.fragment.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {

    final Activity activity;
    final List<Fragment> fragments = new ArrayList<>();
    boolean resumed;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public void dispatchResume() {
        resumed = true;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.onResume();
        }
    }

    public void dispatchPause() {
        resumed = false;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.onPause();
        }
    }

    public void dispatchStop() {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.onStop();
        }
    }

    /**
     * Fragments keep their activity after this, whereas the library detaches them so that
     * getActivity() returns null.
     */
    public void dispatchDestroy() {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.onDestroy();
        }
        fragments.clear();
    }
}
