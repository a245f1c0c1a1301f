/*
 * Store of PropertyValue entries keyed by name, extending PropertyElement. It offers lookup, set,
 * a presence check and a size, plus a deprecated getPropertiesLegacy beside getProperties.
 */
package unnamed;

import java.util.Map;

public interface PropertyStore2 extends PropertyElement {

    @Deprecated
    Map<String, PropertyValue> getPropertiesLegacy();

    Map<String, PropertyValue> getProperties();

    PropertyValue getProperty(String name);

    PropertyValue setProperty(String name, PropertyValue property);

    boolean hasProperty(String name);

    int size();
}
