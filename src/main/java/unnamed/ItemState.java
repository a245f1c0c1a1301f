package unnamed;

public interface ItemState extends Item2 {
   boolean isEnabled();

   boolean isVisible();

   String getLabel();

   /**
    * The icon is returned as Bytes, not as a resource id.
    */
   Bytes getIcon();
}
