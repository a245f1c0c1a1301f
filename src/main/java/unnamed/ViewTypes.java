/*
 * Two distinct integer constants, 0 for headers and 1 for items, so code that switches on them can
 * tell the two kinds apart.
 */
package unnamed;

public final class ViewTypes {
    public final static int TYPE_HEADER = 0;
    public final static int TYPE_ITEM = 1;
}
