/*
 * Keyed item that exposes both its title and its value as Text.
 */
package unnamed;

public interface Item extends BaseItem {
   Text getTitle();

   String getKey();

   Text getValue();

}
