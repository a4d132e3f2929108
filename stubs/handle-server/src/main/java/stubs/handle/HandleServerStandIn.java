/*
 * Answers handle resolution requests over loopback TCP from a table read from a text file, and
 * writes a site info record naming its port so that a resolver can find it.
 */
package stubs.handle;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.handle.hdllib.AbstractMessage;
import net.handle.hdllib.AbstractRequest;
import net.handle.hdllib.Common;
import net.handle.hdllib.Encoder;
import net.handle.hdllib.ErrorResponse;
import net.handle.hdllib.HandleValue;
import net.handle.hdllib.Interface;
import net.handle.hdllib.MessageEnvelope;
import net.handle.hdllib.ResolutionRequest;
import net.handle.hdllib.ResolutionResponse;
import net.handle.hdllib.ServerInfo;
import net.handle.hdllib.SiteInfo;
import net.handle.hdllib.Util;

/**
 * STAND-IN for a handle server (none is served by a package registry). It answers resolution
 * requests over TCP on 127.0.0.1 with the values listed in a text file, one value a line:
 * {@code handle index type data}. A handle under a listed prefix that is not listed gets
 * RC_HANDLE_NOT_FOUND; a handle under any other prefix gets RC_SERVER_NOT_RESP. At start it writes
 * the site info file that points a resolver at it.
 *
 * Usage: HandleServerStandIn <port> <handles file> <site info file to write>
 */
public class HandleServerStandIn {

	private final Map<String, List<HandleValue>> handles = new HashMap<String, List<HandleValue>>();

	private final Set<String> prefixes = new HashSet<String>();

	public HandleServerStandIn(File handlesFile) throws IOException {
		BufferedReader in = new BufferedReader(new FileReader(handlesFile));
		for (String line; (line = in.readLine()) != null;) {
			String[] f = line.trim().split("\\s+", 4);
			if (f.length < 4)
				continue;
			if (!handles.containsKey(f[0]))
				handles.put(f[0], new ArrayList<HandleValue>());
			handles.get(f[0]).add(new HandleValue(Integer.parseInt(f[1]), f[2], f[3]));
			prefixes.add(f[0].substring(0, f[0].indexOf('/') + 1));
		}
		in.close();
	}

	/**
	 * Starts answering on 127.0.0.1:port (0 takes a free port) and writes the site info file.
	 */
	public ServerSocket start(int port, File siteInfoFile) throws IOException {
		final ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		ServerInfo serverInfo = new ServerInfo();
		serverInfo.serverId = 1;
		serverInfo.ipAddress = new byte[16];
		System.arraycopy(InetAddress.getLoopbackAddress().getAddress(), 0, serverInfo.ipAddress, 12, 4);
		// The site record has an empty public key, unlike a real handle server's site info, which
		// carries the server's key.
		serverInfo.publicKey = new byte[0];
		serverInfo.interfaces = new Interface[] { new Interface(Interface.ST_QUERY, Interface.SP_HDL_TCP, server.getLocalPort()) };
		SiteInfo site = new SiteInfo();
		site.majorProtocolVersion = Common.MAJOR_VERSION;
		site.minorProtocolVersion = Common.MINOR_VERSION;
		site.isPrimary = true;
		site.hashOption = SiteInfo.HASH_TYPE_BY_ALL;
		site.servers = new ServerInfo[] { serverInfo };
		site.attributes = new net.handle.hdllib.Attribute[0];
		FileOutputStream out = new FileOutputStream(siteInfoFile);
		out.write(Encoder.encodeSiteInfoRecord(site));
		out.close();

		Thread acceptor = new Thread(() -> {
			while (!server.isClosed()) {
				try {
					Socket socket = server.accept();
					new Thread(() -> serve(socket)).start();
				} catch (IOException e) {
					// closed
				}
			}
		});
		acceptor.setDaemon(true);
		acceptor.start();
		return server;
	}

	private void serve(Socket socket) {
		try (Socket s = socket) {
			DataInputStream in = new DataInputStream(s.getInputStream());
			OutputStream out = s.getOutputStream();
			byte[] envelopeBytes = new byte[Common.MESSAGE_ENVELOPE_SIZE];
			while (true) {
				in.readFully(envelopeBytes);
				MessageEnvelope envelope = new MessageEnvelope();
				Encoder.decodeEnvelope(envelopeBytes, envelope);
				byte[] messageBytes = new byte[envelope.messageLength];
				in.readFully(messageBytes);
				AbstractMessage response = answer((AbstractRequest) Encoder.decodeMessage(messageBytes, 0, envelope));
				byte[] reply = Encoder.encodeMessage(response);
				envelope.messageLength = reply.length;
				Encoder.encodeEnvelope(envelope, envelopeBytes);
				out.write(envelopeBytes);
				out.write(reply);
				out.flush();
			}
		} catch (Exception e) {
			// the client closed the connection
		}
	}

	private AbstractMessage answer(AbstractRequest request) throws Exception {
		String handle = Util.decodeString(request.handle);
		// Only resolution requests are answered; every other request type gets
		// RC_OPERATION_NOT_SUPPORTED, whereas a real handle server also processes administration
		// requests such as creating or deleting handles.
		if (!(request instanceof ResolutionRequest))
			return new ErrorResponse(request, AbstractMessage.RC_OPERATION_NOT_SUPPORTED, null);
		if (!prefixes.contains(handle.substring(0, handle.indexOf('/') + 1)))
			return new ErrorResponse(request, AbstractMessage.RC_SERVER_NOT_RESP, null);
		List<HandleValue> values = handles.get(handle);
		if (values == null)
			return new ErrorResponse(request, AbstractMessage.RC_HANDLE_NOT_FOUND, null);
		return new ResolutionResponse(request, request.handle, values.toArray(new HandleValue[0]));
	}

	public static void main(String[] argv) throws Exception {
		if (argv.length != 3) {
			System.err.println("Usage: HandleServerStandIn <port> <handles file> <site info file to write>");
			System.exit(1);
		}
		ServerSocket server = new HandleServerStandIn(new File(argv[1])).start(Integer.parseInt(argv[0]), new File(argv[2]));
		System.err.println("Handle server stand-in on 127.0.0.1:" + server.getLocalPort() + ", site info in " + argv[2]);
		Thread.currentThread().join();
	}
}
