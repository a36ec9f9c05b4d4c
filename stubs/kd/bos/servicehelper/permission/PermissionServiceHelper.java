// Stand-in for the hosting platform: a user's grants are read from the stand-in's own table perm_orgs.tsv
// (fields user, app, entity, permitem, org, allorgs), a row for each granted org; allorgs true covers all orgs.
package kd.bos.servicehelper.permission;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;
import kd.bos.permission.api.HasPermOrgResult;

public class PermissionServiceHelper {

    public static HasPermOrgResult getAllPermOrgs(long userId, String appId, String entityNum, String permItemId) {
        List<Long> orgs = new ArrayList<>();
        boolean allOrgs = false;
        for (Map<String, String> row : ORM.select("perm_orgs", null, new QFilter[] { new QFilter("user", "=", userId),
                new QFilter("app", "=", appId), new QFilter("entity", "=", entityNum),
                new QFilter("permitem", "=", permItemId) }, null)) {
            if (row.get("org") != null) {
                orgs.add(Long.valueOf(row.get("org")));
            }
            allOrgs |= "true".equals(row.get("allorgs"));
        }
        return new HasPermOrgResult(orgs, allOrgs);
    }
}
