// Stand-in for AndroidX Fragment's FragmentTransaction (an AAR that no registry here serves):
// replace(id, fragment) replaces what the container holds, commit() commits.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentTransaction {

    private final FragmentManager manager;
    private int containerId;
    private Fragment fragment;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        this.containerId = containerViewId;
        this.fragment = fragment;
        return this;
    }

    /** The fragment's view goes into the container at once; returns -1, no back stack. */
    public int commit() {
        ViewGroup container = manager.activity.findViewById(containerId);
        for (Fragment old : new ArrayList<>(manager.fragments)) {
            if (old.containerId == containerId) {
                manager.fragments.remove(old);
                old.onDestroy();
            }
        }
        // Every child of the container goes, including views no fragment added, while the library
        // removes only the replaced fragments' views.
        container.removeAllViews();
        fragment.activity = manager.activity;
        fragment.containerId = containerId;
        manager.fragments.add(fragment);
        View view = fragment.onCreateView(LayoutInflater.from(manager.activity), container, null);
        if (view != null) {
            container.addView(view);
        }
        if (manager.resumed) {
            fragment.onResume();
        }
        return -1;
    }
}
