package unnamed

/** Required form fields are empty; ErrorHandler asks the user to fill them. */
class FieldsRequiredException : Exception()
