/*
 * A final subclass of BaseAdapter3 that declares no members of its own.
 */
package unnamed;

public final class BaseAdapterStub extends BaseAdapter3 {

}
