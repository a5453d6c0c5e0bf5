package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Stand-in for the app's backend, which can't be had here. Serves, from stubs/backend:
 * GET /apps the promoted apps (apps.json, "{base}" becoming this server's address);
 * GET /ideas?page=n the idea catalogue, PAGE_SIZE images of ideas/ a page; and the files themselves.
 */
public class BackendServer {
    static final int PAGE_SIZE = 6;

    public static HttpServer start(int port) throws IOException {
        File root = new File("stubs/backend");
        String base = "http://localhost:" + port + "/";
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring(1);
            String query = exchange.getRequestURI().getQuery();
            File file = new File(root, path);
            byte[] body;
            int status = 200;
            if (path.equals("apps")) {
                body = Files.readString(new File(root, "apps.json").toPath()).replace("{base}", base)
                        .getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("ideas")) {
                int page = query != null && query.startsWith("page=") ? Integer.parseInt(query.substring(5)) : 1;
                body = ideas(new File(root, "ideas"), base, page).getBytes(StandardCharsets.UTF_8);
            } else if (!path.contains("..") && file.isFile()) {
                body = Files.readAllBytes(file.toPath());
            } else {
                status = 404;
                body = "not found".getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    static String ideas(File folder, String base, int page) {
        String[] names = folder.list();
        Arrays.sort(names);
        StringBuilder ideas = new StringBuilder();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(names.length, page * PAGE_SIZE); i++) {
            ideas.append(ideas.length() == 0 ? "" : ",").append("{\"imageUrl\":\"").append(base)
                    .append("ideas/").append(names[i]).append("\"}");
        }
        return "{\"totalCount\":\"" + names.length + "\",\"page\":" + page + ",\"ideas\":[" + ideas + "]}";
    }
}
