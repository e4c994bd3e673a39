/*
 * Stand-in for the web dictionary that ParsWord reads, which can't be reached from here: a small
 * HTTP server on 127.0.0.1 that answers as a proxy for the dictionary's page addresses. It takes the
 * word from the last part of the requested path, looks it up in a words file (a line a word: the
 * word, then each definition after a "|") and returns a page with one <span class="def"> per
 * definition in the file's order, or 404 for a word that the file lacks. The JVM's proxy settings
 * (http.proxyHost=127.0.0.1, http.proxyPort=PORT) point the app's fixed address at it.
 * By hand: java stubs/dictionary/DictionaryProxy.java PORT stubs/dictionary/words.txt
 */
package dictionary;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DictionaryProxy
{
	public static HttpServer start(int port, Path wordsFile) throws IOException
	{
		Map<String, List<String>> words = new HashMap<>();
		for(String line : Files.readAllLines(wordsFile, StandardCharsets.UTF_8))
		{
			String[] parts = line.split("\\|");
			if(!parts[0].isBlank()) words.put(parts[0].trim(), Arrays.asList(parts).subList(1, parts.length));
		}
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange ->
		{
			String path = exchange.getRequestURI().getPath();
			List<String> definitions = words.get(path.substring(path.lastIndexOf('/') + 1));
			StringBuilder page = new StringBuilder("<html><body>");
			if(definitions != null)
			{
				for(String definition : definitions)
				{
					String text = definition.trim().replace("&", "&amp;").replace("<", "&lt;");
					page.append("<span class=\"def\">").append(text).append("</span>\n");
				}
			}
			byte[] body = page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
			exchange.sendResponseHeaders(definitions == null ? 404 : 200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException
	{
		HttpServer server = start(Integer.parseInt(args[0]), Path.of(args[1]));
		System.out.println("Dictionary proxy on 127.0.0.1:" + server.getAddress().getPort());
	}
}
