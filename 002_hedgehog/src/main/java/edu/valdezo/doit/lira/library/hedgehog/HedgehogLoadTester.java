/*
 * Load-tests a handle server by resolving handles named by a prefix followed by a number. main
 * reads the arguments, builds one HandleResolver and, when a site info file is given, decodes it
 * and restricts resolution to that cached site. doTests sends one traced probe request and, only
 * if a ResolutionResponse comes back, starts one SubTester thread per requested thread. Each
 * SubTester resolves its own run of numbered handles, times each request and writes one line into
 * a shared output grid. The static testerCount tracks how many threads are still running, and the
 * last one to finish prints the total run time and every grid line.
 */
package edu.valdezo.doit.lira.library.hedgehog;

import java.io.File;
import java.io.FileInputStream;
import java.util.Vector;

import net.handle.hdllib.AbstractMessage;
import net.handle.hdllib.AbstractResponse;
import net.handle.hdllib.Configuration;
import net.handle.hdllib.Encoder;
import net.handle.hdllib.HandleResolver;
import net.handle.hdllib.ResolutionRequest;
import net.handle.hdllib.ResolutionResponse;
import net.handle.hdllib.SiteInfo;
import net.handle.hdllib.Util;

/**
 * This class is used to test (load) a Handle server.  
 */

public class HedgehogLoadTester {

    public static void main(String[] argv) throws Exception {

        // Only the prefix is required; each later argument falls back to a default when absent, so
        // two arguments give 20 threads and a range of 100000.
        if (argv.length < 1) {
            System.err.println("Usage:  java edu.valdezo.doit.lira.library.hedgehog.HedghogLoadTester <handle prefix> <#queries/thread> <#maxthreads> <number of handles> <site_info_file>");
            return;
        }

        String handle = argv[0];
        int queries = (argv.length > 1) ? Integer.parseInt(argv[1]) : 1000;
        int threads = (argv.length > 2) ? Integer.parseInt(argv[2]) : 20;
        int range = (argv.length > 3) ? Integer.parseInt(argv[3]) : 100000;
        File siteInfoFile = (argv.length > 4) ? new File(argv[4]) : null;

        HandleResolver resolver = new HandleResolver();

        HedgehogLoadTester tester = new HedgehogLoadTester(resolver);

        System.err.println("Site info file: " + siteInfoFile);
        if (siteInfoFile != null) {
            // The buffer is sized to the whole file, and the loop repeats reads because one read
            // may return fewer bytes; it stops early at end of stream.
            byte[] buf = new byte[(int)siteInfoFile.length()];
            int n = 0;
            int r = 0;
            try (FileInputStream fin = new FileInputStream(siteInfoFile)) {
                while (n < buf.length) {
                    if ((r = fin.read(buf, n, buf.length-n)) < 0) {
                        break;
                    }
                    n += r;
                }
            }
            SiteInfo site = new SiteInfo();
            Encoder.decodeSiteInfoRecord(buf, 0, site);
            resolver.getConfiguration().setCacheSites(new SiteInfo[] { site });
            // resolve only against the cached site read from the file
            resolver.getConfiguration().setResolutionMethod(Configuration.RM_WITH_CACHE);
        }

        tester.doTests(handle, queries, threads, range);
    }

    private HandleResolver resolver = null;

    private static int testerCount = 0;

    private static int numThreads = 0;

    private String[][] output = null;
    private long startRunTime = 0;
    private long endRunTime = 0;
    private long totalRunTime = 0;

    public HedgehogLoadTester(HandleResolver resolver) {
        this.resolver = resolver;
    }

    public void doTests(String handle, int queries, int threads, int range) throws Exception {

        // test connection to ensure it exists
        resolver.traceMessages = true;

        numThreads = threads;
        
        ResolutionRequest req = null;

        // The probe resolves the highest numbered handle, the prefix followed by range, so with
        // the default range it asks for the prefix followed by 100000. Tracing is on only for this
        // probe and is turned off before the threads start.
        req = new ResolutionRequest(Util.encodeString(handle+range), null, null, null);
        req.ignoreRestrictedValues = true;

        AbstractResponse response = resolver.processRequest(req);
        System.err.println("got response: " + response);
        if (!(response instanceof ResolutionResponse)) {
            System.err.println(" aborting tests");
            return;
        }
        System.err.println(" number of values: " + ((ResolutionResponse) response).values.length);

        Vector<SubTester> testers = new Vector<SubTester>();
        Vector<Thread>  threadV = new Vector<Thread>();

        System.err.println("\nQuerying " + handle + "[1-"+Integer.toString(range)+"] with " + threads + " threads, each performing " + queries + " queries");
        resolver.traceMessages = false;

        // The grid has one row per thread and one slot per query; each thread writes only its own
        // row, and the grid must exist before any thread starts.
        output = new String[threads][queries];

        for (int i = 0; i < threads; i++) {
            SubTester t = new SubTester(resolver, handle, queries, i, range);
            testers.addElement(t);
            Thread th = new Thread(t);
            threadV.addElement(th);
            // testerCount is raised for every thread before any thread is started, so no thread
            // can see it reach zero while others have not yet begun.
            testerCount++;
        }

        // The start time is taken once, just before the threads start, and the last finishing
        // thread measures the total run from it.
        startRunTime = System.currentTimeMillis();
        for (int i = 0; i < threads; i++) {
            threadV.elementAt(i).start();
        }
    }

    class SubTester implements Runnable {

        private ResolutionRequest req = null;
        private HandleResolver resolver = null;
        private int threadNum = 0;
        private int queries = 0;
        private int range = 0;
        private String handle = null;

        public SubTester(HandleResolver resolver, String handle, int queries, int threadNum, int range) throws Exception {
            this.resolver = resolver;
            this.handle = handle;
            this.queries = queries;
            this.threadNum = threadNum; 
            this.range = range;

        }

        public void run() {
            // The counter is incremented before use, so handle numbers stay between 1 and range.
            // On wrapping it restarts at this thread's own start modulo range, not at zero. With
            // 1000 queries and range 2500, thread 2 asks for 2001 to 2500 and then again from
            // 2001; thread 3 starts at 3000 and so resets to 500 and asks from 501.
            int counter = threadNum*queries;
            for (int i = 0; i < queries; i++) {
                if (counter >= range) {
                    counter = (threadNum*queries)%range;
                }
                counter++;
                try {
                    long startTime = 0;
                    long endTime = 0;
                    long totalTime = 0;

                    req = new ResolutionRequest(Util.encodeString(handle+counter), null, null, null);

                    startTime = System.currentTimeMillis();
                    AbstractResponse resp = resolver.processRequest(req);
                    endTime = System.currentTimeMillis();

                    totalTime = (endTime-startTime);

                    // Each line reads thread:query:handle:status:millis, with status 0 and the
                    // elapsed time on success, or status 1 and -1 for any other response code or
                    // an exception.
                    if (resp.responseCode == AbstractMessage.RC_SUCCESS) {
                        output[threadNum][i] = threadNum+":"+(i+1)+":"+handle+counter+":0:"+totalTime;
                    } else {
                        output[threadNum][i] = threadNum+":"+(i+1)+":"+handle+counter+":1:"+"-1";
                        System.err.println("Error: " + threadNum + ':' + (i+1) + ": got unexpected response: " + resp);
                    }
                } catch (Exception e) {
                    output[threadNum][i] = threadNum+":"+(i+1)+":"+handle+counter+":1:"+"-1";
                    System.err.println("Error: " + threadNum + ':' + i + ": " + e);
                }
            }
            // the last thread to finish prints the results of all threads
            synchronized (HedgehogLoadTester.class) {
                // The decrement and the zero check sit under the same lock, so two threads cannot
                // both see zero or both miss it.
                testerCount--;
                if (testerCount == 0) {
                    endRunTime = System.currentTimeMillis();
                    totalRunTime = (endRunTime-startRunTime);
                    System.out.println(totalRunTime);
                    // After the total run time line, rows are printed in thread order, not in the
                    // order the threads finished.
                    for (int i=0; i<numThreads; i++) {
                        for (int j=0; j<output[i].length; j++) {
                            System.out.println(output[i][j]);
                        }
                    }
                }
            }
        }
    }
}
