/*
 * Runs the storage setup command against temporary server directories that each hold a config.dct,
 * then checks the database it builds and the exit codes it returns for bad setups. serverDir
 * writes the given config text into a fresh temporary directory, and each test passes that
 * directory's path as the only argument. The first test then opens the embedded Derby database
 * under derby/handles itself to count what the setup wrote.
 */
package edu.valdezo.doit.lira.library.hedgehog;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.junit.Test;

public class HedgehogHandleStorageSetupTest {

	private static File serverDir(String config) throws Exception {
		File dir = Files.createTempDirectory("hedgehog").toFile();
		FileWriter w = new FileWriter(new File(dir, "config.dct"));
		w.write(config);
		w.close();
		return dir;
	}

	@Test
	public void setupCreatesTheSchemaAndSixtyFourPermissions() throws Exception {
		File dir = serverDir("{ \"server_config\" = { \"storage_config\" = { } } }");
		// The second run on the same directory must also return 0, and the row counts below show
		// it added no duplicates.
		assertEquals(0, HedgehogHandleStorageSetup.mainImpl(new String[] { dir.getPath() }));
		assertEquals(0, HedgehogHandleStorageSetup.mainImpl(new String[] { dir.getPath() }));
		// A finished setup's finalize() closes the shared factory: let it run, then open the database again.
		System.gc();
		System.runFinalization();
		// Same dialect, driver and database path the setup uses under the server directory, so
		// this factory reads the tables the setup just filled.
		HedgehogHandleStorageHelper.buildHibernateSessionFactory("org.hibernate.dialect.DerbyDialect",
				"org.apache.derby.jdbc.EmbeddedDriver", "jdbc:derby:" + dir.getAbsolutePath() + "/derby/handles", null, false);
		HedgehogHandleStorageHelper helper = new HedgehogHandleStorageHelper();
		Session session = helper.openHibernateSession();
		List<?> rows = helper.createHibernateQuery(session, "from HedgehogHandleValuePermission").list();
		Set<String> distinct = new HashSet<String>();
		for (Object o : rows) {
			HedgehogHandleValuePermission p = (HedgehogHandleValuePermission) o;
			// Joins the six flags into one string key, for example "truefalsetruefalsefalsefalse",
			// so the set counts distinct flag combinations.
			distinct.add("" + p.getAdminRead() + p.getAdminWrite() + p.getAdminExecute() + p.getPublicRead()
					+ p.getPublicWrite() + p.getPublicExecute());
		}
		// the other entity tables exist and are empty
		for (String entity : new String[] { "HedgehogNamingAuthority", "HedgehogLocalName", "HedgehogHandleValue",
				"HedgehogHandleValueType", "HedgehogHandleValueReference" })
			assertEquals(0, helper.createHibernateQuery(session, "from " + entity).list().size());
		helper.closeHibernateSession(session);
		// Six independent flags give 2^6 = 64 combinations, so 64 rows that are all distinct means
		// each combination is stored exactly once, even after two runs.
		assertEquals(64, rows.size());
		assertEquals(64, distinct.size());
		HedgehogHandleStorageHelper.shutdown();
	}

	@Test
	public void exitCodesForBadSetups() throws Exception {
		// One case for each exit code from 1 to 4: no argument, a directory that does not exist,
		// an empty config, and a top-level storage_config that sets hedgehog_embedded_derby to no.
		assertEquals(1, HedgehogHandleStorageSetup.mainImpl(new String[0]));
		assertEquals(2, HedgehogHandleStorageSetup.mainImpl(new String[] { "/no/such/server/dir" }));
		assertEquals(3, HedgehogHandleStorageSetup.mainImpl(new String[] { serverDir("{ }").getPath() }));
		assertEquals(4, HedgehogHandleStorageSetup.mainImpl(new String[] {
				serverDir("{ \"storage_config\" = { \"hedgehog_embedded_derby\" = \"no\" } }").getPath() }));
	}
}
