// Stand-in for the hosting platform: a condition on a field, applied to rows for "=", "in" and "like" ("%" is
// any text); "x.id" is the id held in reference field x, and values meet cells by their text.
package kd.bos.orm.query;

import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

public class QFilter {
    private final String property;
    private final String cp;
    private final Object value;

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /** Whether a row, field name to cell text, meets this condition. */
    public boolean test(Map<String, String> row) {
        String cell = row.get(property.endsWith(".id") ? property.substring(0, property.length() - 3) : property);
        if (cell == null) {
            return false;
        }
        switch (cp) {
            case "=":
                return cell.equals(String.valueOf(value));
            case "in":
                return ((Collection<?>) value).stream().anyMatch(item -> cell.equals(String.valueOf(item)));
            case "like":
                return cell.matches(Pattern.quote(String.valueOf(value)).replace("%", "\\E.*\\Q"));
            default:
                throw new UnsupportedOperationException("operator " + cp);
        }
    }

    @Override
    public String toString() {
        return property + " " + cp + " " + value;
    }
}
