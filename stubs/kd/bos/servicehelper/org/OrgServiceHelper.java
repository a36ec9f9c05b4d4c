// Stand-in for the hosting platform: the bos_org field that flags each business function is read from the
// stand-in's own table org_bizfunc.tsv (fields func, property).
package kd.bos.servicehelper.org;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class OrgServiceHelper {

    public static String getOrgBizPro(String orgFunc) {
        DynamicObject bizFunc = BusinessDataServiceHelper.loadSingleFromCache("org_bizfunc",
                new QFilter[] { new QFilter("func", "=", orgFunc) });
        return bizFunc == null ? null : bizFunc.getString("property");
    }
}
