package unnamed

/** A value the user gives (an editable text, an action's input). */
interface InputValue
