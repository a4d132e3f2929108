package edu.valdezo.doit.lira.library.hedgehog;

import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * This class represents a convenient hedgehog database representation of the
 * CNRI handle namespace naming authority.
 * 
 */
public final class HedgehogNamingAuthority
{

    private static Logger LOG = Logger.getLogger( HedgehogNamingAuthority.class );

    /**
     * The constructor leaves id null. Only the private setId assigns it.
     */
    private Long id = null;

    private String authority = null;

    /**
     * Stays null until setIsHomed is called, so unboxing it before then throws
     * NullPointerException.
     */
    private Boolean isHomed = null;

    private Set< HedgehogLocalName > localNames = null;

    /**
     * Default constructor to use to construct a java object.
     */
    public HedgehogNamingAuthority()
    {

        if( LOG.isDebugEnabled() )
        {
            LOG.debug( "HedgehogNamingAuthority(): entered." );
        }

        // The constructor creates this set, but setLocalNames can replace it, including with null.
        localNames = new HashSet< HedgehogLocalName >();

        if( LOG.isDebugEnabled() )
        {
            LOG.debug( "HedgehogNamingAuthority(): returning." );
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
     * Setter method for object attribute 'localNames'.
     */
    public void setLocalNames( Set< HedgehogLocalName > localNames )
    {
        this.localNames = localNames;
    }

    /**
     * Getter method for object attribute 'localNames'.
     */
    public Set< HedgehogLocalName > getLocalNames()
    {
        return this.localNames;
    }

    /**
     * Associates a HedgehogLocalName object with this object.
     */
    public void addLocalName( HedgehogLocalName localName ) throws HedgehogException
    {

        // The back-link is set before the name is added. A null argument becomes HedgehogException
        // with nothing changed. A null set fails after the back-link is already set. The same
        // instance added twice keeps one entry.
        try
        {
            localName.setNamingAuthority( this );
            localNames.add( localName );
        }
        catch( NullPointerException he )
        {
            throw new HedgehogException( "null pointer exception while attempting to set a hedgehog object property" );
        }
    }

    /**
     * Setter method for object attribute 'authority'.
     * This object is the naming authority portion of the complete handle.  For a full description of what
     * 'authority' is, see the CNRI handle system documentation.
     */
    public void setAuthority( String authority ) throws HedgehogException
    {

        // A plain assignment cannot throw, so null is stored as given and the HedgehogException is
        // never raised from here.
        try
        {
            this.authority = authority;
        }
        catch( Exception hh_e )
        {
            throw new HedgehogException( "null pointer exception while attempting to set a hedgehog object property" );
        }
    }

    /**
     * Getter method for object attribute 'isHomed'.
     */
    public Boolean getIsHomed()
    {
        return this.isHomed;
    }

    /**
     * Setter method for object attribute 'isHomed'.
     */
    public void setIsHomed( Boolean isHomed )
    {
        this.isHomed = isHomed;
    }

    /**
     * Getter method for object attribute 'authority'.
     * This object is the naming authority portion of the complete handle.  For a full description of what
     * 'authority' is, see the CNRI handle system documentation.
     */
    public String getAuthority()
    {
        return this.authority;
    }

}
