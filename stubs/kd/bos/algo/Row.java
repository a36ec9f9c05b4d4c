// Stand-in for the hosting platform: one row of a DataSet, field name to cell text (null when empty).
package kd.bos.algo;

import java.util.Map;

public class Row {
    private final Map<String, String> values;

    public Row(Map<String, String> values) {
        this.values = values;
    }

    public Object get(String field) {
        return values.get(field);
    }

    public String getString(String field) {
        return values.get(field);
    }

    public Long getLong(String field) {
        String value = values.get(field);
        return value == null ? null : Long.valueOf(value);
    }
}
