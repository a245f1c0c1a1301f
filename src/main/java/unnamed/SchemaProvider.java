/*
 * Supplies a StreamSerializer, a default MessageSchema instance and the boolean from isLite.
 */
package unnamed;


public interface SchemaProvider {


    StreamSerializer getSchema();


    MessageSchema getDefaultInstance();


    boolean isLite();
}
