/*
 * Default configuration whose constructor passes 0 to ConfigSupport.
 */
package unnamed;

public class DefaultConfigBase extends ConfigSupport {
          public DefaultConfigBase() {
                       super(0);
          }
}
