/*
 * Stands in for the app's REST backend (the cockpit gateway the app's base URL points at): a
 * small HTTP server on a free loopback port answering only the calls the app's Retrofit
 * interfaces make, from the state kept by BackendState. Bodies are the shared REST model
 * classes written with the app's own ObjectMapper; a rejected call answers 400 with the
 * ExceptionMessages body the app's ExceptionMessageExtractor reads, a call without a valid
 * user.token header answers 401. The tracking-mobile calls are the device's own and need no login.
 */
package br.com.talreto.backendstub;

import br.com.talreto.exceptionmessage.BadRequestException;
import br.com.talreto.exceptionmessage.ResourceNotFoundException;
import br.com.talreto.executionmobile.api.ObjectMapperModule;
import br.com.talreto.monitoring.monitorable.client.DataFetcherType;
import br.com.talreto.monitoring.monitorable.model.rest.comment.MultipartAttachment;
import br.com.talreto.monitoring.monitorable.model.rest.comment.RestComment;
import br.com.talreto.monitoring.monitorable.model.rest.occurrence.RestMonitorableOccurrence;
import br.com.talreto.monitoring.monitorable.model.rest.transition.RestFinalizeTransitionDTO;
import br.com.talreto.tracking.mobile.model.rest.RestMobileDeviceConfiguration;
import br.com.talreto.tracking.mobile.model.rest.RestMobileSignal;
import br.com.talreto.workhourscontrol.model.api.RestWorkRecord;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BackendStub {

    static final String BASE_PATH = "/cockpit-gateway/";
    static final Path DEFAULT_DATA = Paths.get("stubs", "backend-data.json");

    private static final TypeReference<List<Integer>> INTEGER_LIST = new TypeReference<List<Integer>>() { };
    private static final TypeReference<List<RestFinalizeTransitionDTO>> FINALIZATIONS = new TypeReference<List<RestFinalizeTransitionDTO>>() { };

    private final ObjectMapper mapper = new ObjectMapperModule().objectMapper();
    private final List<Route> routes = new ArrayList<>();
    private final BackendState state;
    private final HttpServer server;
    private final ExecutorService executor;

    private BackendStub(Path data) throws IOException {
        state = new BackendState(mapper, mapper.readTree(Files.readAllBytes(data)));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            final Thread thread = new Thread(runnable, "backend-stub");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext(BASE_PATH, this::handle);

        open("POST", "authentication/login", call -> state.login(call.form().get("username"), call.form().get("password")));
        open("POST", "authentication/logout", call -> {
            state.logout(call.token());
            return null;
        });
        open("GET", "authentication/token/validate/{}", call -> {
            if (state.user(call.path(0)) == null) {
                throw new Unauthorized();
            }
            return null;
        });
        open("POST", "tracking-mobile/device-configuration", call -> state.configureDevice(call.body(RestMobileDeviceConfiguration.class)));
        open("POST", "tracking-mobile/device-configuration/update-fcm/{}", call -> {
            state.updateFcm(call.path(0), call.body(String.class));
            return null;
        });
        open("POST", "tracking-mobile/signal", call -> state.createSignal(call.body(RestMobileSignal.class)));

        route("GET", "monitoring-business-rules/monitorable/find/mobile/deviceId-and-providerId",
                call -> state.currentMonitorables(call.query("deviceId"), call.query("providerId"), call.expand()));
        route("POST", "monitoring/monitorable/fetch/findByIds", call -> state.findMonitorables(call.body(INTEGER_LIST), call.expand()));
        route("POST", "monitoring-business-rules/monitorable/finishMonitorablesById",
                call -> state.finishMonitorables(call.body(INTEGER_LIST), call.query("completionSource"), call.user));
        route("POST", "monitoring-business-rules/transition/finalizeTransition", call -> state.finalizeTransitions(call.body(FINALIZATIONS)));

        route("GET", "monitoring/occurrence-cause/find/mobile", call -> state.occurrenceCauses());
        route("GET", "monitoring/occurrence/occurrence-with-monitorable", call -> state.occurrence(Integer.parseInt(call.query("occurrenceId"))));
        route("GET", "monitoring/occurrence/occurrence-with-monitorable/byMonitorable",
                call -> state.occurrences(call.integers("monitorableIds"), call.timestamp()));
        route("POST", "monitoring-business-rules/occurrence/create", call -> {
            final List<Part> parts = call.multipart();
            return state.createOccurrence(part(parts, "occurrence").json(RestMonitorableOccurrence.class), files(parts), call.user);
        });

        route("POST", "monitoring-business-rules/occurrence/{}/comment", call -> comment(call, false));
        route("GET", "monitoring-business-rules/occurrence/comment/{}/downloadAttachments", call -> zip(state.attachments(false, call.pathInt(0))));
        route("GET", "monitoring/comment/occurrence/commentId/{}", call -> state.occurrenceComment(call.pathInt(0)));
        route("POST", "monitoring/comment/occurrence/find/by/{}", call -> state.newestComments(false, Long.parseLong(call.path(0)), call.body(INTEGER_LIST)));

        route("POST", "monitoring-business-rules/transition/{}/comment", call -> comment(call, true));
        route("GET", "monitoring-business-rules/transition/comment/{}/downloadAttachments", call -> zip(state.attachments(true, call.pathInt(0))));
        route("GET", "monitoring/comment/transition/commentId/{}", call -> state.transitionComment(call.pathInt(0)));
        route("POST", "monitoring/comment/transition/find/by/{}", call -> state.newestComments(true, Long.parseLong(call.path(0)), call.body(INTEGER_LIST)));
        route("GET", "monitoring/transition/transition-with-comments", call -> state.transitionComments(call.integers("transitionIds"), call.timestamp()));

        route("POST", "workhourscontrol/workrecord", call -> state.createWorkRecord(call.body(RestWorkRecord.class), call.user));

        server.start();
    }

    /**
     * Starts on a free loopback port, seeded from stubs/backend-data.json under the working
     * directory.
     */
    public static BackendStub start() {
        return start(DEFAULT_DATA);
    }

    public static BackendStub start(Path data) {
        try {
            return new BackendStub(data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The URL the app is configured with (the url parameter of the configuration link).
     */
    public String url() {
        final InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + BASE_PATH;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * What the calls that have no query in the app have left here.
     */
    public synchronized List<RestMobileSignal> signals() {
        return state.signals();
    }

    public synchronized List<RestWorkRecord> workRecords() {
        return state.workRecords();
    }

    public synchronized RestFinalizeTransitionDTO finalization(int transitionId) {
        return state.finalization(transitionId);
    }

    public synchronized RestMobileDeviceConfiguration deviceConfiguration(String deviceId) {
        return state.deviceConfiguration(deviceId);
    }

    /**
     * Runs the stand-in by itself until the process ends; the optional argument is the data file.
     */
    public static void main(String[] args) {
        final BackendStub stub = args.length > 0 ? start(Paths.get(args[0])) : start();
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println(stub.url());
    }

    private Object comment(Call call, boolean onTransition) throws IOException {
        final List<Part> parts = call.multipart();
        return state.createComment(onTransition, call.pathInt(0), part(parts, "comment").json(RestComment.class), files(parts), call.user);
    }

    private static Part part(List<Part> parts, String name) {
        return parts.stream().filter(part -> name.equals(part.name)).findFirst().orElseThrow(() -> new ResourceNotFoundException("Part", name));
    }

    /**
     * The file parts; the format of each is its file name extension.
     */
    private static List<MultipartAttachment> files(List<Part> parts) {
        return parts.stream()
                .filter(part -> part.fileName != null)
                .map(part -> new MultipartAttachment(null, part.fileName, part.fileName.substring(part.fileName.lastIndexOf('.') + 1), part.content))
                .collect(Collectors.toList());
    }

    /**
     * Each attachment becomes one entry, named by its id and file name so entries of different
     * comments never overwrite each other where the app unpacks them.
     */
    private static Zip zip(List<MultipartAttachment> attachments) throws IOException {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (MultipartAttachment attachment : attachments) {
                zip.putNextEntry(new ZipEntry(attachment.getId() + "-" + attachment.getName()));
                zip.write(attachment.getContent());
                zip.closeEntry();
            }
        }
        return new Zip(bytes.toByteArray());
    }

    /**
     * A call answered without a login: authentication, and the device's own tracking calls.
     */
    private void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    /**
     * A call answered only for the user.token header of a logged in user; {} in the path stands
     * for one path value.
     */
    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            try {
                String path = exchange.getRequestURI().getRawPath().substring(BASE_PATH.length());
                path = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
                for (Route route : routes) {
                    final Matcher matcher = route.pattern.matcher(path);
                    if (route.method.equals(exchange.getRequestMethod()) && matcher.matches()) {
                        final Call call = new Call(exchange, matcher);
                        final Object result;
                        synchronized (this) {
                            if (route.authenticated && (call.user = state.user(call.token())) == null) {
                                throw new Unauthorized();
                            }
                            result = route.handler.handle(call);
                        }
                        if (result instanceof Zip) {
                            send(exchange, 200, "application/zip", ((Zip) result).bytes);
                        } else {
                            send(exchange, 200, "application/json;charset=UTF-8", result == null ? null : mapper.writeValueAsBytes(result));
                        }
                        return;
                    }
                }
                send(exchange, 404, null, null);
            } catch (BadRequestException e) {
                send(exchange, 400, "application/json;charset=UTF-8", mapper.writeValueAsBytes(e.getMessages()));
            } catch (Unauthorized e) {
                send(exchange, 401, null, null);
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, null, null);
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            exchange.getResponseBody().write(body);
        }
    }

    private static Map<String, List<String>> decode(String encoded) {
        final Map<String, List<String>> values = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            final int equals = pair.indexOf('=');
            final String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            final String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            values.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
        }
        return values;
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = from; i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean authenticated;
        final Handler handler;

        Route(String method, String path, boolean authenticated, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(Pattern.quote(path).replace("{}", "\\E([^/]+)\\Q"));
            this.authenticated = authenticated;
            this.handler = handler;
        }
    }

    /**
     * One request: its path values, query, headers and body.
     */
    private final class Call {
        final HttpExchange exchange;
        final Matcher matcher;
        final Map<String, List<String>> query;
        final byte[] body;
        String user;

        Call(HttpExchange exchange, Matcher matcher) throws IOException {
            this.exchange = exchange;
            this.matcher = matcher;
            this.query = decode(exchange.getRequestURI().getRawQuery());
            this.body = exchange.getRequestBody().readAllBytes();
        }

        String token() {
            return exchange.getRequestHeaders().getFirst("user.token");
        }

        String path(int index) {
            return URLDecoder.decode(matcher.group(index + 1), StandardCharsets.UTF_8);
        }

        int pathInt(int index) {
            return Integer.parseInt(path(index));
        }

        String query(String name) {
            final List<String> values = query.get(name);
            return values == null ? null : values.get(0);
        }

        List<Integer> integers(String name) {
            return query.getOrDefault(name, Collections.emptyList()).stream().map(Integer::valueOf).collect(Collectors.toList());
        }

        Long timestamp() {
            final String timestamp = query("timestamp");
            return timestamp == null ? null : Long.valueOf(timestamp);
        }

        Set<DataFetcherType> expand() {
            final Set<DataFetcherType> expand = EnumSet.noneOf(DataFetcherType.class);
            query.getOrDefault("expand", Collections.emptyList()).forEach(name -> expand.add(DataFetcherType.valueOf(name)));
            return expand;
        }

        Map<String, String> form() {
            final Map<String, String> form = new LinkedHashMap<>();
            decode(new String(body, StandardCharsets.UTF_8)).forEach((name, values) -> form.put(name, values.get(0)));
            return form;
        }

        <T> T body(Class<T> type) throws IOException {
            return mapper.readValue(body, type);
        }

        <T> T body(TypeReference<T> type) throws IOException {
            return mapper.readValue(body, type);
        }

        /**
         * The parts of a multipart/form-data body; file parts carry their file name.
         */
        List<Part> multipart() {
            final String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            final byte[] delimiter = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
            final byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            final List<Part> parts = new ArrayList<>();
            int start = indexOf(body, delimiter, 0);
            while (start >= 0 && body[start + delimiter.length] != '-') {
                final int headersStart = start + delimiter.length + 2;
                final int contentStart = indexOf(body, headerEnd, headersStart) + headerEnd.length;
                final int next = indexOf(body, delimiter, contentStart);
                final Part part = new Part(new String(body, headersStart, contentStart - headersStart, StandardCharsets.UTF_8),
                        Arrays.copyOfRange(body, contentStart, next - 2));
                parts.add(part);
                start = next;
            }
            return parts;
        }
    }

    private final class Part {
        final String name;
        final String fileName;
        final byte[] content;

        Part(String headers, byte[] content) {
            this.name = parameter(headers, "name");
            this.fileName = parameter(headers, "filename");
            this.content = content;
        }

        private String parameter(String headers, String name) {
            final Matcher matcher = Pattern.compile("[;\\s]" + name + "=\"([^\"]*)\"").matcher(headers);
            return matcher.find() ? matcher.group(1) : null;
        }

        <T> T json(Class<T> type) throws IOException {
            return mapper.readValue(content, type);
        }
    }

    private static final class Zip {
        final byte[] bytes;

        Zip(byte[] bytes) {
            this.bytes = bytes;
        }
    }

    private static final class Unauthorized extends RuntimeException {
    }
}
