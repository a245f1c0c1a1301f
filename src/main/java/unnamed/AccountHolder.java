/*
 * Pairs an Android account with a task completion source created along with the holder, so code
 * that has the account can also complete or fail the task tied to it.
 */
package unnamed;
import android.accounts.Account;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AccountHolder {
   public final TaskCompletionSource taskCompletion = new TaskCompletionSource<>();
   public final Account account;

   public AccountHolder(Account account) {
      this.account = account;
   }

   public final Account getAccount() {
      return this.account;
   }

   public final TaskCompletionSource getTaskCompletion() {
      return this.taskCompletion;
   }
}
