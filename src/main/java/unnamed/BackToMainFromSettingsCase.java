/*
 * Decides where to go when leaving settings: if a ReturnToMainAction is pending in the
 * PendingActionRepository, it is removed and the navigator's onCreate is called; otherwise the
 * navigator closes the current screen.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nBackToMainFromSettingsCase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BackToMainFromSettingsCase.kt\ncom/example/ledger/v2/domain/usecase/settings/BackToMainFromSettingsCase\n+ 2 PendingActionRepo.kt\ncom/example/ledger/v2/data/local/PendingActionRepo\n+ 3 PendingActionRepo.kt\ncom/example/ledger/v2/data/local/PendingActionRepo$remove$1\n*L\n1#1,18:1\n49#2,4:19\n53#2:24\n46#2,12:25\n49#3:23\n*S KotlinDebug\n*F\n+ 1 BackToMainFromSettingsCase.kt\ncom/example/ledger/v2/domain/usecase/settings/BackToMainFromSettingsCase\n*L\n12#1:19,4\n12#1:24\n12#1:25,12\n12#1:23\n*E\n")
public final class BackToMainFromSettingsCase {
  @NotNull
  public final PendingActionRepository pendingActionRepo;
  @NotNull
  public final PaymentNavigator appNavigator;

  public BackToMainFromSettingsCase(@NotNull final PendingActionRepository pendingActionRepo, @NotNull final PaymentNavigator appNavigator) {
    Intrinsics.checkNotNullParameter(pendingActionRepo, "pendingActionRepo");
    Intrinsics.checkNotNullParameter(appNavigator, "appNavigator");
    this.pendingActionRepo = pendingActionRepo;
    this.appNavigator = appNavigator;
  }

  /**
   * The lookup comes before the removal, so a pending action is removed only when it exists and
   * sends the user to main once; later calls with nothing pending close the screen with a null
   * argument.
   */
  public final void handle() {
    PendingActionRepository repo = this.pendingActionRepo;
    boolean consumed;
    if (repo.getAction(ReturnToMainAction.class) != null) {
      repo.removeAction(ReturnToMainAction.class);
      consumed = true;
    } else {
      consumed = false;
    }
    if (consumed) {
      this.appNavigator.onCreate();
    } else {
      this.appNavigator.closeCurrent(null);
    }
  }
}
