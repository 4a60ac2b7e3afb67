/*
 * Declares a view click callback plus start and stop callbacks.
 */
package unnamed;

import android.view.View;

public interface ViewClickListener {

    void onViewClick(View v);

	void onStart();

	void onStop();
}
