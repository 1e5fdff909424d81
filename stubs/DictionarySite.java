/*
 * Stand-in for the Greek–Russian dictionary site that trash/Downloader fetches its search pages
 * from; it is not that site. It answers the search request from a lexicon in the PreparedWords.txt
 * format (word:translation,translation), a green bold span a translation, as trash/Separator reads
 * them; an unknown word gets a page with none. Downloader reaches it through
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT.
 *
 * Run: java stubs/DictionarySite.java PORT LEXICON
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class DictionarySite {
	public static void main(String[] args) throws IOException {
		final Map<String, String[]> lexicon = new HashMap<String, String[]>();
		for (String line : Files.readAllLines(Paths.get(args[1]), StandardCharsets.UTF_8)) {
			int colon = line.indexOf(':');
			lexicon.put(line.substring(0, colon), line.substring(colon + 1).split(","));
		}
		HttpServer site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		site.createContext("/index.php", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String word = "";
				for (String pair : exchange.getRequestURI().getQuery().split("&")) {
					if (pair.startsWith("search=")) {
						word = pair.substring("search=".length());
					}
				}
				StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>" + word + "</title></head><body>\n<h1>" + word + "</h1>\n");
				String[] translations = lexicon.get(word);
				if (translations == null) {
					page.append("<p>Ничего не найдено</p>\n");
				} else {
					for (String translation : translations) {
						page.append("<p><span style=\"color:green\"><b>" + translation + "</b></span></p>\n");
					}
				}
				page.append("</body></html>\n");
				byte[] body = page.toString().getBytes(StandardCharsets.UTF_8);
				exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
				exchange.sendResponseHeaders(200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		site.start();

		// Downloader sends the word as raw UTF-8 bytes, and the JDK's server refuses such a request
		// line (400). The front on PORT percent-encodes those bytes, asks for one request a
		// connection, and passes the request and the page on.
		ServerSocket front = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getByName("127.0.0.1"));
		System.out.println("Dictionary site stand-in on 127.0.0.1:" + args[0]);
		while (true) {
			Socket client = front.accept();
			InputStream in = client.getInputStream();
			ByteArrayOutputStream head = new ByteArrayOutputStream();
			int lineEnds = 0;
			for (int b = in.read(); b != -1; b = in.read()) {
				if (b >= 0x80) {
					head.write(String.format("%%%02X", b).getBytes(StandardCharsets.US_ASCII));
				} else {
					head.write(b);
				}
				if (b == '\n' && ++lineEnds == 1) {
					head.write("Connection: close\r\n".getBytes(StandardCharsets.US_ASCII));
				}
				if (b == '\n' && head.toString("US-ASCII").endsWith("\r\n\r\n")) {
					break;
				}
			}
			Socket server = new Socket("127.0.0.1", site.getAddress().getPort());
			server.getOutputStream().write(head.toByteArray());
			InputStream answer = server.getInputStream();
			OutputStream out = client.getOutputStream();
			byte[] buffer = new byte[8192];
			for (int n = answer.read(buffer); n != -1; n = answer.read(buffer)) {
				out.write(buffer, 0, n);
			}
			server.close();
			client.close();
		}
	}
}
