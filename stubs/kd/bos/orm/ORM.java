// Stand-in for the hosting platform's ORM: an entity's rows are read from <entity>.tsv in the folder that the
// system property platform.data names (a header line of field names, then tab-separated rows; an empty cell
// is null), and a query keeps the rows that meet every filter.
package kd.bos.orm;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.orm.query.QFilter;

public class ORM {

    public static ORM create() {
        return new ORM();
    }

    public DataSet queryDataSet(String algoKey, String entityName, String selectFields, QFilter[] filters) {
        return queryDataSet(algoKey, entityName, selectFields, filters, null);
    }

    public DataSet queryDataSet(String algoKey, String entityName, String selectFields, QFilter[] filters,
            String orderBy) {
        List<Row> rows = new ArrayList<>();
        for (Map<String, String> values : select(entityName, selectFields, filters, orderBy)) {
            rows.add(new Row(values));
        }
        return new DataSet(rows);
    }

    /** The rows of a table that meet every filter, with the selected fields and the id (all when fields is null). */
    public static List<Map<String, String>> select(String table, String fields, QFilter[] filters, String orderBy) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : read(table)) {
            if (Arrays.stream(filters).allMatch(filter -> filter.test(row))) {
                if (fields != null) {
                    row.keySet().retainAll(Arrays.asList((fields + ",id").split("\\s*,\\s*")));
                }
                rows.add(row);
            }
        }
        if (orderBy != null) {
            rows.sort(Comparator.comparing(row -> row.get(orderBy), Comparator.nullsFirst(ORM::compare)));
        }
        return rows;
    }

    private static List<Map<String, String>> read(String table) {
        List<String> lines;
        try {
            lines = Files.readAllLines(Path.of(System.getProperty("platform.data", "."), table + ".tsv"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String[] header = lines.get(0).split("\t");
        List<Map<String, String>> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            String[] cells = line.split("\t", -1);
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < header.length; i++) {
                row.put(header[i], i < cells.length && !cells[i].isEmpty() ? cells[i] : null);
            }
            rows.add(row);
        }
        return rows;
    }

    private static int compare(String left, String right) {
        try {
            return new BigDecimal(left).compareTo(new BigDecimal(right));
        } catch (NumberFormatException e) {
            return left.compareTo(right);
        }
    }
}
