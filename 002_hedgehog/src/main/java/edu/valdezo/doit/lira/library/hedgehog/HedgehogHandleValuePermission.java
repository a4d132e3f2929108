package edu.valdezo.doit.lira.library.hedgehog;

import org.apache.log4j.Logger;

/**
 * This class represents a convenient hedgehog database representation of the
 * CNRI HandleValue permissions
 * 
 */
public final class HedgehogHandleValuePermission
{
	
	private static Logger LOG = Logger.getLogger( HedgehogHandleValuePermission.class );

	/**
	 * Every constructor leaves id null. Only the private setId assigns it.
	 */
	private Long id = null;

	/**
	 * The flags are Boolean wrappers, and the default constructor leaves all six null.
	 * HedgehogHandleValue unboxes the four read/write flags when converting or printing, so a null
	 * there throws NullPointerException.
	 */
	private Boolean adminRead = null;

	private Boolean adminWrite = null;

	private Boolean adminExecute = null;

	private Boolean publicRead = null;

	private Boolean publicWrite = null;

	private Boolean publicExecute = null;

	/**
	 * Default constructor to use to construct a java object.
	 */
	public HedgehogHandleValuePermission()
	{

		if( LOG.isDebugEnabled() )
		{
			LOG.debug( "HedgehogHandleValuePermission(): entered." );
		}

		if( LOG.isDebugEnabled() )
		{
			LOG.debug( "HedgehogHandleValuePermission(): returning." );
		}

	}

	/**
	 * Constructor to be used with the supplied admin and public permission flags.
	 */
	public HedgehogHandleValuePermission( boolean adminRead, boolean adminWrite, boolean adminExecute, boolean publicRead, boolean publicWrite,
			boolean publicExecute )
	{
		if( LOG.isDebugEnabled() )
		{
			LOG.debug( "HedgehogHandleValuePermission(): entered." );
		}

		// The primitive arguments are autoboxed, so after this constructor no flag is null.
		this.adminRead = adminRead;
		this.adminWrite = adminWrite;
		// The execute flags are stored here, but HedgehogHandleValue never passes them to
		// HandleValue or prints them.
		this.adminExecute = adminExecute;
		this.publicRead = publicRead;
		this.publicWrite = publicWrite;
		this.publicExecute = publicExecute;

		if( LOG.isDebugEnabled() )
		{
			LOG.debug( "HedgehogHandleValuePermission(): returning." );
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
	 * Setter method for object attribute 'adminRead'. For a full description of what 'adminRead' identifies, see the
	 * CNRI handle system documentation.
	 */
	public void setAdminRead( Boolean adminRead )
	{
		this.adminRead = adminRead;
	}

	/**
	 * Getter method for object attribute 'adminRead'. For a full description of what 'adminRead' identifies, see the
	 * CNRI handle system documentation.
	 */
	public Boolean getAdminRead()
	{
		return this.adminRead;
	}

	/**
	 * Setter method for object attribute 'adminWrite'. For a full description of what 'adminWrite' identifies, see the
	 * CNRI handle system documentation.
	 */
	public void setAdminWrite( Boolean adminWrite )
	{
		this.adminWrite = adminWrite;
	}

	/**
	 * Getter method for object attribute 'adminWrite'. For a full description of what 'adminWrite' identifies, see the
	 * CNRI handle system documentation.
	 */
	public Boolean getAdminWrite()
	{
		return this.adminWrite;
	}

	/**
	 * Setter method for object attribute 'adminExecute'. For a full description of what 'adminExecute' identifies, see
	 * the CNRI handle system documentation.
	 */
	public void setAdminExecute( Boolean adminExecute )
	{
		this.adminExecute = adminExecute;
	}

	/**
	 * Getter method for object attribute 'adminExecute'. For a full description of what 'adminExecute' identifies, see
	 * the CNRI handle system documentation.
	 */
	public Boolean getAdminExecute()
	{
		return this.adminExecute;
	}

	/**
	 * Setter method for object attribute 'publicRead'. For a full description of what 'publicRead' identifies, see the
	 * CNRI handle system documentation.
	 */
	public void setPublicRead( Boolean publicRead )
	{
		this.publicRead = publicRead;
	}

	/**
	 * Getter method for object attribute 'publicRead'. For a full description of what 'publicRead' identifies, see the
	 * CNRI handle system documentation.
	 */
	public Boolean getPublicRead()
	{
		return this.publicRead;
	}

	/**
	 * Setter method for object attribute 'publicWrite'. For a full description of what 'publicWrite' identifies, see
	 * the CNRI handle system documentation.
	 */
	public void setPublicWrite( Boolean publicWrite )
	{
		this.publicWrite = publicWrite;
	}

	/**
	 * Getter method for object attribute 'publicWrite'. For a full description of what 'publicWrite' identifies, see
	 * the CNRI handle system documentation.
	 */
	public Boolean getPublicWrite()
	{
		return this.publicWrite;
	}

	/**
	 * Setter method for object attribute 'publicExecute'. For a full description of what 'publicExecute' identifies,
	 * see the CNRI handle system documentation.
	 */
	public void setPublicExecute( Boolean publicExecute )
	{
		this.publicExecute = publicExecute;
	}

	/**
	 * Getter method for object attribute 'publicExecute'. For a full description of what 'publicExecute' identifies,
	 * see the CNRI handle system documentation.
	 */
	public Boolean getPublicExecute()
	{
		return this.publicExecute;
	}

}
