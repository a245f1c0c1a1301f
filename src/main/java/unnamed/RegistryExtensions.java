/*
 * Defines three string extensions on two message types and registers all of them through
 * registerAllExtensions. Each descriptor is a static field set when the class loads, so the
 * putExtension calls always receive built descriptors.
 */
package unnamed;

import java.util.List;

public final class RegistryExtensions {
  public static void registerAllExtensions(
      ExtensionRegistry2 registry) {
    registry.putExtension(stringListExtension);
    registry.putExtension(firstStringExtension);
    registry.putExtension(secondStringExtension);
  }

  /**
   * These constants repeat the numbers written literally in the descriptors below: 1049 for the
   * first string, 1050 for the second and 1051 for the list. Changing a number therefore means
   * changing it in both places.
   */
  public static final int firstStringFieldNumber = 1049;

  public static final int secondStringFieldNumber = 1050;

  public static final int listFieldNumber = 1051;

  public static final ExtensionFactory.Descriptor<MessageTypes.RepeatedStringMessage, List<String>> stringListExtension =
        ExtensionFactory.createRepeated(
        MessageTypes.RepeatedStringMessage.getDefaultInstance(),
        null, null,
        1051, WireTypes.FieldType.STRING, false, String.class);

  public static final ExtensionFactory.Descriptor<MessageTypes.StringMessage, String> firstStringExtension =
        ExtensionFactory.createSingular(
        MessageTypes.StringMessage.getDefaultInstance(),
        "", null, null,
        1049, WireTypes.FieldType.STRING, String.class);

  public static final ExtensionFactory.Descriptor<MessageTypes.StringMessage, String> secondStringExtension =
        ExtensionFactory.createSingular(
        MessageTypes.StringMessage.getDefaultInstance(),
        "", null, null,
        1050, WireTypes.FieldType.STRING, String.class);
}
