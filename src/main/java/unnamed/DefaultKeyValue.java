/*
 * Holds a mutable key and value, taken from explicit arguments, another KeyValuePair or a
 * Map.Entry, and compares and hashes them the way Map.Entry defines. The setters refuse the
 * instance itself.
 */
package unnamed;

import java.util.Map;

public class DefaultKeyValue
    extends KeyValueBase
{

    public DefaultKeyValue()
    {
        this( null, null );
    }

    public DefaultKeyValue( final Object key, final Object value )
    {
        super( key, value );
    }

    public DefaultKeyValue( final KeyValuePair pair )
    {
        // A null pair or entry fails here with a NullPointerException when its getter is called.
        super( pair.getKey(), pair.getValue() );
    }

    public DefaultKeyValue( final Map.Entry<?, ?> entry )
    {
        super( entry.getKey(), entry.getValue() );
    }

    public Map.Entry asEntry()
    {
        return new KeyValueEntry( this );
    }

    @Override
    public boolean equals( final Object object )
    {
        if( object == this )
        {
            return true;
        }
        if( !( object instanceof DefaultKeyValue ) )
        {
            return false;
        }
        final DefaultKeyValue other = (DefaultKeyValue) object;
        // Keys and values compare with null-aware equals, so (null, "a") equals (null, "a") but
        // not ("k", "a"). Any object that is not a DefaultKeyValue, such as a plain Map.Entry with
        // the same contents, is unequal.
        return !( getKey() == null ? other.getKey() != null : !getKey().equals( other.getKey() ) ) && !( getValue() == null ? other.getValue() != null : !getValue().equals( other.getValue() ) );
    }

    @Override
    public int hashCode()
    {
        return ( getKey() == null ? 0 : getKey().hashCode() ) ^ ( getValue() == null ? 0 : getValue().hashCode() );
    }

    public Object setKey( final Object key )
    {
        // Storing the instance as its own key would make hashCode and equals recurse into
        // themselves.
        if( key == this )
        {
            throw new IllegalArgumentException( "DefaultKeyValue may not contain itself as a key." );
        }
        final Object old = this.key;
        this.key = key;
        return old;
    }

    public Object setValue( final Object value )
    {
        if( value == this )
        {
            throw new IllegalArgumentException( "DefaultKeyValue may not contain itself as a value." );
        }
        final Object old = this.value;
        this.value = value;
        return old;
    }

}
