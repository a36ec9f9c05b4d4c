// Stand-in for the hosting platform: each entity's base-data settings are read from the stand-in's own table
// entity_settings.tsv (fields entity, ctrlview, useorgfunc, ctrlplugin).
package kd.bos.servicehelper.basedata;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class BaseDataServiceHelper {

    public static DynamicObject getCtrlview(String entityNumber) {
        String view = setting(entityNumber, "ctrlview");
        return view == null ? null : new DynamicObject(Map.of("id", view));
    }

    public static String getUseOrgFunc(String entityNumber) {
        return setting(entityNumber, "useorgfunc");
    }

    public static IBaseDataCtrlPlugin getBaseDataCtrlPlugin(String entityNumber) {
        String plugin = setting(entityNumber, "ctrlplugin");
        if (plugin == null) {
            return null;
        }
        try {
            return (IBaseDataCtrlPlugin) Class.forName(plugin).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("control plug-in " + plugin, e);
        }
    }

    private static String setting(String entityNumber, String field) {
        DynamicObject settings = BusinessDataServiceHelper.loadSingleFromCache("entity_settings",
                new QFilter[] { new QFilter("entity", "=", entityNumber) });
        return settings == null ? null : settings.getString(field);
    }
}
