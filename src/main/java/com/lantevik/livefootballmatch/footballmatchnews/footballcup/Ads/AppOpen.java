/*
 * Shows an app-open ad each time the whole app comes to the foreground. It observes
 * ProcessLifecycleOwner for the process-wide ON_START event. Activity lifecycle callbacks keep
 * currentActivity pointing at the latest started or resumed activity. onStart hands that activity
 * to AdManager.getInstance and then calls showAdByConfig.
 */
package com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.lifecycle.LifecycleObserver;

public class AppOpen implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static, so it is overwritten by each constructor call and shared by every instance.
     */
    public static MyApplication application;
    public Activity currentActivity;

    public AppOpen(MyApplication myApplication) {
        application = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);

        // The process ON_START fires when the first activity starts and not again until all
        // activities have stopped, so moving between screens does not trigger another ad.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // AdManager.adConfigs may still be null or empty here, and then no ad is requested.
        if (AdManager.adConfigs != null && AdManager.adConfigs.size() > 0) {
            AdManager.getInstance(currentActivity).showAdByConfig(new AdManager.AdCloseListener() {
                @Override
                public void onAdClosed() {
                    // Cleared once the ad closes; the next started or resumed activity sets it
                    // again.
                    currentActivity = null;
                }
            });
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared on any destroy, even of an activity that is not current, so onStart may pass
        // null until another activity starts or resumes.
        currentActivity = null;
    }
}
