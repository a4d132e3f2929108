package edu.valdezo.doit.lira.library.hedgehog;

import java.util.HashSet;
import java.util.Set;

import net.handle.hdllib.Util;
import net.handle.hdllib.ValueReference;

import org.apache.log4j.Logger;

/**
 * This class represents a convenient hedgehog database representation of the
 * CNRI HandleValue object value reference.
 * 
 */
public final class HedgehogHandleValueReference
{

    private static Logger LOG = Logger.getLogger( HedgehogHandleValueReference.class );

    /**
     * Every constructor leaves id null. Only the private setId assigns it.
     */
    private Long id = null;

    private String handle = null;

    private Integer index = null;

    /**
     * Both constructors create this set, and the HedgehogHandleValue constructor adds its owning
     * value to it. setHandleValues can still replace it with null.
     */
    private Set< HedgehogHandleValue > handleValues = null;

    /**
     * Default constructor to use to construct a java object.
     */
    public HedgehogHandleValueReference()
    {

        if( LOG.isDebugEnabled() )
        {
            LOG.debug( "HedgehogHandleValueReference(): entered." );
        }

        handleValues = new HashSet< HedgehogHandleValue >();

        if( LOG.isDebugEnabled() )
        {
            LOG.debug( "HedgehogHandleValueReference(): returning." );
        }

    }

    /**
     * Constructor to be used with a supplied CNRI handle value reference object.
     */
    public HedgehogHandleValueReference( ValueReference hvr ) throws HedgehogException
    {

        if( LOG.isDebugEnabled() )
        {
            LOG.debug( "HedgehogHandleValueReference( ValueReference ): entered." );
        }

        // A null reference is rejected with HedgehogException before any field is set.
        if( hvr == null )
        {
            throw new HedgehogException( "null pointer exception while attempting to set a hedgehog object property" );
        }

        // Decoded as convertToCNRIValueReference encodes it, with the handle library's encoding.
        this.handle = Util.decodeString( hvr.handle );
        this.index = hvr.index;
        handleValues = new HashSet< HedgehogHandleValue >();

        if( LOG.isDebugEnabled() )
        {
            LOG.debug( "HedgehogHandleValueReference( ValueReference ): returning." );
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
     * Setter method for object attribute 'handle'.
     */
    public void setHandle( String handle )
    {
        this.handle = handle;
    }

    /**
     * Getter method for object attribute 'handle'.
     */
    public String getHandle()
    {
        return this.handle;
    }

    /**
     * Setter method for object attribute 'index'.
     */
    public void setIndex( Integer index )
    {
        this.index = index;
    }

    /**
     * Getter method for object attribute 'index'.
     */
    public Integer getIndex()
    {
        return this.index;
    }

    /**
     * Setter method for object attribute 'handleValues'.
     */
    public void setHandleValues( Set< HedgehogHandleValue > handleValues )
    {
        // Replaces the set as given, with no back-links set on the values.
        this.handleValues = handleValues;
    }

    /**
     * Getter method for object attribute 'handleValues'.
     */
    public Set< HedgehogHandleValue > getHandleValues()
    {
        return this.handleValues;
    }

    /**
     * Returns a CNRI-compatible native Handle value reference object representing this object.
     */
    public ValueReference convertToCNRIValueReference()
    {

        if( LOG.isDebugEnabled() )
        {
            LOG.debug( "convertToCNRIValueReference(): entered." );
        }

        // Handle and index must be non-null. A null index throws NullPointerException when
        // unboxed.
        ValueReference hvr = new ValueReference( Util.encodeString( getHandle() ), getIndex().intValue() );

        if( LOG.isDebugEnabled() )
        {
            LOG.debug( "convertToCNRIValueReference(): returning." );
        }

        return hvr;

    }

    /**
     * Returns a string representation of this object.
     */
    public String toString()
    {
        // The format is "index:handle", e.g. index 300 and handle "abc" give "300:abc". Null
        // fields print as "null" rather than failing.
        return String.valueOf( index ) + ':' + handle;
    }

}
