/*
 * Marker result meaning no dashboard warning should be shown.
 */
package unnamed

class NoWarning : FormField
