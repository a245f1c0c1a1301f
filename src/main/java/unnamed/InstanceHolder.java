/*
 * Publishes a replaceable ServiceInstance through getInstance, starting from DEFAULT.
 */
package unnamed;

public final class InstanceHolder {
   public static ServiceInstance getInstance() {
      return InstanceHolder.instance;
   }

   public static final ServiceInstance DEFAULT = new DefaultServiceInstance(null);

   /**
    * This must stay declared after DEFAULT, because static fields initialize in textual order and
    * placed earlier it would start as null. volatile makes a replacement visible to other threads.
    */
   public static volatile ServiceInstance instance = InstanceHolder.DEFAULT;
}
