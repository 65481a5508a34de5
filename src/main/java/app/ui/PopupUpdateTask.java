/*
 * Runnable that dismisses its AnchoredPopup when run, guarded by the same crash-shield check as
 * the popup's scroll listener.
 */
package app.ui;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.jvm.internal.Intrinsics;

public final class PopupUpdateTask implements Runnable {
  public final AnchoredPopup target;

  public PopupUpdateTask(final AnchoredPopup target) {
    this.target = target;
  }

  @Override
  public final void run() {
    final AnchoredPopup actionTarget = this.target;
    // Once AnchoredPopup is flagged as crashing, the dismiss is skipped; a throwable from dismiss
    // is reported rather than rethrown.
    if (!CrashShieldHandler.isObjectCrashing(AnchoredPopup.class)) {
      try {
        Intrinsics.checkNotNullParameter(actionTarget, "this$0");
        actionTarget.dismiss();
      } catch (final Throwable throwable) {
        CrashShieldHandler.handleThrowable(throwable, AnchoredPopup.class);
      }
    }
  }
}
