package unnamed;
import org.apache.commons.io.IOExceptionWithCause;

import java.io.IOException;
import java.io.Serializable;

/**
 * Wraps an I/O exception together with a payload that marks where it was wrapped, so that it can be
 * unwrapped and rethrown by the matching caller.
 */
public class IoWrapperException
    extends IOExceptionWithCause
{

    public static final long serialVersionUID = -6994123481142850163L;
    public final Serializable payload;

    public IoWrapperException( final IOException cause, final Serializable payload )
    {
        // cause must not be null, and its message becomes this exception's message.
        super( cause.getMessage(), cause );
        this.payload = payload;
    }

    public static boolean isWrappedFrom( final Throwable thr, final Object source )
    {
        // A null source never matches. Otherwise payload equality decides.
        return source != null && thr instanceof IoWrapperException && source.equals( ( (IoWrapperException) thr ).payload );
    }

    public static void rethrowIfMatches( final Throwable thr, final Object source )
        throws IOException
    {
        if( isWrappedFrom( thr, source ) )
        {
            // Throws the original IOException, not the wrapper. If nothing matches, this returns
            // and the caller still has to handle thr.
            throw ( (IoWrapperException) thr ).getCause();
        }
    }

    @Override
    public IOException getCause()
    {
        return (IOException) super.getCause();
    }

    public Serializable getPayload()
    {
        return payload;
    }

}
