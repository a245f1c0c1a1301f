package unnamed

/** No installed app handles a mailto: intent, so the mail could not be composed. */
class NoMailAppException : Exception()
