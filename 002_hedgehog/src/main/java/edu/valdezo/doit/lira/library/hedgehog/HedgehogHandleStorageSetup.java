/*
 * Command-line tool that creates the Hedgehog database schema and fills the permissions table.
 * mainImpl reads a StreamTable configuration file from a server directory and selects its
 * storage_config block. init then builds the shared Hibernate session factory with schema creation
 * turned on. createPermissions saves one HedgehogHandleValuePermission row for each of the 64
 * combinations of six flags, all in a single transaction. Each kind of failure maps to its own
 * return status, which main passes to System.exit.
 */
package edu.valdezo.doit.lira.library.hedgehog;

import java.io.File;

import net.handle.hdllib.HandleException;
import net.handle.hdllib.Util;
import net.handle.util.StreamTable;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

public final class HedgehogHandleStorageSetup {

	private static Logger LOG = Logger.getLogger(HedgehogHandleStorageSetup.class);

	/**
	 * Used for the session and transaction wrappers; the factory these wrappers use is the
	 * helper's static one, which init builds.
	 */
	private HedgehogHandleStorageHelper hhHelper = null;
	
	public HedgehogHandleStorageSetup() throws Exception
	{
		if( LOG.isDebugEnabled()) LOG.debug("HedgehogHandleStorageSetup(): entered.");
		
		hhHelper = new HedgehogHandleStorageHelper();

		if( LOG.isDebugEnabled()) LOG.debug("HedgehogHandleStorageSetup(): returning.");						
	}
	
	 //========================================================================
    // The main method
    //========================================================================
    
    /**
     * The main method.
     * 
     * Calls mainImpl to do the work and exits with
     * the status it returns.
     */
    public static void main(String[] argv) {
	// The status from mainImpl becomes the process exit code, so 0 means the setup succeeded.
	int status = mainImpl(argv);
	System.exit(status);
    }


    /**
     * Returns 0 on success, 1 for a wrong argument count or a Java runtime older than 17, 2 when
     * the server directory is missing, 3 when the file or its storage_config block cannot be read,
     * 4 when schema creation fails and 5 when populating fails.
     */
    public static int mainImpl(String[] argv) {

	String serverDirStr = null;
	String configFile = "config.dct";
	
	if (argv == null || argv.length < 1 || argv.length > 2) {
	    printUsage();
	    return 1;
	}
	
	// Returns status 1 without printing usage when the running Java feature release is below 17.
	if (Runtime.version().feature() < 17) return 1;

	serverDirStr = argv[0];
	// The second argument is optional, and a null second argument keeps the default name.
	if (argv.length == 2 && argv[1] != null) configFile = argv[1];

	HedgehogHandleStorageSetup hhss = null;

	StreamTable configTable = new StreamTable();

	// let's get the config file
	File serverDir = new File(serverDirStr);
	
	if (!serverDir.exists() || !serverDir.isDirectory()) {
	    System.err.println("Cannot find the server directory: " + serverDirStr + 
	             ".  Please check to make sure the path is correct.");
	    return 2;
	}
	
	try {
	    // The file name is resolved against the server directory, so /srv/hdl with config.dct
	    // reads /srv/hdl/config.dct.
	    configTable.readFromFile(new File(serverDir, configFile));
	} 
	catch (Exception e) {
	    System.err.println("Error reading configuration from file '" + configFile + 
			       "': " + e + 
			       ".  Please check that file exists, and is correctly configured.");
	    return 3;
	}

	// A top-level storage_config block wins; only when it is absent is the block looked for inside
	// server_config.
	StreamTable cfgTable = (StreamTable) configTable.get("storage_config");

	if (cfgTable == null) {
	    StreamTable srvTable = (StreamTable) configTable.get("server_config");
	    if (srvTable != null) {
		cfgTable = (StreamTable) srvTable.get("storage_config");
	    }
	    if (cfgTable == null) {
		System.err.println("Error reading storage configuration from file '" +
			   configFile + "'.  Please check that the storage_config block is properly configured.");
		return 3;
	    }
	}

	// Stored so that init can place the default embedded Derby database under this absolute
	// directory.
	cfgTable.put("serverDir", serverDir.getAbsolutePath());

	try {
		hhss = new HedgehogHandleStorageSetup();
		System.out.println("Creating the database schema...");
		// init must come before createPermissions, because sessions are opened from the factory
		// that init builds.
		hhss.init(cfgTable);
		System.out.println("Schema created.");
	} catch (Exception e) {
	    e.printStackTrace(System.err);
	    System.err.println("Error: " + e.getMessage());
	    System.err.println("       (see the error log for details.)\n");
	    try {
		hhss.shutdown();
	    } catch (Exception e2) {
		e2.printStackTrace(System.err);
		System.err.println("Cannot shutdown the Hedgehog storage layer");
		System.err.println("       (see the error log for details.)\n");
	    } 
	    return 4;
	}

	System.out.println("Populating tables...");
	
	// Its result, 0 or 5, becomes the tool's final status.
	int rv = hhss.createPermissions();
	
	if (rv == 0) {
	    System.out.println("Tables populated.");
	    System.out.println("Setup completed.");
	}
	else {
	    System.err.println("Unable to populate the tables (see the error log for details).");
	    
	}
	
	return rv;
    }
    
    /**
     * Closes the static factory, which every helper and setup instance shares.
     */
    public void shutdown() {
    	HedgehogHandleStorageHelper.shutdown();
    }
	

    /**
     * Throws a HandleException with CONFIGURATION_ERROR for a null table or a value that is not a
     * table, and likewise when non-Derby mode lacks any of its three Hibernate keys.
     */
    public void init(StreamTable configTable) throws Exception {
		if (LOG.isDebugEnabled()) LOG.debug("init(): entered.");
		
		if( configTable == null || !configTable.isStreamTable()){
		    LOG.error("init(): cannot initialize with invalid configuration table");
		    LOG.error("init(): throwing HandleException.CONFIGURATION_ERROR");
		    throw new HandleException(HandleException.CONFIGURATION_ERROR,
					      "cannot initialize with invalid configuration table");
		}
	
		// default case is using "bundled" Derby.
		
		String hbrDialect = null;
		String hbrDriver = null;
		String hbrUrl = null;
		String hbrCfg = null;	// null is ok
		
		// The embedded flag defaults to true, so a block with no Hibernate keys still works; each
		// Derby default below can be overridden on its own.
		boolean embeddedDerby = configTable.getBoolean("hedgehog_embedded_derby", true);
		if (embeddedDerby) {
			if( LOG.isDebugEnabled()) LOG.debug("init(): using embedded Derby.");
			
			System.out.println("Using embedded Derby database...");
			hbrDialect = configTable.getStr("hedgehog_hibernate_dialect", "org.hibernate.dialect.DerbyDialect");
			hbrDriver = configTable.getStr("hedgehog_hibernate_driver", "org.apache.derby.jdbc.EmbeddedDriver");
			// With serverDir /srv/hdl the default URL is
			// jdbc:derby:/srv/hdl/derby/handles;create=true, and create=true lets Derby make the
			// database if it is absent.
			hbrUrl = configTable.getStr("hedgehog_hibernate_url", "jdbc:derby:" + configTable.getStr("serverDir")
					+ "/derby/handles;create=true");
		} else {
			if( LOG.isDebugEnabled()) LOG.debug("init(): using configured Hibernate database.");
		
			// Outside embedded mode all three keys are required, and no defaults apply.
			hbrDialect = configTable.getStr("hedgehog_hibernate_dialect");
			hbrDriver = configTable.getStr("hedgehog_hibernate_driver");
			hbrUrl = configTable.getStr("hedgehog_hibernate_url");
			if (hbrDialect == null || hbrDriver == null || hbrUrl == null) {
			    LOG.error("init(): unable to parse hibernate parameters from supplied configuration");
			    LOG.error("init(): throwing HandleException.CONFIGURATION_ERROR");
			    throw new HandleException(HandleException.CONFIGURATION_ERROR,
						      "unable to parse hibernate parameters from supplied configuration");
		    }
		}
	
		// This key is read in both modes; when it is absent it stays null, and the helper then
		// loads Hibernate's default configuration.
		hbrCfg = configTable.getStr("hedgehog_hibernate_cfgfile");
		if( (hbrCfg != null) && LOG.isDebugEnabled() )
			LOG.debug("init(): using Hibernate properties file '"+hbrCfg+"'");
	    try {
	    	// createFlag is true, so each run of setup recreates the schema before the tables are
	    	// populated.
	    	HedgehogHandleStorageHelper.buildHibernateSessionFactory(hbrDialect, hbrDriver, hbrUrl, hbrCfg, true);
	    } catch( HedgehogException hh_e) {
	    	LOG.error("init(): caught hibernate exception during session factory instantiation");
	    	LOG.error("init(): throwing HandleException.INTERNAL_ERROR");
	    	throw new HandleException(HandleException.INTERNAL_ERROR,
			"caught hibernate exception during session factory instantiation");
	    }
	    
		if (LOG.isDebugEnabled()) LOG.debug("init(): returning.");
    }

    /**
     * Returns 0 when all 64 rows are committed and 5 when opening, saving, committing or closing
     * fails.
     */
    private int createPermissions() {
    	if( LOG.isDebugEnabled()) LOG.debug("createPermissions(): entered.");
    	
    	Session hbrSession = null;
    	Transaction hbrTransaction = null;
    	int status = 0;
    	
    	try {
		      hbrSession = hhHelper.openHibernateSession();
		      hbrTransaction = hhHelper.beginHibernateTransaction( hbrSession );
    	} catch (HedgehogException hh_e) {
    		LOG.error("createPermissions(): caught hibernate exception during transaction initialization");
    		status = 5;
    		hbrTransaction = null;
    		hbrSession = null;
    		return status;
    	}
    	
    	// Create all binary of 6 bits
    	for(int i=0;i<64;i++) {
    		boolean[] perms = new boolean[6];
    		HedgehogHandleValuePermission hhVP = null;
    		// The binary digits are read as a decimal number and zero-padded to six places. For
    		// i=5, "101" becomes 101 and then "000101", giving perms
    		// [false,false,false,true,false,true], with the most significant bit in perms[0].
    		char[] bin = String.format("%06d",Integer.valueOf(Integer.toBinaryString(i))).toCharArray();
    		for(int j=0; j<6; j++) {
    			if (bin[j] == '1')
    				perms[j] = true;
    				else perms[j] = false;
    		}
    		try {
    			hhVP = new HedgehogHandleValuePermission(perms[0],perms[1],perms[2],perms[3],perms[4],perms[5]);
    			// Saves are only pending in the open transaction, and nothing reaches the table
    			// until the commit below.
    			hbrSession.save(hhVP);
    		} catch (HibernateException hh_e) {
    			LOG.error("createPermissions(): "+hh_e.getMessage());
    			// A failed save rolls back every row saved so far, so the table is left empty and
    			// not partly filled.
    			hbrTransaction.rollback();
    			hbrSession.close();
    			status = 5;
    			hbrTransaction = null;
        		hbrSession = null;
    			return status;
    		}
    	}
    	
    	// If the commit fails, the helper has already rolled back, so this block only sets the
    	// status; the session is closed only after a successful commit.
    	try {
	    	// should do automatic internal rollback
	    			    
	 		hhHelper.commitHibernateTransaction(hbrTransaction);
	 		hhHelper.closeHibernateSession(hbrSession);
	 		hbrTransaction = null;
	 		hbrSession = null;
	    } catch (HedgehogException hh_e) {
	    	LOG.error("createPermissions(): caught hibernate exception during transaction finalization");
	    	status = 5;
    		hbrTransaction = null;
    		hbrSession = null;
			return status;		
	    }
    	
		LOG.info("createPermissions(): populated permissions table");
		
		if( LOG.isDebugEnabled()) LOG.debug("createPermissions(): returning.");	
    	
		return status;
    }
 	
   /**
    * Runs shutdown when the garbage collector finalizes an instance, which closes the factory
    * shared with every other instance.
    */
   @Override
   protected void finalize() {
 		if( LOG.isDebugEnabled()) LOG.debug("finalize(): entered.");
 		
 		shutdown();
 		
 		if( LOG.isDebugEnabled()) LOG.debug("finalize(): returning.");
 	}
    
    /**
     * Printed to standard error only for a wrong argument count.
     */
    private static void printUsage() {

		System.err.println("Usage: <program-name> <config-directory> " +
				   "[<config file>]");

    }
    
}
