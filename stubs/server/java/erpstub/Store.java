/*
 * Records of the stand-in ERP server (see ErpServer): the tables of its data file, held in memory,
 * with the list rules the app's calls rest on (filter by the request's fields, search, paging with
 * RecordCount) and inserts that give a record its id and number.
 */
package erpstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class Store {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** Separates a key from its value in the app's Filters field ("keyᴌvalue|key2ᴌvalue2"). */
    static final String FILTER_SEPARATOR = "\u1d0c";

    public final JsonObject data;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /**
     * Reads the data file, then the tables of every other *.json file beside it (one per group of
     * calls); then gives the companies the financial year (1 April - 31 March) that holds today and
     * every record its year key, so that the year's lists show the documents (which keep their dates).
     */
    Store(Path dataFile) throws IOException {
        data = read(dataFile);
        try (java.util.stream.Stream<Path> others = Files.list(dataFile.toAbsolutePath().getParent())) {
            for (Path other : (Iterable<Path>) others.sorted()::iterator) {
                if (other.toString().endsWith(".json") && !other.getFileName().equals(dataFile.getFileName())) {
                    JsonObject tables = read(other).getAsJsonObject("tables");
                    for (String name : tables.keySet()) {
                        table(name).addAll(tables.getAsJsonArray(name));
                    }
                }
            }
        }
        int year = LocalDate.now().minusMonths(3).getYear();
        for (String name : data.getAsJsonObject("tables").keySet()) {
            for (JsonElement e : table(name)) {
                JsonObject record = e.getAsJsonObject();
                if (name.equals("companies")) {
                    record.addProperty("FyFrom", "01/04/" + year);
                    record.addProperty("FyTo", "31/03/" + (year + 1));
                    record.addProperty("PeriodFrom", "01/04/" + year);
                    record.addProperty("PeriodTo", "31/03/" + (year + 1));
                    record.addProperty("PeriodYearKey", year);
                }
                if (name.equals("companies") || record.has("YearKey")) {
                    record.addProperty("YearKey", year);
                }
            }
        }
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A table of records, made empty on first use. */
    public synchronized JsonArray table(String name) {
        JsonObject tables = data.getAsJsonObject("tables");
        if (!tables.has(name)) {
            tables.add(name, new JsonArray());
        }
        return tables.getAsJsonArray(name);
    }

    public synchronized List<JsonObject> find(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (test.test(e.getAsJsonObject())) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    public JsonObject first(String table, String key, String value) {
        List<JsonObject> rows = find(table, r -> value.equalsIgnoreCase(text(r, key)));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** A record's value as text ("" when absent or null). */
    public static String text(JsonObject record, String key) {
        JsonElement e = record.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A record's value as a number (thousands commas dropped), 0 when it is none. */
    public static double number(JsonObject record, String key) {
        return number(text(record, key));
    }

    public static double number(String value) {
        try {
            return Double.parseDouble(value.replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A record's amount with two decimals. */
    public static String money(JsonObject record, String key) {
        return String.format("%.2f", number(record, key));
    }

    /** A quantity without a needless ".0" (2.0 gives "2", 2.5 gives "2.5"). */
    public static String plain(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    /** dd/MM/yyyy as yyyyMMdd, so dates compare as text. */
    public static String sortable(String date) {
        String[] p = date.split("/");
        return p.length == 3 ? p[2] + p[1] + p[0] : "";
    }

    /** dd/MM/yyyy as the lists send dates: yyyy-MM-ddT00:00:00. */
    public static String dotNetDate(String date) {
        String[] p = date.split("/");
        return p.length == 3 ? p[2] + "-" + p[1] + "-" + p[0] + "T00:00:00" : date;
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    /** The rows a form field holds as a JSON array; none when it holds no array. */
    public static JsonArray rows(String json) {
        try {
            return JsonParser.parseString(json).getAsJsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    /** An account (table accounts) of the company by its ID, or null. */
    public JsonObject account(String tenantId, String id) {
        List<JsonObject> rows = find("accounts", a -> text(a, "ID").equals(id) && text(a, "TenantId").equals(tenantId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** code/yy-yy/nnnn: the company's financial year and the next number of that year in the table. */
    public String nextDocNo(String table, String code, String tenantId) {
        String[] fyFrom = text(first("companies", "TenantId", tenantId), "FyFrom").split("/");
        int year = Integer.parseInt(fyFrom[2]) % 100;
        String prefix = String.format("%s/%02d-%02d/", code, year, (year + 1) % 100);
        int next = 1;
        for (JsonObject doc : find(table, d -> text(d, "DocNo").startsWith(prefix) && text(d, "TenantId").equals(tenantId))) {
            next = Math.max(next, Integer.parseInt(text(doc, "DocNo").substring(prefix.length())) + 1);
        }
        return prefix + String.format("%04d", next);
    }

    /**
     * The records of a table that belong to the signed-in company and match the request: each key
     * given ("Key" or "FormKey=RecordKey") that the request fills must equal the record's value,
     * the pairs of Filters narrow likewise (a DocNo by its part), and SearchText/Search/Prefix
     * must occur in one of the record's values.
     */
    public List<JsonObject> select(ErpServer.Request request, String table, String... keys) {
        List<String[]> conditions = new ArrayList<>();
        for (String key : keys) {
            String[] pair = key.split("=", 2);
            conditions.add(new String[]{pair[0], pair.length > 1 ? pair[1] : pair[0], request.get(pair[0])});
        }
        for (String filter : request.get("Filters").split("\\|")) {
            String[] pair = filter.split(FILTER_SEPARATOR, 2);
            if (pair.length == 2) {
                conditions.add(new String[]{pair[0], pair[0], pair[1]});
            }
        }
        String search = first(request, "SearchText", "Search", "searchText", "Prefix", "prefixText").toLowerCase();
        String tenant = request.session == null ? "" : request.session.tenantId;
        return find(table, r -> {
            if (!tenant.isEmpty() && r.has("TenantId") && !tenant.equalsIgnoreCase(text(r, "TenantId"))) {
                return false;
            }
            for (String[] c : conditions) {
                if (c[2].isEmpty() || !r.has(c[1])) {
                    continue;
                }
                String value = text(r, c[1]);
                boolean partial = c[1].equalsIgnoreCase("DocNo");
                if (partial ? !value.toLowerCase().contains(c[2].toLowerCase()) : !value.equalsIgnoreCase(c[2])) {
                    return false;
                }
            }
            if (search.isEmpty()) {
                return true;
            }
            for (Map.Entry<String, JsonElement> e : r.entrySet()) {
                if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().toLowerCase().contains(search)) {
                    return true;
                }
            }
            return false;
        });
    }

    private static String first(ErpServer.Request request, String... keys) {
        for (String key : keys) {
            if (!request.get(key).isEmpty()) {
                return request.get(key);
            }
        }
        return "";
    }

    /** The page jtStartIndex/jtPageSize asks for (all rows when it asks none), each row with RecordCount and RowNo. */
    public static JsonArray page(ErpServer.Request request, List<JsonObject> rows) {
        int start = 0, size = rows.size();
        if (!request.get("jtPageSize").isEmpty()) {
            start = Integer.parseInt(request.get("jtStartIndex").isEmpty() ? "0" : request.get("jtStartIndex"));
            size = Integer.parseInt(request.get("jtPageSize"));
        }
        JsonArray out = new JsonArray();
        for (int i = start; i < Math.min(rows.size(), start + size); i++) {
            JsonObject row = rows.get(i).deepCopy();
            row.addProperty("RecordCount", rows.size());
            row.addProperty("RowNo", i + 1);
            out.add(row);
        }
        return out;
    }

    /** A success reply with the selected, paged records under listKey. */
    public JsonObject list(ErpServer.Request request, String table, String listKey, String... keys) {
        return ErpServer.listReply(listKey, page(request, select(request, table, keys)));
    }

    /** Stores a record, giving it the next id under idKey; returns the stored record. */
    public synchronized JsonObject insert(String table, JsonObject record, String idKey) {
        int next = 1;
        for (JsonElement e : table(table)) {
            try {
                next = Math.max(next, Integer.parseInt(text(e.getAsJsonObject(), idKey)) + 1);
            } catch (NumberFormatException ignored) {
                // ids that are not numbers take no part in the numbering
            }
        }
        record.addProperty(idKey, String.valueOf(next));
        table(table).add(record);
        return record;
    }

    /** The posted form as a record (every field as text). */
    public static JsonObject record(ErpServer.Request request) {
        JsonObject record = new JsonObject();
        request.form.forEach(record::addProperty);
        record.remove("AccessToken");
        return record;
    }

    /** Keeps a generated file (a report) and gives the path it is downloaded from. */
    public String putFile(String name, byte[] content) {
        String path = "files/" + name;
        files.put(path.toLowerCase(), content);
        return path;
    }

    /** Keeps a file at the path a record names it by (a "~/Images/…" path without its "~/"). */
    public void putFileAt(String path, byte[] content) {
        files.put(path.toLowerCase(), content);
    }

    byte[] file(String path) {
        return files.get(path.toLowerCase());
    }
}
