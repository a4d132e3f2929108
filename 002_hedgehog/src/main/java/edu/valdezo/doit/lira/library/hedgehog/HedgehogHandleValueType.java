package edu.valdezo.doit.lira.library.hedgehog;

import net.handle.hdllib.Util;

import org.apache.log4j.Logger;

/**
 * This class represents a convenient hedgehog database representation of the
 * CNRI HandleValue type.
 * 
 */
public final class HedgehogHandleValueType
{

    private static Logger LOG = Logger.getLogger( HedgehogHandleValueType.class );

    /**
     * Every constructor leaves id null. Only the private setId assigns it.
     */
    private Long id = null;

    private String type = null;

    /**
     * Default constructor to use to construct a java object.
     */
    public HedgehogHandleValueType()
    {

        if( LOG.isDebugEnabled() )
        {
            LOG.debug( "HedgehogHandleValueType(): entered." );
        }

        if( LOG.isDebugEnabled() )
        {
            LOG.debug( "HedgehogHandleValueType(): returning." );
        }

    }

    /**
     * Constructor to be used with a supplied CNRI handle value type given as bytes.
     */
    public HedgehogHandleValueType( byte[] handletype ) throws HedgehogException
    {

        if( LOG.isDebugEnabled() )
        {
            LOG.debug( "HedgehogHandleValueType( byte[] ): entered." );
        }

        // A null byte array is rejected with HedgehogException. An empty array is accepted.
        if( handletype == null )
        {
            throw new HedgehogException( "null pointer exception while attempting to set a hedgehog object property" );
        }

        // Decoded as HedgehogHandleValue re-encodes it, with Util.encodeString's encoding.
        this.type = Util.decodeString( handletype );

        if( LOG.isDebugEnabled() )
        {
            LOG.debug( "HedgehogHandleValueType( byte[] ): returning." );
        }

    }

    /**
     * Convenience setter method for object attribute 'id'.
     */
    private void setId( Long id )
    {
        this.id = id;
    }

    /**
     * Convenience getter method for object attribute 'id'.
     */
    public Long getId()
    {
        return this.id;
    }

    /**
     * Setter method for object attribute 'type'.
     */
    public void setType( String type )
    {
        this.type = type;
    }

    /**
     * Getter method for object attribute 'type'.
     */
    public String getType()
    {
        return this.type;
    }

}
