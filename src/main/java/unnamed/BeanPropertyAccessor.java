/*
 * Gives access to a bean class and its PropertyDescriptors by property name, with methods to look
 * up, add, remove or replace all descriptors.
 */
package unnamed;

import java.beans.PropertyDescriptor;
import java.util.Set;

public interface BeanPropertyAccessor {

    Class<?> getBeanClass();

    Set<String> getPropertyNames();

    PropertyDescriptor getPropertyDescriptor(String name);

    boolean hasProperty(String property);

    void removeProperty(String property);

    void setPropertyDescriptors(PropertyDescriptor[] propertyDescriptors);

    void addPropertyDescriptor(PropertyDescriptor descriptor);

}
