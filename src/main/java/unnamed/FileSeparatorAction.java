/*
 * A privileged action that returns the file.separator system property; run never reads the stored
 * owner.
 */
package unnamed;

import java.security.PrivilegedAction;

public class FileSeparatorAction implements PrivilegedAction {
    public final Owner owner;

    public FileSeparatorAction(Owner owner) {
        this.owner = owner;
    }

    @Override  // java.security.PrivilegedAction
    public Object run() {
        return System.getProperty("file.separator");
    }
}
