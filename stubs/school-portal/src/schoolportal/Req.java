/*
 * Stand-in for the school portal (the schools' web servers and the school-verification host) that
 * the app talks to. Not part of the app: it plays the portal for the tests and the local start.
 */
package schoolportal;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One request as the portal reads it: method, host, path, query and form values, multipart text
 * parts and file parts, and headers.
 */
@org.robolectric.annotation.internal.DoNotInstrument
final class Req {

    /**
     * A file part of a multipart body.
     */
    @org.robolectric.annotation.internal.DoNotInstrument
    static final class Upload {
        final String field;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Upload(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final String method;
    final String host;
    final String path;
    final boolean secure;
    final HttpExchange exchange;
    /** Query values, then form values and multipart text parts; first value wins. */
    final Map<String, String> params = new LinkedHashMap<>();
    /** Names of the multipart text parts, in body order. */
    final Map<String, String> parts = new LinkedHashMap<>();
    final List<Upload> files = new ArrayList<>();

    private Req(HttpExchange exchange, boolean secure) {
        this.exchange = exchange;
        this.secure = secure;
        this.method = exchange.getRequestMethod().toUpperCase(Locale.US);
        String hostHeader = exchange.getRequestHeaders().getFirst("Host");
        String h = hostHeader == null ? "" : hostHeader.trim().toLowerCase(Locale.US);
        int colon = h.lastIndexOf(':');
        if (colon > 0 && h.indexOf(']') < colon) {
            h = h.substring(0, colon);
        }
        this.host = h;
        this.path = exchange.getRequestURI().getPath() == null ? "/" : exchange.getRequestURI().getPath();
    }

    static Req read(HttpExchange exchange, boolean secure) throws IOException {
        Req r = new Req(exchange, secure);
        r.parseQuery(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && body.length > 0) {
            String lower = type.toLowerCase(Locale.US);
            if (lower.startsWith("multipart/")) {
                r.parseMultipart(body, boundary(type));
            } else if (lower.startsWith("application/x-www-form-urlencoded")) {
                r.parseQuery(new String(body, StandardCharsets.UTF_8));
            }
        }
        return r;
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /**
     * A parameter's value, or null when absent; an empty value reads as empty.
     */
    String param(String name) {
        return params.get(name);
    }

    /**
     * A parameter's value trimmed, or null when absent or empty.
     */
    String value(String name) {
        String v = params.get(name);
        if (v == null) {
            return null;
        }
        v = v.trim();
        return v.isEmpty() ? null : v;
    }

    int intValue(String name, int fallback) {
        String v = value(name);
        if (v == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private void parseQuery(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.putIfAbsent(key, value);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static String boundary(String contentType) {
        for (String piece : contentType.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase(Locale.US).startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                if (b.startsWith("\"") && b.endsWith("\"") && b.length() > 1) {
                    b = b.substring(1, b.length() - 1);
                }
                return b;
            }
        }
        return null;
    }

    private void parseMultipart(byte[] body, String boundary) {
        if (boundary == null) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int after = pos + delimiter.length;
            if (after + 1 < body.length && body[after] == '-' && body[after + 1] == '-') {
                return;
            }
            int headersStart = skipLineEnd(body, after);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0) {
                return;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int contentStart = headersEnd + 4;
            byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int contentEnd = indexOf(body, next, contentStart);
            if (contentEnd < 0) {
                return;
            }
            byte[] content = new byte[contentEnd - contentStart];
            System.arraycopy(body, contentStart, content, 0, content.length);
            addPart(headers, content);
            pos = contentEnd + 2;
        }
    }

    private void addPart(String headers, byte[] content) {
        String name = null;
        String fileName = null;
        String type = null;
        for (String line : headers.split("\r\n")) {
            String lower = line.toLowerCase(Locale.US);
            if (lower.startsWith("content-disposition:")) {
                name = attribute(line, "name");
                fileName = attribute(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                type = line.substring("content-type:".length()).trim();
            }
        }
        if (name == null) {
            return;
        }
        if (fileName != null) {
            files.add(new Upload(name, fileName, type, content));
        } else {
            String text = new String(content, StandardCharsets.UTF_8);
            parts.putIfAbsent(name, text);
            params.putIfAbsent(name, text);
        }
    }

    private static String attribute(String line, String attribute) {
        String lower = line.toLowerCase(Locale.US);
        int i = 0;
        while ((i = lower.indexOf(attribute + "=", i)) >= 0) {
            char before = i == 0 ? ' ' : lower.charAt(i - 1);
            if (before == ' ' || before == ';') {
                int start = i + attribute.length() + 1;
                if (start < line.length() && line.charAt(start) == '"') {
                    int end = line.indexOf('"', start + 1);
                    return end < 0 ? line.substring(start + 1) : line.substring(start + 1, end);
                }
                int end = line.indexOf(';', start);
                return (end < 0 ? line.substring(start) : line.substring(start, end)).trim();
            }
            i += attribute.length();
        }
        return null;
    }

    private static int skipLineEnd(byte[] body, int i) {
        if (i < body.length && body[i] == '\r') {
            i++;
        }
        if (i < body.length && body[i] == '\n') {
            i++;
        }
        return i;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
