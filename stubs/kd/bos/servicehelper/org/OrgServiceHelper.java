// Stand-in for the hosting platform: the bos_org field that flags each business function is read from the
// stand-in's own table org_bizfunc.tsv (fields func, property).
package kd.bos.servicehelper.org;

import java.util.Map;

import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;

public class OrgServiceHelper {

    public static String getOrgBizPro(String orgFunc) {
        for (Map<String, String> row : ORM.select("org_bizfunc", null,
                new QFilter[] { new QFilter("func", "=", orgFunc) }, null)) {
            return row.get("property");
        }
        return null;
    }
}
