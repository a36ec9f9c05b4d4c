// Stand-in for the hosting platform: queries an entity's table through the ORM stand-in.
package kd.bos.servicehelper;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {

    public static DynamicObjectCollection query(String entityName, String selectFields, QFilter[] filters) {
        DynamicObjectCollection objects = new DynamicObjectCollection();
        for (Map<String, String> row : ORM.select(entityName, selectFields, filters, null)) {
            objects.add(new DynamicObject(row));
        }
        return objects;
    }
}
