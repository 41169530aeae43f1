// Stand-in for the material server: serves the files of one folder over HTTP on this machine
// (themeGroupsInfo.json, MakeupInfo.json and each material's zipped package). A missing file is
// a 404. The folder sample/ beside this file is a tiny set of materials.
package materialserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

public class MaterialServer
{
	private final HttpServer	server;
	private final File			folder;

	/** Serves folder at the host and port of address, such as "http://127.0.0.1:18765/". */
	public MaterialServer(String address, File folder) throws IOException
	{
		URI uri = URI.create(address);
		this.folder = folder;
		server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
		server.createContext("/", this::serve);
		server.start();
	}

	private void serve(HttpExchange exchange) throws IOException
	{
		File file = new File(folder, exchange.getRequestURI().getPath());
		byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
		exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(body);
		}
	}

	public void stop()
	{
		server.stop(0);
	}
}
