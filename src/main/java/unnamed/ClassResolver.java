/*
 * Maps a Java Class to a z6e through resolve.
 */
package unnamed;

public interface ClassResolver {

    z6e resolve(Class<?> type);

}
