package unnamed

/** The pages of the bank account screen, in tab order. */
enum class BankAccountTab {
    Accounts,
    Activity,
}
