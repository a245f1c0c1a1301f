/*
 * Immutable value pairing a library name with a version. Both are required non-null and are read
 * through LibraryInfo's getters. Equality and hashing use both fields.
 */
package unnamed;

import javax.annotation.Nonnull;

public final class LibraryVersion extends LibraryInfo {
  public final String libraryName;
  public final String version;

  public LibraryVersion(
      String libraryName,
      String version) {
    // Rejecting null here lets equals, hashCode and toString dereference both fields without
    // checks.
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override public @Nonnull String getLibraryName() {
    return libraryName;
  }

  @Override public @Nonnull String getVersion() {
    return version;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LibraryInfo, not only this class, and compares getter values.
    if (o instanceof  LibraryInfo) {
      LibraryInfo that = (LibraryInfo) o;
      return (this.libraryName.equals(that.getLibraryName()))
           && ((this.version.equals(that.getVersion())));
    } else {
      return false;
    }
  }

  @Override public int hashCode() {
    // Start at 1, then for each field multiply by 1000003 and XOR in its hash; int overflow wraps
    // silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= this.version.hashCode();
    return h$;
  }

  @Override public String toString() {
    return "LibraryVersion{"
        + "libraryName=" + libraryName + ", "
        + "version=" + version
        + "}";
  }
}
