package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the ad server, on loopback. GET /ads/PID serves FOLDER/PID.json ({server} in it
 * becomes this server's URL), or 404; GET /impression/... counts an impression; any other path
 * serves that file of FOLDER, or 404.
 * Alone: java -cp target/classes adserver.StubAdServer [FOLDER] [PORT]
 */
public final class StubAdServer implements AutoCloseable {
  private final HttpServer server;
  private final Path folder;
  private final AtomicInteger impressions = new AtomicInteger();

  public StubAdServer(Path folder, int port) throws IOException {
    this.folder = folder;
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  public String getUrl() {
    return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
  }

  public int getImpressionCount() {
    return impressions.get();
  }

  private void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    Path file = folder.resolve(path.startsWith("/ads/") ? path.substring(5) + ".json" : path.substring(1));
    byte[] body = null;
    if (path.startsWith("/impression/")) {
      impressions.incrementAndGet();
      body = new byte[0];
    } else if (Files.isRegularFile(file)) {
      body = path.startsWith("/ads/")
          ? Files.readString(file).replace("{server}", getUrl()).getBytes(StandardCharsets.UTF_8)
          : Files.readAllBytes(file);
    }
    exchange.sendResponseHeaders(body == null ? 404 : 200, body == null || body.length == 0 ? -1 : body.length);
    if (body != null) {
      exchange.getResponseBody().write(body);
    }
    exchange.close();
  }

  @Override
  public void close() {
    server.stop(0);
  }

  public static void main(String[] args) throws IOException {
    StubAdServer server = new StubAdServer(Paths.get(args.length > 0 ? args[0] : "stubs/ads"),
        args.length > 1 ? Integer.parseInt(args[1]) : 0);
    System.out.println("Ad server on " + server.getUrl());
  }
}
