// Stand-in for the hosting platform: an entity's object, field name to cell text; a reference field holds an id.
package kd.bos.dataentity.entity;

import java.util.Map;

import kd.bos.entity.MainEntityType;

public class DynamicObject {
    private final Map<String, String> values;

    public DynamicObject(Map<String, String> values) {
        this.values = values;
    }

    public Object getPkValue() {
        return Long.valueOf(values.get("id"));
    }

    public String getString(String field) {
        return values.get(field);
    }

    public long getLong(String field) {
        return Long.parseLong(values.get(field));
    }

    public DynamicObject getDynamicObject(String field) {
        String id = values.get(field);
        return id == null ? null : new DynamicObject(Map.of("id", id));
    }

    public MainEntityType getDataEntityType() {
        return new MainEntityType();
    }
}
