/*
 * Stand-in for the remote servers the app calls (sports list, club activities, venues, videos,
 * societies, points shop): answers them from the JSON in stubs/data/, filtering, paging and looking
 * up by id. start() points the JVM's http proxy at it, so no request leaves this machine.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class StubServer {

    /**
     * Relative to the working directory: Maven runs the tests in the project folder.
     */
    private static final File DATA = new File("stubs/data");
    private static final Gson GSON = new Gson();

    private final HttpServer server;

    private StubServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Starts on a free port of 127.0.0.1 and makes it the http proxy of this JVM.
     */
    public static StubServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        final StubServer stub = new StubServer(server);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                stub.handle(exchange);
            }
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(stub.port()));
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start().port());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject answer = new JsonObject();
        switch (path) {
            case "/Sports/GetSportsList": {
                // ShoppingData
                JsonObject data = GSON.fromJson(body, JsonObject.class).getAsJsonObject("Data");
                JsonArray items = filter(load("sports.json"), "class_name", data.get("class_name").getAsString());
                answer.addProperty("code", "200");
                answer.addProperty("msg", "成功");
                answer.add("data", page(items, data.get("pageindex").getAsInt(), data.get("pagesize").getAsInt()));
                break;
            }
            case "/rnNkrGKl.mock/julebu":
                // HuoDongData
                answer.add("val", load("huodong.json"));
                break;
            case "/appgetstadiumlist1_3_9.rest":
                // ChangDiData
                answer.add("res", page(load("stadiums.json"), Integer.parseInt(query.get("pageNumber")),
                        Integer.parseInt(query.get("pageCount"))));
                break;
            case "/getappvideoclasslist.rest":
                // SpTitleData
                answer.add("res", load("videoclasses.json"));
                break;
            case "/getappsportroomlist.rest": {
                // VideoData: size is the count of that ctype, res that page of it
                JsonArray items = filter(load("videos.json"), "ctype", query.get("ctype"));
                answer.addProperty("code", "200");
                answer.addProperty("msg", "成功");
                answer.add("res", page(items, Integer.parseInt(query.get("pageNumber")), Integer.parseInt(query.get("pageCount"))));
                answer.addProperty("size", items.size());
                break;
            }
            case "/getappsocietymaininfo.rest": {
                // XieHuiInfoData
                JsonObject society = find(load("societies.json"), "id", query.get("id"));
                answer.add("res", society == null ? JsonNull.INSTANCE : society);
                break;
            }
            case "/playground/detail": {
                // ChangGuanInfoData, from the venue of the stadium list with that id
                JsonObject venue = find(load("stadiums.json"), "id", params(body).get("BusinessId"));
                if (venue == null) {
                    answer.add("data", JsonNull.INSTANCE);
                    break;
                }
                JsonObject info = new JsonObject();
                info.add("name", venue.get("name"));
                info.add("comment_avg", venue.get("score"));
                info.add("address", venue.get("address"));
                JsonArray infos = new JsonArray();
                infos.add(info);
                JsonObject val = new JsonObject();
                val.add("detailed", venue.get("detailed"));
                val.add("data", infos);
                answer.add("data", wrap("val", val));
                break;
            }
            case "/goods/get-goods-list": {
                // ShangChengData: category_id 0 is every category
                Map<String, String> form = params(body);
                JsonArray items = load("goods.json");
                if (!"0".equals(form.get("category_id"))) {
                    items = filter(items, "category_id", form.get("category_id"));
                }
                items = page(items, Integer.parseInt(form.get("page")), Integer.parseInt(form.get("page_size")));
                answer.add("result", wrap("data", items));
                break;
            }
            case "/goods/get-goods-detail": {
                // ShangChengInfoData
                JsonObject goods = find(load("goods.json"), "id", params(body).get("goods_id"));
                JsonObject data = null;
                if (goods != null) {
                    data = new JsonObject();
                    data.add("product_name", goods.get("name"));
                    data.add("product_image", goods.get("image"));
                    data.add("product_code", goods.get("product_code"));
                }
                answer.add("result", wrap("data", data == null ? JsonNull.INSTANCE : data));
                break;
            }
            default:
                File image = new File(DATA, path);
                if (path.startsWith("/img/") && image.isFile()) {
                    send(exchange, "image/png", Files.readAllBytes(image.toPath()));
                } else {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                }
                return;
        }
        send(exchange, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static JsonArray load(String name) throws IOException {
        byte[] bytes = Files.readAllBytes(new File(DATA, name).toPath());
        return GSON.fromJson(new String(bytes, StandardCharsets.UTF_8), JsonArray.class);
    }

    private static JsonArray filter(JsonArray items, String key, String value) {
        JsonArray result = new JsonArray();
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Page number counts from 1; a page past the end is empty.
     */
    private static JsonArray page(JsonArray items, int number, int count) {
        JsonArray result = new JsonArray();
        for (int i = (number - 1) * count; i < number * count && i < items.size(); i++) {
            result.add(items.get(i));
        }
        return result;
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        JsonArray found = filter(items, key, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    /**
     * Query string or form body, URL-decoded as UTF-8.
     */
    private static Map<String, String> params(String raw) throws IOException {
        Map<String, String> result = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return result;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            result.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return result;
    }
}
