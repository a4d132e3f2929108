package edu.valdezo.doit.lira.library.hedgehog;

import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * This class represents a convenient hedgehog database representation of the
 * CNRI handle.
 * 
 */
public final class HedgehogLocalName
{

    private static Logger LOG = Logger.getLogger( HedgehogLocalName.class );

    /**
     * The constructor leaves id null. Only the private setId assigns it.
     */
    private Long id = null;

    private HedgehogNamingAuthority namingAuthority = null;

    private String name = null;

    /**
     * The constructor creates this set, but setHandleValues can replace it, including with null.
     */
    private Set< HedgehogHandleValue > handleValues = null;

    /**
     * Default constructor to be used to create a java object.
     */
    public HedgehogLocalName()
    {

        if( LOG.isDebugEnabled() )
        {
            LOG.debug( "HedgehogLocalName(): entered." );
        }

        handleValues = new HashSet< HedgehogHandleValue >();

        if( LOG.isDebugEnabled() )
        {
            LOG.debug( "HedgehogLocalName(): returning." );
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
     * Setter method for object attribute 'namingAuthority'.
     * This object is the naming authority portion of the complete handle.  For a full description of what
     * 'namingAuthority' is, see the CNRI handle system documentation.
     */
    public void setNamingAuthority( HedgehogNamingAuthority namingAuthority )
    {
        this.namingAuthority = namingAuthority;
    }

    /**
     * Getter method for object attribute 'namingAuthority'.
     * This object is the naming authority portion of the complete handle.  For a full description of what
     * 'namingAuthority' is, see the CNRI handle system documentation.
     */
    public HedgehogNamingAuthority getNamingAuthority()
    {
        return this.namingAuthority;
    }

    /**
     * Setter method for object attribute 'name'.
     * This object is the local name portion of the complete handle.  For a full
     * description of what 'handle' is, see the CNRI handle system documentation.
     */
    public void setName( String name )
    {
        this.name = name;
    }

    /**
     * Getter method for object attribute 'name'.
     * This object is the local name portion of the complete handle.  For a full
     * description of what 'handle' is, see the CNRI handle system documentation.
     */
    public String getName()
    {
        return this.name;
    }

    /**
     * Setter method for object attribute 'handleValues'.
     */
    public void setHandleValues( Set< HedgehogHandleValue > handleValues )
    {
        this.handleValues = handleValues;
    }

    /**
     * Getter method for object attribute 'handleValues'.
     */
    public Set< HedgehogHandleValue > getHandleValues()
    {
        // Returns the live set, so changes through it bypass addHandleValue and set no back-link.
        return this.handleValues;
    }

    /**
     * Associates a HedgehogHandleValue object with this object.
     */
    public void addHandleValue( HedgehogHandleValue handleValue ) throws HedgehogException
    {

        // The back-link is set before the value is added. A null argument fails in setLocalName
        // and is rethrown as HedgehogException with nothing changed. A null set fails after the
        // back-link is already set, so the value then points here without being in the set.
        // Because equals is not overridden, adding the same instance twice keeps one entry.
        try
        {
            handleValue.setLocalName( this );
            handleValues.add( handleValue );
        }
        catch( NullPointerException he )
        {
            throw new HedgehogException( "null pointer exception while attempting to set a hedgehog object property" );
        }

    }

}
