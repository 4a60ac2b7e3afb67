/*
 * Turns screen broadcasts into ScreenStateController updates. ACTION_USER_PRESENT, sent once the
 * keyguard is dismissed, reports true; ACTION_SCREEN_OFF reports false; any other action is
 * ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver extends BroadcastReceiver {
  public final ScreenStateController stateController;
  @Override
  public final void onReceive(final Context ctx, final Intent intent) {
    if (Intent.ACTION_USER_PRESENT.equals(intent.getAction()))
      ScreenStateController.updateState(stateController, true);
    else
      if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction()))
        ScreenStateController.updateState(stateController, false);
  }
  public ScreenStateReceiver(final ScreenStateController stateController, final ReceiverToken token) {
    this.stateController = stateController;
  }
}
