package unnamed;

public final class AccountHolder {
   /**
    * Each holder creates its own completion on construction, and it is never replaced.
    */
   public final TaskCompletion taskCompletion = new TaskCompletion<>();
   public final Account account;

   public AccountHolder(Account account) {
      this.account = account;
   }

   public final Account getAccount() {
      return this.account;
   }

   public final TaskCompletion getTaskCompletion() {
      return this.taskCompletion;
   }
}
