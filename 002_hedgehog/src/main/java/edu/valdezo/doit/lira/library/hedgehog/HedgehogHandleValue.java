package edu.valdezo.doit.lira.library.hedgehog;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import net.handle.hdllib.HandleValue;
import net.handle.hdllib.Util;
import net.handle.hdllib.ValueReference;

import org.apache.log4j.Logger;

/**
 * This class represents a convenient hedgehog database representation of the
 * CNRI HandleValue object.
 * 
 */
public final class HedgehogHandleValue
{

    private static Logger LOG = Logger.getLogger( HedgehogHandleValue.class );

    /**
     * Both constructors leave id null. Only the private setId assigns it, and no public setter
     * exists.
     */
    private Long id = null;

    private HedgehogLocalName localName = null;

    private Integer index = null;

    private HedgehogHandleValueType type = null;

    private byte[] data = null;

    private Boolean ttlRelative = null;

    private Integer ttl = null;

    private HedgehogHandleValuePermission permission = null;

    private Date timestamp = null;

    private Set< HedgehogHandleValueReference > hvreferences = null;

    /**
     * Default constructor to be used to create a java object.
     */
    public HedgehogHandleValue()
    {

        if( LOG.isDebugEnabled() )
        {
            LOG.debug( "HedgehogHandleValue(): entered." );
        }

        if( LOG.isDebugEnabled() )
        {
            LOG.debug( "HedgehogHandleValue(): returning." );
        }

    }

    /**
     * Constructor to be used with a supplied CNRI handle value object.
     */
    public HedgehogHandleValue( HandleValue hdlv ) throws HedgehogException
    {

        if( LOG.isDebugEnabled() )
        {
            LOG.debug( "HedgehogHandleValue( HandleValue ): entered." );
        }

        // A null value is rejected with HedgehogException before any field is touched.
        if( hdlv == null )
        {
            throw new HedgehogException( "null pointer exception while attempting to set a hedgehog object property" );
        }

        this.index = Integer.valueOf( hdlv.getIndex() );
        this.type = new HedgehogHandleValueType( hdlv.getType() );
        // The array is stored as returned, without the clone that setData takes.
        this.data = hdlv.getData();
        // TTL type 0 maps to relative and any other value to absolute. convertToCNRIHandleValue
        // writes back only 0 or 1, so a type such as 2 returns as 1.
        if( hdlv.getTTLType() == HandleValue.TTL_TYPE_RELATIVE )
        {
            this.ttlRelative = Boolean.valueOf( true );
        }
        else
        {
            this.ttlRelative = Boolean.valueOf( false );
        }
        this.ttl = hdlv.getTTL();
        // Both execute flags are always false for a value built from a HandleValue.
        this.permission = new HedgehogHandleValuePermission( hdlv.getAdminCanRead(), hdlv.getAdminCanWrite(), false,
                hdlv.getAnyoneCanRead(), hdlv.getAnyoneCanWrite(), false );
        this.timestamp = hdlv.getTimestampAsDate();
        // The set is replaced, not merged. HedgehogHandleValueReference does not override equals
        // or hashCode, so two references with the same handle and index are both kept.
        this.hvreferences = new HashSet< HedgehogHandleValueReference >();
        ValueReference[] refs = hdlv.getReferences();
        // A null reference array leaves the set empty rather than failing.
        for( int rv = 0; refs != null && rv < refs.length; rv++ )
        {
            HedgehogHandleValueReference hhvr = new HedgehogHandleValueReference( refs[rv] );
            // Each reference gets a back-link to this value, so the association is reachable from
            // both sides.
            hhvr.getHandleValues().add( this );
            getHvreferences().add( hhvr );
        }

        if( LOG.isDebugEnabled() )
        {
            LOG.debug( "HedgehogHandleValue( HandleValue ): returning." );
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
     * Setter method for object attribute 'localName'.
     */
    public void setLocalName( HedgehogLocalName localName )
    {
        this.localName = localName;
    }

    /**
     * Getter method for object attribute 'localName'.
     */
    public HedgehogLocalName getLocalName()
    {
        return this.localName;
    }

    /**
     * Setter method for object attribute 'index'.  For a full
     * description of what 'index' identifies, see the CNRI handle system documentation.
     */
    public void setIndex( Integer index )
    {
        this.index = index;
    }

    /**
     * Getter method for object attribute 'index'.  For a full
     * description of what 'index' identifies, see the CNRI handle system documentation.
     */
    public Integer getIndex()
    {
        return this.index;
    }

    /**
     * Setter method for object attribute 'type'.  For a full description of what 'type' identifies, see the
     * CNRI handle system documentation.
     */
    public void setType( HedgehogHandleValueType type )
    {
        this.type = type;
    }

    /**
     * Getter method for object attribute 'type'.  For a full description of what 'type' identifies, see the
     * CNRI handle system documentation.
     */
    public HedgehogHandleValueType getType()
    {
        return this.type;
    }

    /**
     * Setter method for object attribute 'data'.
     */
    public void setData( byte[] data )
    {
        // Stores a private copy, so later changes to the caller's array do not reach this object.
        // Null clears the data.
        if( data != null )
        {
            this.data = data.clone();
        }
        else
        {
            this.data = null;
        }
    }

    /**
     * Getter method for object attribute 'data'.
     */
    public byte[] getData()
    {
        // Returns a copy, so callers cannot change the stored bytes through the result.
        if( data != null )
        {
            return data.clone();
        }
        else
        {
            return null;
        }
    }

    /**
     * Setter method for object attribute 'ttlRelative'.
     */
    public void setTtlRelative( Boolean ttlRelative )
    {
        this.ttlRelative = ttlRelative;
    }

    /**
     * Getter method for object attribute 'ttlRelative'.
     */
    public Boolean getTtlRelative()
    {
        return this.ttlRelative;
    }

    /**
     * Setter method for object attribute 'ttl'.
     */
    public void setTtl( Integer ttl )
    {
        this.ttl = ttl;
    }

    /**
     * Getter method for object attribute 'ttl'.
     */
    public Integer getTtl()
    {
        return this.ttl;
    }

    /**
     * Setter method for object attribute 'permission'.
     */
    public void setPermission( HedgehogHandleValuePermission permission )
    {
        this.permission = permission;
    }

    /**
     * Getter method for object attribute 'permission'.
     */
    public HedgehogHandleValuePermission getPermission()
    {
        return this.permission;
    }

    /**
     * Setter method for object attribute 'timestamp'.
     */
    public void setTimestamp( Date timestamp )
    {
        // Date is mutable, so a copy is kept. Null clears the timestamp.
        if( timestamp != null )
        {
            this.timestamp = (Date) timestamp.clone();
        }
        else
        {
            this.timestamp = null;
        }
    }

    /**
     * Getter method for object attribute 'timestamp'.
     */
    public Date getTimestamp()
    {
        // Returns a copy so the stored timestamp cannot be changed through the result.
        if( timestamp != null )
        {
            return (Date) timestamp.clone();
        }
        else
        {
            return null;
        }
    }

    /**
     * Setter method for object attribute 'hvreferences'.
     */
    public void setHvreferences( Set< HedgehogHandleValueReference > hvreferences )
    {
        // The set is stored as given. Unlike the HandleValue constructor, this sets no back-links
        // on the references.
        this.hvreferences = hvreferences;
    }

    /**
     * Getter method for object attribute 'hvreferences'.
     */
    public Set< HedgehogHandleValueReference > getHvreferences()
    {
        // Returns the live set, so adding to or removing from it changes this object.
        return this.hvreferences;
    }

    /**
     * Returns a CNRI-compatible native HandleValue object representing this object.
     */
    public HandleValue convertToCNRIHandleValue()
    {

        if( LOG.isDebugEnabled() )
        {
            LOG.debug( "convertToCNRIHandleValue(): entered." );
        }

        // Index, type, ttlRelative, ttl, timestamp, permission, its four read/write flags and
        // hvreferences must all be non-null. The default constructor leaves them null, so calling
        // this on such an object throws NullPointerException.
        Set< HedgehogHandleValueReference > hhvr = getHvreferences();
        HedgehogHandleValueReference hhvr_array[] = new HedgehogHandleValueReference[hhvr.size()];
        ValueReference vr_array[] = new ValueReference[hhvr.size()];
        // HashSet iteration order is unspecified, so the order of references in the result may
        // differ from the order they were added.
        hhvr.toArray( hhvr_array );
        for( int ro = 0; hhvr_array != null && ro < hhvr_array.length; ro++ )
        {
            vr_array[ro] = new ValueReference( Util.encodeString( hhvr_array[ro].getHandle() ), hhvr_array[ro].getIndex() );
        }
        // TTL type is 0 for relative and 1 otherwise. The timestamp goes from milliseconds to
        // whole seconds by truncation, e.g. 1500999 ms becomes 1500 s. The int cast wraps for
        // seconds past Integer.MAX_VALUE.
        HandleValue hv = new HandleValue( getIndex().intValue(), Util.encodeString( getType().getType() ), getData(),
                getTtlRelative().booleanValue() ? HandleValue.TTL_TYPE_RELATIVE : HandleValue.TTL_TYPE_ABSOLUTE, getTtl().intValue(), (int) ( getTimestamp().getTime() / 1000 ),
                vr_array, getPermission().getAdminRead().booleanValue(), getPermission().getAdminWrite().booleanValue(),
                getPermission().getPublicRead().booleanValue(), getPermission().getPublicWrite().booleanValue() );

        if( LOG.isDebugEnabled() )
        {
            LOG.debug( "convertToCNRIHandleValue(): returning." );
        }

        return hv;

    }

    /**
     * Returns a string representation of this object.
     */
    public String toString()
    {

        if( LOG.isDebugEnabled() )
        {
            LOG.debug( "toString(): entered." );
        }

        // This has the same non-null preconditions as convertToCNRIHandleValue. A
        // default-constructed object throws NullPointerException here.
        Set< HedgehogHandleValueReference > hhvr = getHvreferences();
        HedgehogHandleValueReference hhvr_array[] = new HedgehogHandleValueReference[hhvr.size()];
        ValueReference vr_array[] = new ValueReference[hhvr.size()];
        hhvr.toArray( hhvr_array );
        for( int ro = 0; hhvr_array != null && ro < hhvr_array.length; ro++ )
        {
            vr_array[ro] = new ValueReference( Util.encodeString( hhvr_array[ro].getHandle() ), hhvr_array[ro].getIndex() );
        }
        // ttlRelative prints as the TTL type code, 0 for true and 1 for false, not as the boolean.
        String out = new StringBuilder().
                append( "index: " ).append( getIndex().intValue() ).append( "\n" ).
                append( "type: " ).append( getType().getType() ).append( "\n" ).
                append( "data: " ).append( Util.decodeString( getData() ) ).append( "\n" ).
                append( "ttlRelative: " ).append( getTtlRelative().booleanValue() ? 0 : 1 ).append( "\n" ).
                append( "ttl: " ).append( getTtl().intValue() ).append( "\n" ).
                append( "timestamp:" ).append( getTimestamp() ).append( "\n" ).toString();
        // An empty reference set prints "valuerefs:  none".
        if( vr_array != null && vr_array.length != 0 )
        {
            out = out.concat( "valuerefs:\n" );
            for( int i = 0; i < vr_array.length; i++ )
            {
                out = out.concat( "    " + vr_array[i].index + ":" + Util.decodeString( vr_array[i].handle ) + "\n" );
            }
        }
        else
            out = out.concat( "valuerefs:  none\n" );
        // Only the read and write flags are printed. The execute flags never appear.
        out = out.concat( "adminRead: " + getPermission().getAdminRead() + "\n" );
        out = out.concat( "adminWrite: " + getPermission().getAdminWrite() + "\n" );
        out = out.concat( "PublicRead: " + getPermission().getPublicRead() + "\n" );
        out = out.concat( "PublicWrite: " + getPermission().getPublicWrite() + "\n" );

        if( LOG.isDebugEnabled() )
        {
            LOG.debug( "toString(): returning." );
        }

        return out;

    }

}
