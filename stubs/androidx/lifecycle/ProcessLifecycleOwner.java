// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner (lifecycle-process and the
// LifecycleRegistry it uses are AARs that no registry here serves): the whole app's lifecycle,
// STARTED while any of its activities is started, so ON_START comes when the first activity starts
// and again each time the app comes back from the background. lifecycle-common's Lifecycling
// delivers the events, so @OnLifecycleEvent methods are called as the real library calls them.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProcessLifecycleOwner implements LifecycleOwner {

    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
    private Application application;
    private Lifecycle.State state = Lifecycle.State.INITIALIZED;
    private int startedActivities;

    private final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            LifecycleEventObserver eventObserver = Lifecycling.lifecycleEventObserver(observer);
            observers.put(observer, eventObserver);
            if (state.isAtLeast(State.CREATED)) {
                eventObserver.onStateChanged(INSTANCE, Event.ON_CREATE);
            }
            if (state.isAtLeast(State.STARTED)) {
                eventObserver.onStateChanged(INSTANCE, Event.ON_START);
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }
    };

    private ProcessLifecycleOwner() {
    }

    /** The owner of the running application; it begins watching that application's activities. */
    public static LifecycleOwner get() {
        // The library attaches once, when the process starts. Here each new application, as in a
        // fresh Robolectric test, resets the state and drops earlier observers.
        Application current = ActivityThread.currentApplication();
        if (current != null && current != INSTANCE.application) {
            INSTANCE.attach(current);
        }
        return INSTANCE;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private void attach(Application app) {
        application = app;
        observers.clear();
        startedActivities = 0;
        state = Lifecycle.State.INITIALIZED;
        move(Lifecycle.State.CREATED, Lifecycle.Event.ON_CREATE);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // After the activity's own start and the app's other callbacks, as the real library
            // does from API 29.
            @Override
            public void onActivityPostStarted(Activity activity) {
                if (++startedActivities == 1) {
                    // Only ON_START is sent, whereas the library also sends ON_RESUME when the
                    // first activity resumes; that never happens here.
                    move(Lifecycle.State.STARTED, Lifecycle.Event.ON_START);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // An activity recreated for a configuration change does not send the app to the
                // background.
                if (--startedActivities == 0 && !activity.isChangingConfigurations()) {
                    // ON_STOP is sent at once, not after the library's 700 ms delay, and no
                    // ON_PAUSE comes before it.
                    move(Lifecycle.State.CREATED, Lifecycle.Event.ON_STOP);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void move(Lifecycle.State target, Lifecycle.Event event) {
        if (state == target) {
            return;
        }
        state = target;
        for (LifecycleEventObserver observer : new ArrayList<>(observers.values())) {
            observer.onStateChanged(this, event);
        }
    }
}
