/*
 * Command-line check that resolves one handle through the Handle System client library and reports
 * how long it took. It can seed the resolver with a single site read from a binary site-info file,
 * then turns on message tracing, sends one resolution request and prints the response. It exits
 * with code 1 when the server says it is not responsible, with 2 on any other non-resolution
 * response, and on success prints elapsed milliseconds to standard output.
 */
package edu.valdezo.doit.lira.library.hedgehog;

import java.io.File;
import java.io.FileInputStream;

import net.handle.hdllib.AbstractMessage;
import net.handle.hdllib.AbstractResponse;
import net.handle.hdllib.Configuration;
import net.handle.hdllib.Encoder;
import net.handle.hdllib.HandleResolver;
import net.handle.hdllib.ResolutionRequest;
import net.handle.hdllib.ResolutionResponse;
import net.handle.hdllib.SiteInfo;
import net.handle.hdllib.Util;

public class HedgehogQueryTester {
   private static long startRunTime = 0;
   private static long endRunTime = 0;     
   private static long totalRunTime = 0;

   public static void main(String argv[]) throws Exception {
      if (argv.length < 1) {
         System.err.println("Usage:  java edu.valdezo.doit.lira.library.hedgehog.HedghogQueryTester <handle> <site_info_file>");
         return;
      }
      String handle = argv[0];
      File siteInfoFile = argv.length > 1 ? new File(argv[1]) : null;
      HandleResolver resolver = new HandleResolver();
      
      System.err.println("Site info file: " + siteInfoFile);
      if (siteInfoFile != null) {
         byte[] buf = new byte[(int) siteInfoFile.length()];
         int r = 0, n = 0;
         try (FileInputStream fin = new FileInputStream(siteInfoFile)) {
            // A single read may return fewer bytes than asked for, so this loops until the buffer
            // is full or the stream ends.
            while (n < buf.length && (r = fin.read(buf, n, buf.length-n)) >= 0)
               n += r;
         }
         SiteInfo site = new SiteInfo();
         Encoder.decodeSiteInfoRecord(buf, 0, site);
         resolver.getConfiguration().setCacheSites(new SiteInfo[] { site });
         // Selects the resolution method that uses the cache sites just set.
         resolver.getConfiguration().setResolutionMethod(Configuration.RM_WITH_CACHE);    
      }
      resolver.traceMessages = true;
        
      System.err.println("\nQuerying " + handle);
      
      startRunTime = System.currentTimeMillis();
      
      ResolutionRequest req =
            new ResolutionRequest(Util.encodeString(handle), null, null, null);
      req.ignoreRestrictedValues = true;
      AbstractResponse resp = resolver.processRequest(req);
      System.err.println(" got response: " + resp);
      if (resp instanceof ResolutionResponse) {
         System.err.println(" number of values: " + ((ResolutionResponse) resp).values.length);
      } else {
         if (resp.responseCode == AbstractMessage.RC_SERVER_NOT_RESP) {
            System.err.println("server not responsible received:  retry");
            System.exit(1);
         } else {
            System.err.println("error resolving handle");
            System.exit(2);
         }
      }
      resolver.traceMessages = false;
 
      endRunTime = System.currentTimeMillis();     
      // Elapsed milliseconds cover only the request and the response, since the clock starts after
      // the site file has been loaded.
      totalRunTime = endRunTime - startRunTime;
      
      System.out.println("response time: " + totalRunTime);
   }
}
